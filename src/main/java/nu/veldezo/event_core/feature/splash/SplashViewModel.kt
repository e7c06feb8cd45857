package nu.veldezo.event_core.feature.splash

import android.content.Intent
import base.BaseViewModel
import app.config.ConfigBridge
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull
import app.prefs.AppPrefs
import explore.ExploreTracker
import theme.ThemeColors
import repository.EventRepository
import util.dataOrNull

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val eventConfigBridge: ConfigBridge,
    val tracker: ExploreTracker
) : BaseViewModel() {

    suspend fun resolveStartupState(intent: Intent): StartupState {
        // Fill the selected event ID if it is available
        // 1) from the incoming deeplink (e.g. https://{{eventdomain}}?event_id={{id}})
        val deepLinkEventId = intent.data?.getQueryParameter("event_id")?.toLongOrNull()
        // A deeplink event_id, even -1, wins and the extras are never read; -1 just keeps the
        // stored selection.
        if (deepLinkEventId != null) {
            if (deepLinkEventId != -1L) {
                AppPrefs.selectedEventId = deepLinkEventId
            }
        } else {
            // 2) from the incoming intent's extras.
            intent.extras?.getString("event_id")?.toLongOrNull()?.takeIf { it != -1L }?.let {
                AppPrefs.selectedEventId = it
            }
        }

        // Resolve valid event ID from the stored selection.
        val validEventId = AppPrefs.selectedEventId

        // Redirect to the valid event if available
        if (validEventId != null) {
            // A stored selection skips the event list lookup entirely.
            return retrieveEvent(validEventId)
        }

        // Reset the event config before looking up the available events.
        eventConfigBridge.clear()

        // Redirect users to the event immediately if only one event exists.
        return eventRepository.getEvents().data?.let {
            // Zero events, several events or an unknown total all end as Unavailable; only a total
            // of exactly one opens an event directly.
            if (it.pagination?.total != 1) {
                resetEventConfig()
            } else {
                StartupState.EventApp(it.items[0].id)
            }
        }
            // No events could be fetched
            ?: resetEventConfig()
    }

    suspend fun retrieveEvent(eventId: Long): StartupState {
        // Wait at most three seconds for the event before falling back.
        val event = withTimeoutOrNull(3000L) {
            eventRepository.getEvent(eventId).dataOrNull()
        } ?: eventRepository.getCachedEvent(eventId)

        return event?.let {
            // Store the event and return its event ID.
            ThemeColors.setEvent(it)
            StartupState.EventApp(it.id)
        } ?: resetEventConfig()
    }

    /**
     * Clears the config first so no stale event settings remain when Unavailable is returned.
     */
    fun resetEventConfig(): StartupState {
        eventConfigBridge.clear()

        return StartupState.Unavailable
    }
}
