/*
 * Holds the profile screen's state and one-shot signals for the host screen. Each click method
 * sends an analytics event before firing its trigger. The init block calls retrieveProfile once,
 * and later fetches come from callers. When the user is logged in, that method raises the loading
 * state, fetches the profile and, on success, fires profileLoadedEvent, fills listUpdatesLive and
 * runs the callback. retrieveEvents is a separate path: it wraps its own fetch in the refreshing
 * flag and fills eventsLive.
 */
package nu.veldezo.event_core.feature.profile

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import extensions.asReadOnly
import extensions.trigger
import kotlinx.coroutines.launch
import livedata.LiveEvent
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListUpdate
import repository.ProfileRepository
import session.SportIdSession
import util.dataOrNull
import analytics.AnalyticsTracker

class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    val analytics: AnalyticsTracker,
) : BaseViewModel() {

    val refreshTrigger = LiveEvent<Boolean>()
    val refresh = refreshTrigger.asReadOnly()

    private val logoutTrigger = LiveEvent<Boolean>()
    val logout = logoutTrigger.asReadOnly()

    private val navigateTrigger = LiveEvent<Boolean>()
    val navigate = navigateTrigger.asReadOnly()

    private val clickTrigger = LiveEvent<Boolean>()
    val click = clickTrigger.asReadOnly()

    private val tapTrigger = LiveEvent<Boolean>()
    val tap = tapTrigger.asReadOnly()

    private val selectTrigger = LiveEvent<Boolean>()
    val select = selectTrigger.asReadOnly()

    private val openTrigger = LiveEvent<Boolean>()
    val open = openTrigger.asReadOnly()

    private val connectStartNumberTrigger = LiveEvent<Boolean>()
    val connectStartNumber = connectStartNumberTrigger.asReadOnly()

    private val settingsTrigger = LiveEvent<Boolean>()
    val settings = settingsTrigger.asReadOnly()

    //Loading live
    private val loadingLive = MutableLiveData(false)
    /**
     * This is the same object as loadingLive, so readers see the value that retrieveProfile writes
     * when showLoading is true.
     */
    val loadingState: MutableLiveData<Boolean> = loadingLive

    //Profile publisher
    val profile = profileRepository.profile()

    // Header title of the global profile
    val title: LiveData<String> = profile.map { it?.fullName.orEmpty() }

    // True while the events list is being fetched
    val refreshing = MutableLiveData(false)

    val profileEvents = LiveEvent<ProfileEvent>()

    private val listUpdatesLive = MutableLiveData<List<ListUpdate>>()
    val listUpdatesState: MutableLiveData<List<ListUpdate>> = listUpdatesLive

    private val eventsLive = MutableLiveData<List<Event>>()
    val eventsState: MutableLiveData<List<Event>> = eventsLive

    private val profileLoadedEvent = LiveEvent<Boolean>()
    /**
     * This exposes the same LiveEvent instance, not a read-only view, so observers receive each
     * profileLoadedEvent value set below.
     */
    val profileLoadedState = profileLoadedEvent

    private val profileErrorEvent = LiveEvent<Boolean>()
    val profileErrorState = profileErrorEvent

    /**
     * Construction starts a fetch only if the session is logged in. A view model created while
     * logged out holds no profile until retrieveProfile is called again.
     */
    init {

        // Retrieve the profile at the start
        retrieveProfile(
            showLoading = false
        )
    }

    //Connect start number click.
    fun onConnectStartNumberClick() {
        analytics.sender.track(
            AnalyticsEvent(
                "profile_click_connect_start_number",

                AnalyticsParams.AnalyticsLongParam()
            )
        )

        connectStartNumberTrigger.trigger()
    }

    //Logout click.
    fun logout() {
        analytics.sender.track(
            AnalyticsEvent(
                "profile_click_logout",

                AnalyticsParams.AnalyticsLongParam()
            )
        )

        logoutTrigger.trigger()
    }

    //Settings click. And event.
    fun onSettingsClick() {
        analytics.sender.track(
            AnalyticsEvent(
                "profile_click_settings",

                AnalyticsParams.AnalyticsLongParam()
            )
        )

        settingsTrigger.trigger()
    }

    // Avatar click: the host opens the profile (avatar) editing
    fun editAvatar() {
        navigateTrigger.trigger()
    }

    // Retrieve the Profile
    fun retrieveProfile(showLoading: Boolean = false, callback: (() -> Unit)? = null) {

        // When logged out, nothing happens: no loading change, no events and no callback.
        if (!SportIdSession.isLoggedIn()) {
            return
        }

        // The fetch runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {

            // The showLoading flag picks which loading state to use. With true, loadingLive goes
            // true and later false. With false, BaseViewModel's startLoading and stopLoading are
            // used instead.
            if (showLoading) {

                loadingLive.value = true

            } else {

                startLoading()
            }

            // A null result skips the loaded event, the activity fetch and the callback. Only the
            // loading reset below still runs.
            val profile = profileRepository.fetchProfile().dataOrNull()

            if (profile != null) {
                // The profile carries no licence state, so a loaded profile always takes the
                // loaded branch; profileErrorEvent is not fired.
                profileLoadedEvent.value = true

                // The list is replaced only when fetchActivity returns data; otherwise the
                // previous list stays. This call finishes before the callback runs.
                profileRepository.fetchActivity().data?.let { listUpdatesLive.value = it }

                callback?.invoke()
            }

            // The same flag is checked again, so whichever loading state was raised is the one
            // cleared, on success and on a null profile alike.
            if (showLoading) {

                loadingLive.value = false

            } else {

                stopLoading()
            }

        }

    }

    // Track a view of the profile
    fun trackProfileView(isCurrentlyShown: Boolean) {
        // The caller's visibility flag is sent inside a SignInEvent parameter.
        analytics.sender.track(
            AnalyticsEvent(
                "profile_view",

                AnalyticsParams.SignInEvent(
                    isCurrentlyShown
                )
            )
        )
    }

    /**
     * There is no login check here, unlike retrieveProfile.
     */
    fun retrieveEvents() {
        viewModelScope.launch {
            refreshing.value = true
            // If the result is null, eventsLive keeps its previous list, and refreshing still
            // returns to false.
            val events = profileRepository.fetchEvents().dataOrNull()
            if (events != null) {
                eventsLive.value = events
            }
            refreshing.value = false
        }
    }

}
