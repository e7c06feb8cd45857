package repository

import androidx.lifecycle.LiveData
import app.network.TimelineApi
import dao.TimelineDao
import nu.veldezo.event_core.data.model.Timeline
import resource.Resource
import sportid.sportIdApiCall
import theme.ThemeColors

/**
 * The current event's timeline; its first page is stored under the event id, further pages come
 * from `pagination.links.next`.
 */
class TimelineRepository(
    private val timelineDao: TimelineDao,
    private val timelineApi: TimelineApi,
) {
    /**
     * Observes the event open when called; it does not follow a later switch of event.
     */
    fun timeline(): LiveData<Timeline?> = timelineDao.observe(ThemeColors.getActiveEventId())

    suspend fun getTimeline(): Resource<Timeline> = sportIdApiCall {
        val eventId = ThemeColors.getActiveEventId()
        // The id is set to the event id so the stored row matches the key that timeline()
        // observes.
        timelineApi.getTimeline(eventId).copy(id = eventId).also { timelineDao.insert(it) }
    }

    /**
     * Later pages are returned only, not stored.
     */
    suspend fun getTimelinePage(url: String): Resource<Timeline> = sportIdApiCall { timelineApi.getTimelinePage(url) }
}
