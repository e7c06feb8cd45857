/*
 * Trims the email and password, posts them to the login endpoint, passes the returned user to
 * saveUser, and returns the token.
 */
package app.data.repository

import nu.veldezo.sportid.data.model.UserToken

suspend fun SportIdRepository.loginV2Steps(email: String, password: String): UserToken {
    val body = mapOf(
        "email" to email.trim(),
        "password" to password.trim(),
    )
    return api.login(body).also { saveUser(it.user) }
}
