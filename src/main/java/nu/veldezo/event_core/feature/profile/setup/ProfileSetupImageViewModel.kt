package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import repository.ProfileRepository
import base.BaseViewModel
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.LiveEvent

/**
 * Setup page for the profile picture: the button first offers to choose a photo, which is
 * uploaded as the avatar; once the profile has one it moves on.
 */
@HiltViewModel
class ProfileSetupImageViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Read from the fragment's arguments; false when the key is absent.
     */
    private val isLastPage = handle.get<Boolean>(ProfileSetupGpsFragment.EXTRA_IS_LAST_PAGE) ?: false

    /**
     * Only active while buttonText is observed. onButtonClick reads its current value directly.
     */
    private val profile = profileRepository.profile()

    // String resource of the page's button (ProfileSetupObserver, any kind but 0)
    val buttonText: LiveData<Int> = profile.map {
        when {
            // The avatar check comes first, so a last page without an avatar still shows "choose",
            // not "finish".
            it?.avatarUrl == null -> R.string.profile_setup_image_choose
            isLastPage -> R.string.general_finish
            else -> R.string.general_next
        }
    }

    // Shows the photo source dialog (ProfileSetupObserver kind 0)
    val showImageDialog = LiveEvent<Boolean>()

    val nextPage = LiveEvent<Boolean>()

    /**
     * Until the profile has a value, profile.value is null, so an early click offers the photo
     * dialog.
     */
    fun onButtonClick() {
        if (profile.value?.avatarUrl == null) {
            showImageDialog.value = true
        } else {
            nextPage.value = true
        }
    }

    /**
     * Uploads the cropped photo as the avatar; the stored profile is replaced by the answer.
     */
    fun uploadImage(imageBytes: ByteArray) {
        // stopLoading runs after the answer whether or not it carries an error; the error goes to
        // postError.
        viewModelScope.launch {
            startLoading()
            postError(profileRepository.uploadAvatar(imageBytes).error)
            stopLoading()
        }
    }
}
