/*
 * Turns two flags, whether location is switched on and whether fine location permission is
 * granted, into one of three screen states. The fragment pushes both values in, and uiState
 * combines them and picks a state. Each state carries the string and color resource ids that the
 * fragment shows.
 */
package nu.veldezo.event_core.feature.profile.setup

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.combine
import repository.ProfileRepository
import base.BaseViewModel

@HiltViewModel
class ProfileSetupGpsViewModel @Inject constructor(
    handle: SavedStateHandle,
    val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Read once at construction; a missing argument counts as not the last page.
     */
    private val isLastPage = handle.get<Boolean>(ProfileSetupGpsFragment.EXTRA_IS_LAST_PAGE) ?: false

    val gpsEnabled = MutableLiveData(false)
    val permissionGranted = MutableLiveData(false)

    /**
     * GPS is checked before permission, so gps false with permission true gives Disabled, and gps
     * true with permission false gives PermissionNeeded. A null counts as false.
     */
    val uiState = combine(gpsEnabled, permissionGranted).map { (gps, permission) ->
        when {
            gps != true -> UiState.Disabled
            permission != true -> UiState.PermissionNeeded
            else -> UiState.Enabled(isLastPage)
        }
    }

    fun setGpsEnabled(value: Boolean) {
        // Skips equal values so that observers are not notified again with the same state on every
        // resume.
        if (value != gpsEnabled.value) {
            viewModelScope.launch {
                gpsEnabled.value = value
            }
        }
    }

    fun setPermissionGranted(value: Boolean) {
        if (value != permissionGranted.value) {
            permissionGranted.value = value
        }
    }

    sealed class UiState(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        @ColorRes val iconColorRes: Int,
        @StringRes val buttonTextRes: Int
    ) {
        object Disabled : UiState(
            titleRes = R.string.profile_setup_gps_status_disabled,
            descriptionRes = R.string.profile_setup_gps_description,
            iconColorRes = R.color.gps_disabled,
            buttonTextRes = R.string.profile_setup_gps_enable_gps
        )

        object PermissionNeeded : UiState(
            titleRes = R.string.profile_setup_gps_status_enabled,
            descriptionRes = R.string.profile_setup_gps_permission_description,
            iconColorRes = R.color.gps_enabled,
            buttonTextRes = R.string.profile_setup_gps_grant_permission
        )

        /**
         * This is a class rather than an object because the button label depends on isLastPage:
         * true shows the go-to-profile text and false the general next text. The fragment
         * therefore matches it with is.
         */
        class Enabled(isLastPage: Boolean) : UiState(
            titleRes = R.string.profile_setup_gps_status_enabled,
            descriptionRes = R.string.profile_setup_gps_all_set_up_description,
            iconColorRes = R.color.gps_enabled,
            buttonTextRes = if (isLastPage) R.string.profile_setup_gps_go_to_profile else R.string.general_next
        )
    }
}
