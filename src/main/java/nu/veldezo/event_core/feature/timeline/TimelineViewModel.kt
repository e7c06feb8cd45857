package nu.veldezo.event_core.feature.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import analytics.AnalyticsTracker
import app.config.ConfigBridge
import app.prefs.AppPrefs
import repository.EventRepository
import repository.NotificationsRepository
import repository.ParticipantsRepository
import repository.ProfileRepository
import repository.TimelineRepository
import app.timeline.ProfileWithParticipants
import badge.NotificationBadge
import app.timeline.refreshDataCoroutine
import app.timeline.retrieveNextPageCoroutine
import base.BaseViewModel
import base.OnceLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.LiveEvent
import livedata.combine
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.global.Feature
import theme.ThemeColors
import nu.veldezo.shared.data.model.Pagination
import session.SportIdSession

/**
 * The open event's timeline: the updates list with its pages, the following strip, the unread
 * notification count and the number of the user's events.
 */
@HiltViewModel
class TimelineViewModel @Inject constructor(
    handle: SavedStateHandle,
    configBridge: ConfigBridge,
    val eventRepository: EventRepository,
    val timelineRepository: TimelineRepository,
    private val participantsRepository: ParticipantsRepository,
    private val notificationsRepository: NotificationsRepository,
    private val profileRepository: ProfileRepository,
    val analytics: AnalyticsTracker,
) : BaseViewModel() {

    /** The event the timeline was opened with (events list, search), else the open event. */
    val eventId: Long = handle.get<Long>("eventId") ?: ThemeColors.getActiveEventId()

    /** Paging of the shown updates; its next link is the page after the last loaded one. */
    var pagination: Pagination? = null

    /**
     * The shown timeline: the stored first page until the fetch answers, then the fetched pages.
     */
    val mutableTimeline = MediatorLiveData<Timeline>().apply {
        // The stored page is taken only while nothing is shown, so later writes to the store never
        // replace fetched pages. Paging is set together with it.
        addSource(timelineRepository.timeline()) { stored ->
            if (value == null && stored != null) {
                pagination = stored.pagination
                value = stored
            }
        }
    }
    val timeline: LiveData<Timeline> = mutableTimeline

    /** The unread notification count, as the last fetch or push message set it. */
    val unreadCount: LiveData<Int> = NotificationBadge.count

    private val mutableEventsCount = MutableLiveData<Int>()
    val eventsCount: LiveData<Int> = mutableEventsCount

    /** The user's profile and the followed participants, as stored; refreshes write through. */
    val profileAndFollowed: LiveData<ProfileWithParticipants> =
        combine(profileRepository.profile(), participantsRepository.favoriteParticipants)
            .map { (profile, followed) -> ProfileWithParticipants(profile, followed ?: emptyList()) }

    /** Set when the feature discovery is to be shown. */
    val featureDiscovery = LiveEvent<Boolean>()

    /** Set when the event is opened for the first time. */
    val firstVisit = MutableLiveData<Boolean>()

    private var reloadJob: Job? = null
    private var loadingNext: String? = null

    /** Loads everything the first time the screen asks. */
    val pageLoader = OnceLoader { reload() }

    /** Reloads everything; a reload in flight is replaced. */
    fun reload() {
        // Cancelling first keeps two refreshes from writing over each other.
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch { refreshDataCoroutine(this@TimelineViewModel) }
    }

    /** Appends the page at [next]; a load of the same page already running is not repeated. */
    suspend fun loadNextData(next: String) {
        // Only a repeat of the same link is skipped. A different link loads alongside it.
        if (next == loadingNext) return
        loadingNext = next
        try {
            retrieveNextPageCoroutine(this, next)
        } finally {
            // Cleared even on failure or cancellation, so the same page can be requested again.
            loadingNext = null
        }
    }

    suspend fun retrieveTimeline() {
        val result = timelineRepository.getTimeline()
        result.data?.let {
            // A new first page starts the paging over.
            pagination = it.pagination
            // This sets the value directly, so it must run on the main thread.
            mutableTimeline.value = it
        }
        postError(result.error)
    }

    suspend fun retrieveUnreadCount() {
        // A failed fetch leaves the badge as it was.
        notificationsRepository.getNotificationsUnread().data?.let { NotificationBadge.update(it.count) }
    }

    /** Fetches the open event; the header follows ThemeColors.currentEvent. */
    suspend fun retrieveEvent() {
        // A failed fetch leaves the current event as it is.
        eventRepository.fetchEvent(eventId)?.let { ThemeColors.setEvent(it) }
    }

    suspend fun retrieveEventsCount() {
        // When logged out, the count is left as it was rather than set to zero.
        if (!SportIdSession.isLoggedIn()) return
        profileRepository.fetchEvents().data?.let { mutableEventsCount.value = it.size }
    }

    suspend fun retrieveProfileAndFollowed() {
        // The followed participants are refreshed even when logged out.
        if (SportIdSession.isLoggedIn()) profileRepository.fetchProfile()
        participantsRepository.refreshFavoriteParticipants()
    }

    /** The discovery points at the following button, which only live tracking offers. */
    fun canShowFeatureDiscovery(): Boolean = Feature.LIVE_TRACKING in AppPrefs.getEnabledFeatures()

    fun openLiveTracking() {
        analytics.sender.track(AnalyticsEvent("timeline_click_live_tracking", AnalyticsParams.AnalyticsLongParam()))
    }

    /** Records the opening of a featured or general update. */
    fun markRead(id: Long, title: String?) {
        analytics.sender.track(AnalyticsEvent("timeline_click_update", AnalyticsParams.UpdateEvent(id, title)))
    }
}
