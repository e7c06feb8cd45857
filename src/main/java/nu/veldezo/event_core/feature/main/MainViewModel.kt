package nu.veldezo.event_core.feature.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.config.ConfigBridge
import app.data.repository.KoinProvider
import app.data.repository.SportIdRepository
import app.data.repository.logoutV1Steps
import app.main.handlers.MainAnalytics
import repository.EventRepository
import repository.GpsLiveTrackingRepository
import repository.NotificationsRepository
import repository.ParticipantsRepository
import repository.ProfileRepository
import repository.SettingsRepository
import app.util.image.ImageFileHelper
import base.BaseViewModel
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveEvent
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.splash.SplashActivity
import theme.ThemeColors
import session.SportIdSession
import sportid.sportIdApiCall

/**
 * The main activity's view model, shared by its screens: the open event, the signed-in profile,
 * followed participants, push actions, GPS tracking and the errors to show.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    handle: SavedStateHandle,
    configBridge: ConfigBridge,
    private val session: SportIdSession,
    private val profileRepository: ProfileRepository,
    val participantRepository: ParticipantsRepository,
    val eventRepository: EventRepository,
    notificationsRepository: NotificationsRepository,
    private val settingsRepository: SettingsRepository,
    gpsLiveTrackingRepository: GpsLiveTrackingRepository,
    @JvmField val analytics: MainAnalytics,
) : BaseViewModel() {

    /** The event the activity was opened for; -1 in multi-event mode (no event open). */
    private val eventId: Long = handle.get<Long>("eventId") ?: -1L

    val updatedEvent = MutableLiveData<Event>()
    /**
     * Set after each successful follow or unfollow, with the participant the server returned.
     */
    val updatedParticipant = MutableLiveData<Participant>()

    /** A participant whose detail screen is to open (push, deep link, a list click). */
    val deepLinkParticipant = MutableLiveData<Participant>()

    /** The action of the push message the activity was opened from, if any. */
    val notificationAction: LiveData<NotificationAction> =
        MutableLiveData<NotificationAction>().apply { pushAction(handle)?.let { value = it } }

    val profile: LiveData<Profile?> = profileRepository.profile()

    /** The open event as stored; its fetch in init writes it through. */
    val event: LiveData<Event> = MediatorLiveData<Event>().apply {
        // Null values from the store are skipped, so observers never get null and keep the last
        // event.
        addSource(eventRepository.eventStore.getEvent(eventId)) { event -> event?.let { value = it } }
    }

    /** Emits when the open event can be had neither from the server nor from the store. */
    val closeApp = LiveEvent<Boolean>()

    /** True while a GPS tracking session is stored: the tracking service must run then, and only then. */
    val gpsTracking: LiveData<Boolean> = gpsLiveTrackingRepository.status().map { it != null }.distinctUntilChanged()

    /** The followed participants (tracked on the map), as last fetched with their results. */
    val trackedParticipants: LiveData<List<Participant>> = participantRepository.fetchedFavoriteParticipants

    /** Emits when the signed-in user has not set up the open event's profile (no role chosen). */
    val profileSetupRequired = LiveEvent<Boolean>()

    /** The participant linked to the user's profile, as the profile carries it (followed or not). */
    val ownParticipant: LiveData<Participant?> = profile.map { it?.participant }

    /** The user's settings for the open event. */
    val settings: LiveData<EventSettings?> = profile.map { it?.eventSettings }

    /**
     * Emitted by onTabReselected each time a bottom-nav tab is tapped again.
     */
    val tabReselectedEvent = LiveEvent<Unit>()

    /** A destination id the activity navigates to (profile tab actions). */
    val navigateEvent = LiveEvent<Int>()

    val selectedParticipant = MutableLiveData<Participant?>()
    val selfieUri = MutableLiveData<Uri?>()
    /**
     * Starts with the configured sports, and nothing here changes it.
     */
    val filteredSports: LiveData<List<Sport>> = MutableLiveData(configBridge.sports)

    init {
        viewModelScope.launch {
            // In multi-event mode (-1) no event is fetched, and syncProfile fetches the general
            // profile instead.
            if (eventId != -1L) openEvent()
            syncProfile()
        }
    }

    private suspend fun openEvent() {
        // The fetch runs before syncProfile in the same coroutine, so the profile request follows
        // the theme's event.
        val result = eventRepository.getEvent(eventId)
        // Open before the profile is synced, which is the open event's
        (result.data ?: eventRepository.getCachedEvent(eventId))?.let(ThemeColors::setEvent)
        // The app closes only when both server and store have nothing. A failed fetch with a
        // stored event posts no error and shows the stored one.
        if (result.data == null && eventRepository.getCachedEvent(eventId) == null) {
            postError(result.error)
            closeApp.value = true
        }
    }

    /** Refreshes the signed-in profile; the open event's profile must have a role. */
    private suspend fun syncProfile() {
        // When signed out, nothing is fetched, no error is posted and no setup is asked for.
        if (!session.isLoggedIn()) return
        val result = if (eventId != -1L) profileRepository.fetchEventProfile() else profileRepository.fetchProfile()
        postError(result.error)
        // A failed fetch posts its error and never asks for profile setup.
        val profile = result.data ?: return
        // Setup is asked for only with an open event, when either eventSettings or its role is
        // null.
        if (eventId != -1L && profile.eventSettings?.role == null) profileSetupRequired.value = true
    }

    /** Single-event builds: hands the build's event (fetched, else stored) to [callback]. */
    fun checkEvent(callback: (Event) -> Unit) {
        // Without a build event id, the callback is never called.
        val id = ThemeColors.getEventId() ?: return
        viewModelScope.launch {
            (eventRepository.fetchEvent(id) ?: eventRepository.getCachedEvent(id))?.let(callback)
        }
    }

    fun onTabReselected() {
        tabReselectedEvent.value = Unit
    }

    /** The id of a participant to follow by pin code: the activity opens the pin-code screen for it. */
    val pinCodeParticipant = LiveEvent<Long>()

    /** Follows or unfollows [participant]; [callback] tells whether the change went through. */
    fun follow(context: Context, participant: Participant, callback: (Boolean) -> Unit) {
        // Follows when not followed, otherwise unfollows. The callback gets false on any failure,
        // including a pin-code refusal.
        viewModelScope.launch { callback(setFollowing(participant, !participant.isFollowing)) }
    }

    fun toggleFavorite(participant: Participant) {
        viewModelScope.launch { setFollowing(participant, !participant.isFollowing) }
    }

    fun trackParticipant(participant: Participant) {
        viewModelScope.launch { setFollowing(participant, true) }
    }

    fun untrackParticipant(participant: Participant) {
        viewModelScope.launch { setFollowing(participant, false) }
    }

    private suspend fun setFollowing(participant: Participant, follow: Boolean): Boolean {
        val result = if (follow) {
            participantRepository.followParticipant(participant.id, null)
        } else {
            participantRepository.unfollowParticipant(participant.id)
        }
        // The server refuses a participant linked to a private account without its pin code.
        if (follow && result.error?.code == 403) pinCodeParticipant.value = participant.id else postError(result.error)
        result.data?.let { updatedParticipant.value = it }
        // Success means the server returned a participant. A null body counts as failure even
        // without an error.
        return result.data != null
    }

    fun openParticipant(participant: Participant) {
        deepLinkParticipant.value = participant
    }

    /** Opens [event] anew through the launcher, which resolves and stores it. */
    fun openEvent(context: Context, event: Event) {
        // The new-task and clear-task flags drop the whole task, this activity included, so the
        // app starts again at the splash. The id goes as a String under "event_id", not as a Long
        // under "eventId".
        context.startActivity(
            Intent(context, SplashActivity::class.java)
                .putExtra("event_id", event.id.toString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    fun openFollows(activity: Activity) = navigate(activity, R.id.favoritesFragment)

    fun openSettings(activity: Activity) = navigate(activity, R.id.settings_bottom_sheet)

    fun openEvents(activity: Activity) = navigate(activity, R.id.events_overview)

    private fun navigate(activity: Activity, destination: Int) {
        // Throws if the activity's layout has no event_nav_host view with a NavController.
        Navigation.findNavController(activity, R.id.event_nav_host).navigate(destination)
    }

    fun onProfileClick() {
        navigateEvent.value = R.id.settingsEditProfileFragment
    }

    fun onSettingsClick() {
        navigateEvent.value = R.id.settings_bottom_sheet
    }

    fun onConnectStartNumberClick() {
        navigateEvent.value = R.id.profileSetupStartNumberFragment
    }

    fun onEventClick(selected: Boolean) {
        // A click that deselects does nothing.
        if (selected) navigateEvent.value = R.id.events_overview
    }

    /** Signs out: the server forgets the token, then the token and the stored profile are dropped. */
    fun logout() {
        // The token is read and dropped before the coroutine starts, so the session is signed out
        // at once, however long the server call takes.
        val token = session.token()
        session.saveToken(null)
        viewModelScope.launch {
            // The server is told only when a token was held. The stored profile is cleared after
            // that call.
            token?.let { sportIdApiCall { KoinProvider.get().get<SportIdRepository>().logoutV1Steps(it.accessToken, it.refreshToken) } }
            profileRepository.clear()
        }
    }

    /** Uploads the cropped image at [uri] as the avatar; the names are the form's, not sent. */
    fun uploadPhoto(uri: Uri, firstName: String?, lastName: String?) {
        viewModelScope.launch {
            startLoading()
            // The file is read on the IO dispatcher, off the main thread.
            val bytes = withContext(Dispatchers.IO) { ImageFileHelper.readBytes(uri) }
            // An unreadable image is neither uploaded nor reported as an error.
            if (bytes != null) postError(profileRepository.uploadAvatar(bytes).error)
            stopLoading()
        }
    }

    /** Sends the given notification choices for the open event; null ones are left as they are. */
    suspend fun sendNotificationSettings(generalUpdates: Boolean?, trackingUpdates: Boolean?) {
        // Example: (true, null) gives {"general_updates": true}, and tracking_updates is not sent.
        val fields = buildMap {
            generalUpdates?.let { put("general_updates", it) }
            trackingUpdates?.let { put("tracking_updates", it) }
        }
        // When both values are null, no request is made.
        if (fields.isNotEmpty()) postError(settingsRepository.patchSettings(fields).error)
    }

    private companion object {
        /**
         * The action of a push message from its data (the activity's extras): "type" article
         * ("article_id"), official_results, or a participant type ("participant_id", "race_id").
         */
        fun pushAction(extras: SavedStateHandle): NotificationAction? {
            // Without a "type" extra, there is no action.
            val type = extras.get<String>("type") ?: return null
            // The ids come as strings, so a missing or non-numeric id becomes null.
            val participantId = extras.get<String>("participant_id")?.toLongOrNull()
            val raceId = extras.get<String>("race_id")?.toLongOrNull()
            // The order matters: article and official_results win whatever ids are present.
            // Example: type "x", participant_id "12", race_id "7" gives OpenDetail(12, 7). Without
            // race_id it gives Load(12).
            return when {
                // An article without a numeric "article_id" gives no action.
                type == "article" -> extras.get<String>("article_id")?.toLongOrNull()?.let { NotificationAction.OpenItem(it) }
                type == "official_results" -> NotificationAction.OpenRanking
                participantId != null && raceId != null -> NotificationAction.OpenDetail(participantId, raceId)
                participantId != null -> NotificationAction.Load(participantId)
                else -> null
            }
        }
    }
}
