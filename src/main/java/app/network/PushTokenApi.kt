/*
 * Registers a push token by POSTing a string map. Removal uses a DELETE with no body, so the same
 * kind of map is sent as query parameters instead.
 */
package app.network

import nu.veldezo.event_core.data.model.PushToken
import nu.veldezo.shared.data.network.Enveloped
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PushTokenApi {
    @Enveloped
    @POST("push-tokens")
    suspend fun registerPushToken(@Body body: Map<String, String>): PushToken

    @DELETE("push-tokens")
    suspend fun unregisterPushToken(@QueryMap params: Map<String, String>)
}
