/*
 * Trims the email and password, posts them to the v1 login endpoint, passes the returned user to
 * saveUser, and returns the token.
 */
package app.data.repository

import nu.veldezo.sportid.data.model.UserToken

private suspend fun SportIdRepository.loginV1Steps(email: String, password: String): UserToken {
    val body = mapOf(
        "email" to email.trim(),
        "password" to password.trim(),
    )
    return api.loginV1(body).also { saveUser(it.user) }
}
