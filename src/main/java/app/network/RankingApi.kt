/*
 * Reads the rankings of a race and their results as RankingPagedCollection. In the results call a
 * null query is left out of the URL and each filters entry becomes its own query parameter, so the
 * defaults send neither. getRankingResultsPage fetches a further page from a URL resolved against
 * the base URL.
 */
package app.network

import theme.ThemeColors
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingPagedCollection
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RankingApi {
    @GET("events/{eventId}/races/{raceId}/rankings")
    suspend fun getRankings(
        @Path("raceId") raceId: Long,
        @Path("eventId") eventId: Long,
    ): List<Ranking>

    /**
     * eventId defaults to ThemeColors.getActiveEventId(), so callers in a single-event build may omit it.
     */
    @GET("events/{eventId}/races/{raceId}/rankings/{rankingId}/results")
    suspend fun getRankingResults(
        @Path("raceId") raceId: Long,
        @Path("rankingId") rankingId: Long,
        @Path("eventId") eventId: Long = ThemeColors.getActiveEventId(),
        @Query("query") query: String? = null,
        @QueryMap filters: Map<String, String> = emptyMap(),
    ): RankingPagedCollection

    @GET
    suspend fun getRankingResultsPage(@Url url: String): RankingPagedCollection
}
