/*
 * Declares Retrofit calls for finding, following and controlling participants of an event, and for
 * reading one participant's stats and splits. Search results come as a PagedCollection, with a
 * URL-based call for further pages. Follow, start and stop take a free-form map body. Most calls
 * put the participant id before the event id, both as Long, so callers must keep the order.
 */
package app.network

import nu.veldezo.event_core.data.model.FollowingResponse
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ParticipantApi {
    /**
     * A null raceId drops race_id from the URL, since Retrofit omits null query values; query is
     * always sent, even when empty.
     */
    @GET("events/{eventId}/participants")
    suspend fun getParticipants(
        @Path("eventId") eventId: Long,
        @Query("query") query: String,
        @Query("race_id") raceId: Long?,
    ): PagedCollection<Participant>

    @GET
    suspend fun getParticipantsPage(@Url url: String): PagedCollection<Participant>

    /**
     * The static include=event is part of the relative URL, so every call sends it without a
     * parameter.
     */
    @GET("following?include=event")
    suspend fun getFollowing(): FollowingResponse

    /**
     * Unlike getFollowing, this is scoped to one event and the caller chooses the include value.
     */
    @GET("events/{eventId}/following")
    suspend fun getFollowingForEvent(
        @Path("eventId") eventId: Long,
        @Query("include") includes: String,
    ): FollowingResponse

    @POST("events/{eventId}/following/{id}/follow")
    suspend fun followParticipant(
        @Path("id") participantId: Long,
        @Path("eventId") eventId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Participant

    @POST("events/{eventId}/following/{id}/unfollow")
    suspend fun unfollowParticipant(
        @Path("id") participantId: Long,
        @Path("eventId") eventId: Long,
    ): Participant

    /**
     * Start and stop post the map body and return nothing to parse.
     */
    @POST("events/{eventId}/participants/{id}/start")
    suspend fun startParticipant(
        @Path("id") participantId: Long,
        @Path("eventId") eventId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    )

    @POST("events/{eventId}/participants/{id}/stop")
    suspend fun stopParticipant(
        @Path("id") participantId: Long,
        @Path("eventId") eventId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    )

    @GET("events/{eventId}/participants/{id}")
    suspend fun getParticipant(
        @Path("id") participantId: Long,
        @Path("eventId") eventId: Long,
    ): Participant

    @GET("events/{eventId}/participants/{id}/stats")
    suspend fun getParticipantStats(
        @Path("id") participantId: Long,
        @Path("eventId") eventId: Long,
    ): List<MellaRelStatsItem>

    @GET("events/{eventId}/participants/{id}/splits")
    suspend fun getParticipantSplits(
        @Path("id") participantId: Long,
        @Path("eventId") eventId: Long,
    ): List<SportSplits>
}
