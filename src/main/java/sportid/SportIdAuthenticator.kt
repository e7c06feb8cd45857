/*
 * Answers OkHttp authentication challenges for SportID by refreshing the access token and retrying
 * the request with whatever token the session then holds. authenticate is synchronized, so
 * concurrent failures run one at a time. Only a request still carrying the current access token
 * triggers a refresh; later ones just take the refreshed token. A failed refresh reports the user
 * as signed out.
 */
package sportid

import app.data.repository.SportIdRepository
import app.prefs.AppPrefs
import callbacks.SportIdCallbacks
import injection.SportIdKoinContext
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import nu.veldezo.sportid.data.model.AuthToken
import nu.veldezo.sportid.data.model.UserToken
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import session.SportIdSession

class SportIdAuthenticator : Authenticator, KoinComponent {
    private val authServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SportIdRepository>() }

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null makes OkHttp stop retrying and hand the failing response to the caller.
        if (!SportIdSession.isLoggedIn()) {
            AppLogger.d("AUTHENTICATOR: Not logged in with SportID")
            return null
        }

        // Grab header
        val header = response.request.header("Authorization")?.removePrefix("Bearer")?.trim()

        // Send refresh request if the header matches the current access token
        if (header != null && header == SportIdSession.token()?.accessToken) {
            AppLogger.d("AUTHENTICATOR: Tokens match, start refresh")
            doRefresh()
        }

        // With no session token, the rebuilt request keeps its old Authorization header.
        return response
            .request
            .newBuilder()
            .apply {
                // Add the newest access token to the request header
                SportIdSession.token()?.let { header("Authorization", "Bearer ${it.accessToken}") }
            }.build()
    }

    /**
     * Refresh token request
     *
     * Executes a synchronous refresh request.
     */
    private fun doRefresh() {
        val prefs = AppPrefs.defaultPreferences
        // Refresh uses the token JSON stored under the "token" preference key. When that key is
        // absent, no refresh request is sent.
        val token = prefs.getString("token", null)?.let { SportIdSession.moshi.adapter(AuthToken::class.java).fromJson(it) }
        if (token != null) {
            val api = authServiceLazy.value.api
            val request = api.refreshToken(mapOf("token" to token.accessToken, "refresh_token" to token.refreshToken))
            // Blocks the thread running authenticate, and holds its lock, until the refresh
            // returns.
            val response: retrofit2.Response<UserToken> = request.execute()
            if (response.isSuccessful) {
                AppLogger.d("AUTHENTICATOR: Refresh succeeded")
                val userToken = response.body()?.authToken
                SportIdSession.saveToken(userToken)
            } else {
                AppLogger.d("AUTHENTICATOR: Refresh failed, logging out")

                // Let the app know we're no longer logged in.
                runBlocking {
                    // runBlocking lets this non-suspending method call the suspending listener.
                    // Nothing is notified when no listener is set.
                    SportIdCallbacks.listener?.setSignedIn(false)
                }
            }
        }
    }

    override fun getKoin(): Koin = SportIdKoinContext.koin()
}
