/*
 * Adds JSON accept, language, app version and OS headers, plus a bearer token when one exists, to
 * every outgoing OkHttp request before passing it on. Config and app name are resolved lazily
 * through the Koin context that getKoin returns. The token is read again from SportIdSession on
 * every request.
 */
package sportid

import android.os.Build
import appconfig.AppConfig
import injection.SportIdKoinContext
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import session.SportIdSession
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class HeaderInterceptor : Interceptor, KoinComponent {
    /**
     * Resolved on first use rather than at construction, so the interceptor can be created before
     * its Koin context provides an AppConfig.
     */
    private val configLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppConfig>() }
    private val config get() = configLazy.value
    private val appNameLazy = lazy { config.appName() }
    private val appName get() = appNameLazy.value

    override fun intercept(chain: Interceptor.Chain): Response {
        // Get the request from the chain.
        val original: Request = chain.request()

        val builder: Request.Builder = original.newBuilder()
            .method(original.method, original.body)
            .addHeader("Accept", "application/json")
            .addHeader("Accept-Language", config.language ?: Locale.getDefault().language)

        // Add information about the app
        builder.addHeader("X-$appName-Version-Code", "${config.versionCode}")
        builder.addHeader("X-$appName-Version-Name", config.versionName)
        builder.addHeader("X-$appName-Operating-System", "Android (API level ${Build.VERSION.SDK_INT})")

        // Put the access token in the header when possible
        val token = SportIdSession.token()?.accessToken ?: SportIdSession.fallbackToken()

        // Add the access token to the request
        token?.let { builder.addHeader("Authorization", "Bearer $it") }

        return chain.proceed(builder.build())
    }

    override fun getKoin(): Koin = SportIdKoinContext.koin()
}
