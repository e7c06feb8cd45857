/*
 * Declares the multipart Retrofit upload of a location's image. The part name embeds filename
 * image.jpg, and the updated Location is returned unwrapped from its envelope.
 */
package sportid

import okhttp3.RequestBody
import nu.veldezo.shared.data.network.Enveloped
import nu.veldezo.sportid.data.model.Location
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface LocationApi {

    @Multipart
    @Enveloped
    @POST("v1/locations/{id}/update")
    suspend fun updateLocationImage(@Path("id") locationId: Long, @Part("image\"; filename=\"image.jpg\"") image: RequestBody): Location
}
