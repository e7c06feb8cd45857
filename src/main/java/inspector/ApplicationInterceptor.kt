package inspector

import android.app.Application
import android.content.pm.ApplicationInfo
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Network inspector: in a debuggable build each call is logged with its status and duration;
 * otherwise requests pass through untouched.
 */
class ApplicationInterceptor(private val application: Application) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Builds that are not debuggable return here, with no timing and no logging.
        if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) {
            return chain.proceed(request)
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Nanoseconds are truncated to whole milliseconds, so 1_999_999 ns logs as 1 ms. The
        // timing covers the rest of the chain but not reading the body.
        val millis = (System.nanoTime() - start) / 1_000_000
        Timber.d("%s %s -> %d (%d ms)", request.method, request.url, response.code, millis)
        return response
    }
}
