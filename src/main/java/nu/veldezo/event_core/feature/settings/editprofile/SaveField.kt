package nu.veldezo.event_core.feature.settings.editprofile

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.boslandtrail2021.R
import kotlinx.coroutines.launch

/**
 * Saves one field through [update] (app/settings/editprofile/Update*Lambda) and goes back when the
 * profile was updated; otherwise shows a load error and stays.
 */
internal fun Fragment.saveField(
    viewModel: SettingsEditProfileViewModel,
    update: suspend SettingsEditProfileViewModel.() -> Unit
) {
    // The save is tied to the view's lifecycle, so leaving the screen cancels it.
    viewLifecycleOwner.lifecycleScope.launch {
        // The flag is reset first, so a true left over from an earlier save cannot send this
        // screen back.
        viewModel.profileUpdated.value = false
        viewModel.update()
        // Both a null and a false flag count as failure: the screen stays and a toast is shown.
        if (viewModel.profileUpdated.value == true) findNavController().navigateUp()
        else Toast.makeText(requireContext(), R.string.error_load_error, Toast.LENGTH_LONG).show()
    }
}
