/*
 * Posts registration details to the v2 register endpoint, passes the returned user to saveUser,
 * and returns the token.
 */
package app.data.repository

import nu.veldezo.sportid.data.model.UserToken

suspend fun SportIdRepository.registerV2Steps(
    email: String,
    password: String,
    dob: String,
    country: String,
    firstName: String,
    lastName: String
): UserToken {
    // These are the same fields as registerV1Steps, plus the app name from appInfo, and only the
    // email and password are trimmed.
    val body = mapOf(
        "email" to email.trim(),
        "password" to password.trim(),
        "date_of_birth" to dob,
        "country" to country,
        "first_name" to firstName,
        "last_name" to lastName,
        "app" to appInfo.appName(),
    )
    return api.registerV2(body).also { saveUser(it.user) }
}
