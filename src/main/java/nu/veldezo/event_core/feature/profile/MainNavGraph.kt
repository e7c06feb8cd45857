package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import theme.ThemeColors

/** The moves out of the profile screens. */
object MainNavGraph {
    /**
     * Arguments default to an empty Bundle, so moves without extras still pass a non-null Bundle.
     */
    private data class To(override val actionId: Int, override val arguments: Bundle = Bundle()) : NavDirections

    fun profileFragmentDestToProfileQrFragmentDest(code: String, isOwnProfile: Boolean): NavDirections =
        To(R.id.profileQrBottomSheetFragment, bundleOf("code" to code, "isOwnProfile" to isOwnProfile))

    /**
     * Opens profileStartNumberBottomSheetFragment, the same destination as
     * profileFragmentDestToProfileStartNumbersFragment, but with "selectStartNumber" instead of
     * "eventId".
     */
    fun profileFragmentDestToEventsFragmentDest(selectStartNumber: Boolean): NavDirections =
        To(R.id.profileStartNumberBottomSheetFragment, bundleOf("selectStartNumber" to selectStartNumber))

    fun profileFragmentDestToFollowingFragmentDest(): NavDirections = To(R.id.favoritesFragment)

    fun profileFragmentDestToSettingsFragmentDest(): NavDirections = To(R.id.settings_bottom_sheet)

    /**
     * A null event puts the "eventId" key with a null value; the key is still present.
     */
    fun profileFragmentDestToProfileStartNumbersFragment(event: Event?): NavDirections =
        To(R.id.profileStartNumberBottomSheetFragment, bundleOf("eventId" to event?.id))
}

/** The code others scan to follow this profile: its pin code, else the profile id. */
internal val Profile.qrCode: String
    get() = validationCode ?: id.toString()

/** The event of an activity participant: the open event. */
internal val Participant.eventId: Long
    get() = ThemeColors.getActiveEventId()

/** Whether the user may change the event's settings: only an organiser. */
internal val nu.veldezo.event_core.data.model.EventSettings?.isOrganiserEnabled: Boolean
    get() = this?.role == nu.veldezo.event_core.data.model.ProfileRole.ORGANIZER
