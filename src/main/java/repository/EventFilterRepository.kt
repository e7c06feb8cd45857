package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import dao.EventFilterDao
import model.EventFilterState
import nu.veldezo.event_core.data.model.EventFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The stored event search filter (one row, see [EventFilterDao]).
 */
class EventFilterRepository(val filterDao: EventFilterDao) {
    /**
     * This scope lets reset() be called from non-suspending code. SupervisorJob keeps one failed
     * delete from cancelling later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The filter sheet's view of the store (this repository). */
    val filterStore get() = this

    /** Loading, then the stored filter on every change. */
    fun getFilters(): LiveData<EventFilterState> = liveData {
        emit(EventFilterState.Loading)
        // The flag is true only when a filter is stored and differs from EventFilter(); a stored
        // default counts as no filter.
        emitSource(filterDao.getFilter().map { EventFilterState.Filters(it, it != null && it != EventFilter()) })
    }

    /** Stores [filter] as the one filter; null drops it. */
    suspend fun applyFilter(filter: EventFilter?) {
        // Null deletes the row rather than storing an empty filter.
        if (filter == null) filterDao.deleteFilter() else filterDao.insertFilter(filter)
    }

    /** Drops the stored filter. */
    fun reset() {
        // Returns before the row is gone, and getFilters observers see the change when the delete
        // completes.
        scope.launch { filterDao.deleteFilter() }
    }
}
