/*
 * Posts the email and app name to the password-reset request endpoint.
 */
package app.data.repository

suspend fun SportIdRepository.resetPasswordSteps(email: String) {
    val body = mapOf("email" to email, "app" to appInfo.appName())
    api.requestPasswordReset(body)
}
