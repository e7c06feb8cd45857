package listener

import androidx.annotation.IdRes
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

/**
 * Taps on the edit-profile rows: the photo row opens the camera, the other rows open their field screen.
 */
class SettingsEditProfileAdapterListener(private val fragment: SettingsEditProfileFragment) {

    fun onPhotoClick() = fragment.launchCamera()

    fun onFieldClick(@IdRes destination: Int) {
        // Setting the value needs the main thread; destination is the id of the screen to open.
        fragment.viewModel.navigateEvent.value = destination
    }
}
