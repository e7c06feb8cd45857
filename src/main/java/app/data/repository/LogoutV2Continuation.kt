/*
 * Sends both tokens, untrimmed, to the v2 logout endpoint and returns nothing.
 */
package app.data.repository

private suspend fun SportIdRepository.logoutV2Steps(token: String, refreshToken: String) {
    val body = mapOf(
        "token" to token,
        "refresh_token" to refreshToken,
    )
    api.logoutV2(body)
}
