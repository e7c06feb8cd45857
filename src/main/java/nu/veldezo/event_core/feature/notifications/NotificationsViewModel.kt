/*
 * Publishes the active event's notifications as list LiveData, seeded from the repository cache
 * and grown page by page. Cache updates pass through a 200 ms debounce into a mediator that
 * nextPage also writes to. A later cache emission therefore replaces the whole list, appended
 * pages included.
 */
package nu.veldezo.event_core.feature.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.circuitbreaker.ViewTracker
import base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import notifications.loadNotifications
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.shared.data.model.Pagination
import repository.NotificationsRepository
import theme.ThemeColors
import util.debounce

class NotificationsViewModel(
    val notificationsRepository: NotificationsRepository,
    val analytics: ViewTracker?,
) : BaseViewModel() {

    var pagination: Pagination? = null
    private var pageJob: Job? = null

    /**
     * A null cache entry becomes an empty list. Bursts of updates within 200 ms reach observers
     * only as their last value.
     */
    private val notificationsCache = notificationsRepository.cache
        .observeNotifications(ThemeColors.getActiveEventId())
        .map { it?.notifications ?: listOf() }
        .debounce(viewModelScope, 200L)

    val notificationsResult = MediatorLiveData<List<Notification>>()
        .apply {
            addSource(notificationsCache) { value = it }
        }

    val notifications: LiveData<List<Notification>> = notificationsResult

    init {
        viewModelScope.launch {
            loadNotifications()
        }
    }

    /**
     * Appends the next page, if there is one and none is loading yet.
     */
    fun nextPage() {
        val next = pagination?.links?.next ?: return
        // A call made while a page is still loading is dropped, not queued, so the same next link
        // is not requested twice in parallel.
        if (pageJob?.isActive == true) return
        pageJob = viewModelScope.launch {
            val result = notificationsRepository.getNotificationsPage(next)
            postError(result.error)
            result.data?.let {
                pagination = it.pagination
                // New items go after those already shown, and a missing current value counts as an
                // empty list.
                notificationsResult.value = notificationsResult.value.orEmpty() + it.items
            }
        }
    }
}
