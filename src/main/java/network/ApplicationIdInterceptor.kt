/*
 * OkHttp interceptor that rebuilds each outgoing request with an ApplicationId header holding the
 * configured id, then passes it down the chain.
 */
package network

import okhttp3.Interceptor
import okhttp3.Response

class ApplicationIdInterceptor(private val applicationId: Long) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
            .method(request.method, request.body)
            .apply {
                // addHeader appends, so a header of the same name already on the request stays
                // alongside this one.
                addHeader("ApplicationId", applicationId.toString())
            }.build()

        return chain.proceed(newRequest)
    }
}
