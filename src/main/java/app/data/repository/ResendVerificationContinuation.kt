/*
 * Posts the email, untrimmed, and the app name to the resend-verification endpoint.
 */
package app.data.repository

suspend fun SportIdRepository.resendVerificationSteps(email: String) {
    val body = mapOf("email" to email, "app" to appInfo.appName())

    api.resendVerificationEmail(body)
}
