/*
 * Pairs a race's cached programme with a fetch that refreshes it: fetch writes the server's list
 * into the cache under the race id, and the LiveData from load, which observes that cache, then
 * emits the new list. The event id is read from ThemeColors at fetch time.
 */
package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.cache.TimetableCacheDao
import app.network.TimetableApi
import dao.TimetableCacheEntity
import nu.veldezo.event_core.data.model.TimetableItem
import resource.Resource
import sportid.sportIdApiCall
import theme.ThemeColors

/**
 * Race programmes, cached per race in timetable_cache.
 */
class TimetableRepository(
    private val timetableApi: TimetableApi,
    private val timetableCacheDao: TimetableCacheDao,
) {
    val dataSource = DataSource()

    /**
     * Inner, so it reaches the repository's DAO and API.
     */
    inner class DataSource {
        /** The cached programme of the race; empty while none is stored. */
        fun load(raceId: Long): LiveData<List<TimetableItem>> =
            timetableCacheDao.observeTimetable(raceId).map { it?.items ?: emptyList() }

        suspend fun fetch(raceId: Long): Resource<List<TimetableItem>> = sportIdApiCall {
            timetableApi.getTimetable(raceId, ThemeColors.getActiveEventId()).also {
                timetableCacheDao.insertTimetable(TimetableCacheEntity(raceId, it))
            }
        }
    }
}
