/*
 * Sends the access and refresh tokens, untrimmed, to the logout endpoint.
 */
package app.data.repository

suspend fun SportIdRepository.logoutV1Steps(token: String, refreshToken: String) {
    val body = mapOf(
        "token" to token,
        "refresh_token" to refreshToken,
    )
    api.logout(body)
}
