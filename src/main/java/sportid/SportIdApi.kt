/*
 * Declares the Retrofit endpoints for SportID accounts. These cover register, login and logout in
 * v1 and v2 forms, verification resend, token refresh, password reset, and user or avatar updates.
 * Bodies are string-keyed maps; @JvmSuppressWildcards keeps their Java type as Map<String, Object>
 * so Retrofit can pick a converter.
 */
package sportid

import okhttp3.RequestBody
import nu.veldezo.shared.data.network.Enveloped
import nu.veldezo.sportid.data.model.User
import nu.veldezo.sportid.data.model.UserToken
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SportIdApi {

    @POST("v1/auth/register")
    suspend fun registerV1(@Body body: Map<String, @JvmSuppressWildcards Any>): UserToken

    @POST("v2/auth/register")
    suspend fun registerV2(@Body body: Map<String, @JvmSuppressWildcards Any>): UserToken

    @Enveloped
    @POST("v2/auth/email/resend")
    suspend fun resendVerificationEmail(@Body body: Map<String, @JvmSuppressWildcards Any>): User

    @POST("v1/auth/login")
    suspend fun loginV1(@Body body: Map<String, @JvmSuppressWildcards Any>): UserToken

    @POST("v2/auth/login")
    suspend fun login(@Body body: Map<String, @JvmSuppressWildcards Any>): UserToken

    @POST("v1/auth/logout")
    suspend fun logout(@Body body: Map<String, @JvmSuppressWildcards Any>)

    @POST("v2/auth/logout")
    suspend fun logoutV2(@Body body: Map<String, @JvmSuppressWildcards Any>)

    /**
     * The only non-suspending call. It returns a Call so SportIdAuthenticator can execute it
     * synchronously inside OkHttp's authenticate callback.
     */
    @POST("v1/token/refresh")
    fun refreshToken(@Body body: Map<String, @JvmSuppressWildcards Any>): Call<UserToken>

    @POST("v1/forgot-password/request")
    suspend fun requestPasswordReset(@Body body: Map<String, @JvmSuppressWildcards Any>)

    @Multipart
    @Enveloped
    @POST("v1/user/update")
    suspend fun updateAvatar(@Part("avatar\"; filename=\"avatar.jpg\"") avatar: RequestBody): Response<User>

    @Enveloped
    @POST("v1/user/update")
    suspend fun updateUser(@Body body: Map<String, @JvmSuppressWildcards Any>): User

    /**
     * Same endpoint as updateUser, but returning Response exposes status and headers instead of
     * throwing HttpException on a non-2xx reply.
     */
    @Enveloped
    @POST("v1/user/update")
    suspend fun updateUserWrapped(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<User>
}
