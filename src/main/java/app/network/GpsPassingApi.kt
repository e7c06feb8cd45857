/*
 * Posts one GpsPassing as the request body; the call returns nothing to parse.
 */
package app.network

import nu.veldezo.event_core.data.model.GpsPassing
import retrofit2.http.Body
import retrofit2.http.POST

interface GpsPassingApi {
    @POST("passings")
    suspend fun postGpsPassing(
        @Body gpsPassing: GpsPassing,
    )
}
