/*
 * Manages the global user profile and the per-event profile with parallel calls: read, create by
 * POST, partial update by PATCH and avatar upload. The global profile can also be deleted, and the
 * event profile unlinked. Write calls take a loose map body and parse the result as a Profile. The
 * remaining calls list the profile's events and its activity in one event.
 */
package app.network

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Profile
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ProfileApi {
    @GET("profile")
    suspend fun getProfile(): Profile

    /**
     * The map goes to the body converter as given, so null entries reach it too and the converter
     * decides whether they are written.
     */
    @POST("profile")
    suspend fun saveProfile(@Body profile: Map<String, @JvmSuppressWildcards Any?>): Profile

    @PATCH("profile")
    suspend fun updateProfile(@Body profile: Map<String, @JvmSuppressWildcards Any?>): Profile

    @DELETE("profile")
    suspend fun deleteProfile()

    @GET("events/{id}/profile")
    suspend fun getEventProfile(@Path("id") eventId: Long): Profile

    @PATCH("events/{id}/profile")
    suspend fun updateEventProfile(
        @Body profile: Map<String, @JvmSuppressWildcards Any?>,
        @Path("id") eventId: Long,
    ): Profile

    @POST("events/{id}/profile")
    suspend fun saveEventProfile(
        @Body profile: Map<String, @JvmSuppressWildcards Any?>,
        @Path("id") eventId: Long,
    ): Profile

    /**
     * The part name places a filename into the Content-Disposition header, giving name="avatar";
     * filename="avatar.jpg", so the part is sent as a file; the RequestBody supplies the bytes and
     * media type.
     */
    @Multipart
    @POST("profile/avatar")
    suspend fun uploadAvatar(
        @Part("avatar\"; filename=\"avatar.jpg\"") avatar: RequestBody,
    ): Profile

    /**
     * Same part layout as uploadAvatar, sent to the event profile endpoint instead.
     */
    @Multipart
    @POST("events/{id}/profile/avatar")
    suspend fun uploadEventAvatar(
        @Part("avatar\"; filename=\"avatar.jpg\"") avatar: RequestBody,
        @Path("id") eventId: Long,
    ): Profile

    /**
     * A PUT with no body; the response is parsed as a Profile.
     */
    @PUT("events/{id}/profile/unlink")
    suspend fun unlinkEventProfile(
        @Path("id") eventId: Long,
    ): Profile

    @GET("profile/events")
    suspend fun getProfileEvents(): List<Event>

    @GET("events/{id}/profile/activity")
    suspend fun getEventActivity(
        @Path("id") eventId: Long,
    ): List<ListUpdate>
}
