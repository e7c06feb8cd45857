package repository

import dao.EventFilterDao
import nu.veldezo.event_core.data.model.EventFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The stored event search filter (one row, see [EventFilterDao]).
 */
class EventFilterRepository(val filterDao: EventFilterDao) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Stores [filter] as the one filter; null drops it. */
    suspend fun applyFilter(filter: EventFilter?) {
        if (filter == null) filterDao.deleteFilter() else filterDao.insertFilter(filter)
    }

    /** Drops the stored filter. */
    fun reset() {
        scope.launch { filterDao.deleteFilter() }
    }
}
