/*
 * Builds a registration body from the user's details, posts it to the v1 register endpoint, passes
 * the returned user to saveUser, and returns the token.
 */
package app.data.repository

import nu.veldezo.sportid.data.model.UserToken

private suspend fun SportIdRepository.registerV1Steps(
    email: String,
    password: String,
    dob: String,
    country: String,
    firstName: String,
    lastName: String
): UserToken {
    // Only the email and password are trimmed; the other fields are sent as given.
    val body = mapOf(
        "email" to email.trim(),
        "password" to password.trim(),
        "date_of_birth" to dob,
        "country" to country,
        "first_name" to firstName,
        "last_name" to lastName,
    )
    return api.registerV1(body).also { saveUser(it.user) }
}
