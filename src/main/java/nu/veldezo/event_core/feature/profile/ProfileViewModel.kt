package nu.veldezo.event_core.feature.profile

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import extensions.asReadOnly
import extensions.call
import extensions.dataOrNull
import extensions.trigger
import kotlinx.coroutines.launch
import livedata.LiveEvent
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListUpdate
import repository.ProfileRepository
import session.Session
import state.ProfileState
import theme.ThemeColors
import tracking.AnalyticsTracker

class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val analytics: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Unlike the other triggers this one is public, so code outside the class can also post a
     * refresh.
     */
    val refreshTrigger = MutableLiveData<Boolean>()
    val refresh = refreshTrigger.asReadOnly()

    private val logoutTrigger = MutableLiveData<Boolean>()
    val logout = logoutTrigger.asReadOnly()

    private val navigateTrigger = MutableLiveData<Boolean>()
    val navigate = navigateTrigger.asReadOnly()

    private val clickTrigger = MutableLiveData<Boolean>()
    val click = clickTrigger.asReadOnly()

    private val tapTrigger = MutableLiveData<Boolean>()
    val tap = tapTrigger.asReadOnly()

    private val selectTrigger = MutableLiveData<Boolean>()
    val select = selectTrigger.asReadOnly()

    private val openTrigger = MutableLiveData<Boolean>()
    val open = openTrigger.asReadOnly()

    private val connectStartNumberTrigger = MutableLiveData<Boolean>()
    val connectStartNumber = connectStartNumberTrigger.asReadOnly()

    private val settingsTrigger = MutableLiveData<Boolean>()
    val settings = settingsTrigger.asReadOnly()

    //Loading live
    private val loadingLive = MutableLiveData(false)
    /**
     * The type is MutableLiveData, so any observer that holds this field can also set it.
     */
    val loadingState: MutableLiveData<Boolean> = loadingLive

    //Profile publisher
    val profilePublisher = profileRepository.observeProfile().asLiveData()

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
        analytics.logger.log(
            AnalyticsEvent(
                "profile_click_connect_start_number",

                AnalyticsParams.AnalyticsDefaultParams()
            )
        )

        connectStartNumberTrigger.trigger()
    }

    //Logout click.
    fun onLogoutClick() {
        analytics.logger.log(
            AnalyticsEvent(
                "profile_click_logout",

                AnalyticsParams.AnalyticsDefaultParams()
            )
        )

        logoutTrigger.trigger()
    }

    //Settings click. And event.
    fun onSettingsClick() {
        analytics.logger.log(
            AnalyticsEvent(
                "profile_click_settings",

                AnalyticsParams.AnalyticsDefaultParams()
            )
        )

        settingsTrigger.trigger()
    }

    // Retrieve the Profile
    fun retrieveProfile(showLoading: Boolean = false, callback: (() -> Unit)? = null) {

        // When logged out, no request is made, no event fires and the callback is never invoked.
        if (!Session.isLoggedIn()) {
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

            // A failed fetch gives null here. Then neither event fires and the callback is
            // skipped, but loading still ends below.
            val profile = profileRepository.fetchProfile().dataOrNull()

            if (profile != null) {
                // With event settings on, the loaded event fires only when the license has no
                // displayName. A profile with a licensed name goes to the error event.
                val showLoaded = if (ThemeColors.usesEventSettings()) {
                    profile.values.license?.displayName == null
                } else {
                    when (profile) {
                        is ProfileState.Loaded -> true
                        is ProfileState.Error -> false
                    }
                }

                if (showLoaded) {
                    profileLoadedEvent.call()
                } else {
                    profileErrorEvent.call()
                }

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
        analytics.logger.log(
            AnalyticsEvent(
                "profile_view",

                AnalyticsParams.AnalyticsBooleanParam(
                    isCurrentlyShown
                )
            )
        )
    }

    /**
     * Events are set only when the fetch returns data. On failure the earlier list is kept.
     */
    fun retrieveEvents() {
        val localViewModel = this
        viewModelScope.launch {
            val events = profileRepository.fetchEvents().dataOrNull()
            if (events != null) {
                localViewModel.eventsLive.value = events
            }
        }
    }

}
