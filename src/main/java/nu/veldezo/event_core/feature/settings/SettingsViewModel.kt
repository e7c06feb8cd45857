/*
 * Builds the settings screen's rows from the signed-in profile and the active event's settings,
 * and writes toggled switches back to the server. Two MediatorLiveData holders, fed from the
 * repositories in init, are combined into one pair that settingsItems maps into a full row list
 * before passing it through debounce. Writes go through setSwitch or setGpsTracking. The private
 * flag is patched on the profile. Every other switch is patched into the event settings, and then
 * the event profile is fetched again when signed in. refresh, onEmailChanged and reloadOnError
 * only fetch or re-emit data and never build rows themselves.
 */
package nu.veldezo.event_core.feature.settings

import events.EmailChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.mylaps.eventapp.boslandtrail2021.R
import kotlinx.coroutines.launch
import livedata.LiveEvent
import livedata.combine
import model.SettingsItem
import app.circuitbreaker.ViewTracker
import nu.veldezo.event_core.data.model.AnonymousSettings
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsSwitchAction
import nu.veldezo.event_core.global.Feature
import repository.ProfileRepository
import repository.SettingsRepository
import session.SportIdSession
import theme.ThemeColors
import resource.Resource
import util.debounce

class SettingsViewModel(
    private val profileRepository: ProfileRepository,
    private val settingsRepository: SettingsRepository,
    private val analytics: ViewTracker
) : BaseViewModel() {
    /**
     * Public so the screen can read the profile; its only source is the repository profile added
     * in init.
     */
    val profile = MediatorLiveData<Profile?>()

    /**
     * Set only by the settings load added in init; it stays private and reaches the UI only
     * through the combined pair.
     */
    private val eventSettings = MediatorLiveData<AnonymousSettings?>()
    private val profileAndSettings = combine(profile, eventSettings)

    /**
     * ThemeColors.isDark() is read inside the map, so a change in its result shows only when one
     * of the two sources emits again.
     */
    val settingsItems = profileAndSettings.map { (profile, settingsWrapper) ->
        if (profile == null && settingsWrapper == null && ThemeColors.isDark()) {
            return@map emptyList<SettingsItem>()
        }
        val isDark = ThemeColors.isDark()

        return@map buildList<SettingsItem> {
            // Profile
            addAll(
                if (profile == null) {
                    // Signed out: offer registration and log-in in place of profile editing and
                    // log-out.
                    listOf(
                        SettingsItem.Button(R.drawable.ic_profile, SettingsButtonAction.REGISTER),
                        SettingsItem.Button(R.drawable.ic_login, SettingsButtonAction.LOG_IN)
                    )
                } else {
                    listOf(
                        SettingsItem.Button(R.drawable.ic_profile, SettingsButtonAction.EDIT_PROFILE),
                        SettingsItem.Button(R.drawable.ic_logout, SettingsButtonAction.LOG_OUT)
                    )
                }
            )

            // General
            addAll(
                buildList<SettingsItem> {
                    add(SettingsItem.Header(R.string.settings_preferences))
                    add(SettingsItem.Button(R.drawable.ic_phone, SettingsButtonAction.APPEARANCE))
                    add(SettingsItem.Button(R.drawable.ic_units, SettingsButtonAction.UNITS))

                    // The newsletter switch needs both isDark and a profile; it shows off when the
                    // profile has no event settings.
                    if (isDark) {
                        if (profile != null) {
                            add(
                                SettingsItem.Switch(
                                    R.drawable.ic_newsletter,
                                    profile.eventSettings?.newsletter ?: false,
                                    SettingsSwitchAction.NEWSLETTER
                                )
                            )
                        }
                    }
                }
            )

            // Notifications; the profile's own settings take precedence over the event's
            val settings = profile?.eventSettings ?: settingsWrapper?.settings
            // With isDark false the whole notifications section, header included, is left out.
            // With isDark true and no settings from either source, every notification row shows
            // off.
            addAll(
                when (isDark) {
                    false -> emptyList<SettingsItem>()
                    true ->
                        buildList<SettingsItem> {
                            add(SettingsItem.Header(R.string.settings_notifications))
                            add(
                                SettingsItem.Notification(
                                    R.drawable.ic_bell_padded,
                                    "general",
                                    settings?.generalUpdates ?: false,
                                    SettingsSwitchAction.GENERAL_UPDATES
                                )
                            )

                            // These seven rows are added only inside applyIfEnabled for
                            // LIVE_TRACKING, and each falls back to off when settings is null.
                            Feature.LIVE_TRACKING.applyIfEnabled {
                                add(SettingsItem.Switch(R.drawable.ic_settings, settings?.notifyLeaderNr ?: false, SettingsSwitchAction.LEADER_BIB))
                                add(SettingsItem.Switch(R.drawable.ic_user_one, settings?.notifyRaceLeaderNr ?: false, SettingsSwitchAction.RACE_1ST_BIB))
                                add(SettingsItem.Switch(R.drawable.ic_user_two, settings?.notifyRace2ndBib ?: false, SettingsSwitchAction.RACE_2ND_BIB))
                                add(SettingsItem.Switch(R.drawable.ic_user_three, settings?.notifyRace3rdBib ?: false, SettingsSwitchAction.RACE_3RD_BIB))
                                add(SettingsItem.Switch(R.drawable.ic_user_four, settings?.notifyRace4thBib ?: false, SettingsSwitchAction.RACE_4TH_BIB))
                                add(SettingsItem.Switch(R.drawable.ic_flag, settings?.notifyFinished ?: false, SettingsSwitchAction.FINISHED))
                                add(SettingsItem.Switch(R.drawable.ic_finish_custom, settings?.notifyFinish ?: false, SettingsSwitchAction.FINISH))
                            }
                        }
                }
            )

            // Privacy
            val settingsList = buildList<SettingsItem> {
                add(SettingsItem.Header(R.string.settings_privacy))
                // The private switch and the GPS button need a signed-in profile; signed out, the
                // privacy section holds just its header and the policy button.
                if (profile != null) {
                    add(
                        SettingsItem.Switch(
                            R.drawable.ic_private_eye,
                            profile.isPrivate,
                            SettingsSwitchAction.PRIVATE_ACCOUNT
                        )
                    )

                    if (isDark) {
                        Feature.GPS_TRACKING.applyIfEnabled {
                            // The button offers the opposite of the current state: disable when
                            // tracking is on, enable when it is off. It needs a registered race
                            // (see hasRegisteredRace below).
                            if (profile.hasRegisteredRace) {
                                if (profile.isGpsTrackingEnabled) {
                                    add(SettingsItem.Button(R.drawable.ic_gps_off, SettingsButtonAction.DISABLE_GPS_TRACKING))
                                } else {
                                    add(SettingsItem.Button(R.drawable.ic_gps_alt, SettingsButtonAction.ENABLE_GPS_TRACKING))
                                }
                            }
                        }
                    }
                }

                add(SettingsItem.Button(R.drawable.ic_information, SettingsButtonAction.PRIVACY_POLICY))
            }

            addAll(settingsList)

            // About
            addAll(
                listOf(
                    SettingsItem.Header(R.string.settings_about_this_app),
                    SettingsItem.Button(null, SettingsButtonAction.FEEDBACK),
                    SettingsItem.Button(null, SettingsButtonAction.TERMS_OF_USE),
                    SettingsItem.Button(null, SettingsButtonAction.ABOUT)
                )
            )
        }
    }.debounce(viewModelScope, 200L)

    val logoutDialogVisible =
        MutableLiveData<Boolean>()
    val logoutDialogVisibleState: LiveData<Boolean> = logoutDialogVisible

    val booleanEvent = LiveEvent<Boolean>()
    val booleanEventState: LiveData<Boolean> = booleanEvent

    /**
     * Each addSource forwards every emission unchanged, so the combined pair sees repository
     * updates, such as a refetched profile, without any other wiring.
     */
    init {
        profile.addSource(profileRepository.profile()) { profile.value = it }
        // The event id is read once, when the view model is built.
        eventSettings.addSource(settingsRepository.settings.load(ThemeColors.getActiveEventId())) { eventSettings.value = it }
    }

    /**
     * Fetches the profile again (when signed in); the stored copy feeds [profile]. Progress is
     * shown through isLoading.
     */
    fun refresh() {
        // Signed out, nothing is fetched and no loading state is shown.
        if (!SportIdSession.isLoggedIn()) return
        viewModelScope.launch {
            startLoading()
            profileRepository.fetchProfile()
            stopLoading()
        }
    }

    /**
     * Re-emits the current data only when the result holds an exception; no result
     * without an error reaches the reassignments below.
     */
    fun reloadOnError(result: Resource<*>) {
        // Re-emit the current data only when the result carries an error
        if (result.error == null) return

        // setValue dispatches even when the value is the same object, so reassigning both holders
        // makes the combined pair, and with it the row list, emit again.
        profile.value = profile.value
        eventSettings.value = eventSettings.value
    }

    fun setLogoutDialogVisible(visible: Boolean) {
        logoutDialogVisible.value = visible
    }

    /** The account's e-mail changed on the server: the profile is fetched again to show it. */
    fun onEmailChanged(event: EmailChanged) = refresh()

    /**
     * Saves a switch row: the private flag on the profile, the others in the event's settings,
     * after which the event profile is fetched so the rows show what the server holds.
     */
    fun setSwitch(action: SettingsSwitchAction, isChecked: Boolean) {
        if (action == SettingsSwitchAction.PRIVATE_ACCOUNT) {
            // The private flag is patched on the profile under is_private; only the error is
            // posted, and unlike saveSettings no profile refetch follows here.
            viewModelScope.launch { postError(profileRepository.updateProfile(mapOf("is_private" to isChecked)).error) }
            return
        }
        // Maps each switch to the event-settings field it patches, for example RACE_2ND_BIB to
        // notify_race_2nd_bib.
        val key = when (action) {
            SettingsSwitchAction.NEWSLETTER -> "newsletter"
            SettingsSwitchAction.GENERAL_UPDATES -> "general_updates"
            SettingsSwitchAction.LEADER_BIB -> "notify_leader_nr"
            SettingsSwitchAction.RACE_1ST_BIB -> "notify_race_leader_nr"
            SettingsSwitchAction.RACE_2ND_BIB -> "notify_race_2nd_bib"
            SettingsSwitchAction.RACE_3RD_BIB -> "notify_race_3rd_bib"
            SettingsSwitchAction.RACE_4TH_BIB -> "notify_race_4th_bib"
            SettingsSwitchAction.FINISHED -> "notify_finished"
            SettingsSwitchAction.FINISH -> "notify_finish"
            // PRIVATE_ACCOUNT already returned above; this branch keeps the when exhaustive so it
            // can yield key.
            SettingsSwitchAction.PRIVATE_ACCOUNT -> return
        }
        saveSettings(key, isChecked)
    }

    /** GPS tracking of the profile is its event setting tracking_updates. */
    fun setGpsTracking(enabled: Boolean) = saveSettings("tracking_updates", enabled)

    /**
     * Patches one boolean field. The error, if any, is posted, and then, for signed-in users only,
     * the event profile is fetched so the profile-based rows reflect the server.
     */
    private fun saveSettings(key: String, value: Boolean) {
        viewModelScope.launch {
            postError(settingsRepository.patchSettings(mapOf(key to value)).error)
            if (SportIdSession.isLoggedIn()) profileRepository.fetchEventProfile()
        }
    }

}

/**
 * A profile counts as registered when the race returned by getRaceWithStatus reports isRegistered;
 * the GPS buttons depend on this.
 */
private val Profile.hasRegisteredRace: Boolean get() = getRaceWithStatus().isRegistered
