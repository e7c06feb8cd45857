/*
 * Reads rankings and ranking results for the active event through RankingApi, each request wrapped
 * by sportIdApiCall. A race's ranking list is written to rankingDao, and the first page of a
 * ranking's results to resultsDao under event and ranking id; next pages, fetched by URL, and
 * search results are returned without being stored, so a search never overwrites the cached page.
 */
package repository

import app.network.RankingApi
import dao.ParticipantDao
import dao.RankingDao
import dao.RankingFilterDao
import dao.RankingsCacheDao
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.event_core.data.model.RankingsCache
import resource.Resource
import sportid.sportIdApiCall
import theme.ThemeColors

/**
 * Ranking results of the current event's races; the last first page of each ranking is kept in
 * [resultsDao] for offline use.
 */
class RankingRepository(
    private val rankingApi: RankingApi,
    val resultsDao: RankingsCacheDao,
    val rankingFilterDao: RankingFilterDao,
    val rankingDao: RankingDao,
    participantDao: ParticipantDao,
) {
    suspend fun getRankings(raceId: Long): Resource<List<Ranking>> =
        sportIdApiCall { rankingApi.getRankings(raceId, ThemeColors.getActiveEventId()).also { rankingDao.insertAll(it) } }

    suspend fun getRankingResults(raceId: Long, rankingId: Long, params: Map<String, String>): Resource<RankingPagedCollection> =
        sportIdApiCall {
            val eventId = ThemeColors.getActiveEventId()
            rankingApi.getRankingResults(raceId, rankingId, eventId, filters = params).also {
                resultsDao.insert(RankingsCache(eventId, rankingId, it))
            }
        }

    suspend fun getRankingResultsPage(url: String): Resource<RankingPagedCollection> =
        sportIdApiCall { rankingApi.getRankingResultsPage(url) }

    /**
     * categoryId fills the ranking-id position of getRankingResults, and query is the extra
     * argument the unfiltered fetch leaves out.
     */
    suspend fun search(raceId: Long, categoryId: Long, query: String, filterParams: Map<String, String>): Resource<RankingPagedCollection> =
        sportIdApiCall { rankingApi.getRankingResults(raceId, categoryId, ThemeColors.getActiveEventId(), query, filterParams) }
}
