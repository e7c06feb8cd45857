package repository

import androidx.lifecycle.LiveData
import app.network.ProfileApi
import dao.AnonymousSettingsDao
import dao.ParticipantDao
import dao.ProfileDao
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Profile
import theme.ThemeColors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import resource.Resource
import sportid.sportIdApiCall

/**
 * The signed-in user's profile: fetched and updated through [ProfileApi], the last one kept in the
 * profile table.
 */
class ProfileRepository(
    private val profileApi: ProfileApi,
    private val profileDao: ProfileDao,
    participantDao: ParticipantDao,
    settingsDao: AnonymousSettingsDao,
) {
    /**
     * Follows the profile table, so every store() below reaches observers.
     */
    fun profile(): LiveData<Profile?> = profileDao.observe()

    /**
     * The stored profile, null when none is.
     */
    suspend fun getProfile(): Profile? = profileDao.get()

    /**
     * While an event is open, its profile: the stored one is read for the event settings and the
     * linked participant too.
     */
    suspend fun fetchProfile(): Resource<Profile> =
        if (!ThemeColors.isGlobal()) fetchEventProfile() else sportIdApiCall { profileApi.getProfile().also { store(it) } }

    /** The current event's profile (with event settings and linked participant); stored. */
    suspend fun fetchEventProfile(): Resource<Profile> =
        sportIdApiCall { profileApi.getEventProfile(ThemeColors.getActiveEventId()).also { store(it) } }

    /** Drops the stored profile (sign-out). */
    suspend fun clear() = profileDao.clear()

    /**
     * The profile's events are not stored; each call asks the server again.
     */
    suspend fun fetchEvents(): Resource<List<Event>> = sportIdApiCall { profileApi.getProfileEvents() }

    /**
     * Sends only the given fields; the returned profile replaces the stored one.
     */
    suspend fun updateProfile(fields: Map<String, Any?>): Resource<Profile> =
        sportIdApiCall { profileApi.updateProfile(fields).also { store(it) } }

    /**
     * Like [updateProfile], for the current event's profile (event settings, linked participant).
     */
    suspend fun updateEventProfile(fields: Map<String, Any?>): Resource<Profile> =
        sportIdApiCall { profileApi.updateEventProfile(fields, ThemeColors.getActiveEventId()).also { store(it) } }

    /**
     * The activity is not stored; each call asks the server again.
     */
    suspend fun fetchActivity(): Resource<List<ListUpdate>> =
        sportIdApiCall { profileApi.getEventActivity(ThemeColors.getActiveEventId()) }

    /**
     * Detaches the linked participant of the current event.
     */
    suspend fun unlink(): Resource<Profile> =
        sportIdApiCall { profileApi.unlinkEventProfile(ThemeColors.getActiveEventId()).also { store(it) } }

    /**
     * The bytes are always labelled image/jpeg, so callers must pass JPEG data.
     */
    suspend fun uploadAvatar(image: ByteArray): Resource<Profile> =
        sportIdApiCall { profileApi.uploadAvatar(image.toRequestBody("image/jpeg".toMediaType())).also { store(it) } }

    /**
     * Every fetch and update writes through here, so the last profile returned by any call is the
     * one kept.
     */
    private suspend fun store(profile: Profile) {
        profileDao.replace(profile)
    }
}
