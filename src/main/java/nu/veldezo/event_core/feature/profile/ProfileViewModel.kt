package nu.veldezo.event_core.feature.profile

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.LiveEvent
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListUpdate
import repository.ProfileRepository
import session.SportIdSession
import analytics.AnalyticsTracker

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    val analytics: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Unlike the other triggers this one is public, so code outside the class can also post a
     * refresh.
     */
    val refreshTrigger = LiveEvent<Boolean>()
    val refresh: LiveData<Boolean> = refreshTrigger

    private val logoutTrigger = LiveEvent<Boolean>()
    val logout: LiveData<Boolean> = logoutTrigger

    private val navigateTrigger = LiveEvent<Boolean>()
    val navigate: LiveData<Boolean> = navigateTrigger

    private val clickTrigger = LiveEvent<Boolean>()
    val click: LiveData<Boolean> = clickTrigger

    private val tapTrigger = LiveEvent<Boolean>()
    val tap: LiveData<Boolean> = tapTrigger

    private val selectTrigger = LiveEvent<Boolean>()
    val select: LiveData<Boolean> = selectTrigger

    private val openTrigger = LiveEvent<Boolean>()
    val open: LiveData<Boolean> = openTrigger

    private val connectStartNumberTrigger = LiveEvent<Boolean>()
    val connectStartNumber: LiveData<Boolean> = connectStartNumberTrigger

    private val settingsTrigger = LiveEvent<Boolean>()
    val settings: LiveData<Boolean> = settingsTrigger

    //Loading live
    private val loadingLive = MutableLiveData(false)
    /**
     * The type is MutableLiveData, so any observer that holds this field can also set it.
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
    val profileLoadedState = profileLoadedEvent

    private val profileErrorEvent = LiveEvent<Boolean>()
    val profileErrorState = profileErrorEvent

    /**
     * This runs when the view model is created. Nothing is fetched if the session is not logged in
     * at that moment.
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

        connectStartNumberTrigger.value = true
    }

    //Logout click.
    fun logout() {
        analytics.sender.track(
            AnalyticsEvent(
                "profile_click_logout",

                AnalyticsParams.AnalyticsLongParam()
            )
        )

        logoutTrigger.value = true
    }

    //Settings click. And event.
    fun onSettingsClick() {
        analytics.sender.track(
            AnalyticsEvent(
                "profile_click_settings",

                AnalyticsParams.AnalyticsLongParam()
            )
        )

        settingsTrigger.value = true
    }

    // Avatar click: the host opens the profile (avatar) editing
    fun editAvatar() {
        navigateTrigger.value = true
    }

    // Retrieve the Profile
    fun retrieveProfile(showLoading: Boolean = false, callback: (() -> Unit)? = null) {

        // When logged out, no request is made, no event fires and the callback is never invoked.
        if (!SportIdSession.isLoggedIn()) {
            return
        }

        viewModelScope.launch {

            // Progress goes through exactly one of two paths. The matching branch at the end must
            // use the same path, or the indicator stays on.
            if (showLoading) {

                loadingLive.value = true

            } else {

                startLoading()
            }

            // A failed fetch gives null here. Then no event fires and the callback is skipped,
            // but loading still ends below.
            val profile = profileRepository.fetchProfile().data

            if (profile != null) {
                // The profile carries no licence state, so a loaded profile always takes the
                // loaded branch; profileErrorEvent is not fired.
                profileLoadedEvent.value = true

                profileRepository.fetchActivity().data?.let { listUpdatesLive.value = it }

                // The callback runs only after one of the two events has fired.
                callback?.invoke()
            }

            // This runs on success and on failure alike, so the indicator always ends up off.
            if (showLoading) {

                loadingLive.value = false

            } else {

                stopLoading()
            }

        }

    }

    // Track a view of the profile
    fun trackProfileView(isCurrentlyShown: Boolean) {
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
     * Events are set only when the fetch returns data. On failure the earlier list is kept.
     */
    fun retrieveEvents() {
        viewModelScope.launch {
            refreshing.value = true
            val events = profileRepository.fetchEvents().data
            if (events != null) {
                eventsLive.value = events
            }
            refreshing.value = false
        }
    }

}
