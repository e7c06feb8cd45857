/*
 * The page's button click goes to ProfileSetupImageViewModel. That raises either showImageDialog,
 * handled by ProfileSetupObserver kind 0, or nextPage, which this fragment hands to the setup view
 * model shared by the whole profileSetup graph. The dialog's gallery button goes to
 * DialogClickListener kind 0. A picked uri is sent on to the cropping activity with square
 * options, and that activity's raw result goes to ScreenCallback kind 5. Both launchers are
 * registered as fields, while the fragment is being created, as the Activity Result API requires.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.callbacks.DialogClickListener
import app.callbacks.ProfileSetupObserver
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentProfileSetupImageBinding
import callbacks.ScreenCallback
import util.viewBinding

/**
 * Setup page for the profile picture: a photo is picked, cropped square and uploaded as the
 * avatar; then the button moves on.
 */
@AndroidEntryPoint
class ProfileSetupImageFragment : Hilt_ProfileSetupImageFragment() {

    val binding by viewBinding(FragmentProfileSetupImageBinding::bind)
    /**
     * One per page fragment; setupViewModel below is shared by every page and
     * ProfileSetupFragment, so its page counter is what moves the pager.
     */
    val viewModel by viewModels<ProfileSetupImageViewModel>()
    private val setupViewModel by hiltNavGraphViewModels<ProfileSetupViewModel>(R.id.profileSetup)

    /**
     * ProfileSetupFragment passes position + 2, so this fourth page gets 5; -1 only without
     * arguments, and 0 if the bundle lacks the key.
     */
    private val pageNumber by lazy { arguments?.getInt(ProfileSetupGpsFragment.EXTRA_PAGE_NUMBER) ?: -1 }

    // The cropped image is uploaded by ScreenCallback kind 5; a cancelled crop or an unreadable file ends without an upload.
    private val cropper = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScreenCallback(this, 5) as ActivityResultCallback<ActivityResult>)

    // Launched with "image/*" by DialogClickListener kind 0
    @JvmField
    val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val options = CropImageOptions().apply {
                aspectRatioX = 1
                aspectRatioY = 1
                fixAspectRatio = true
            }
            // A cancelled pick gives a null uri and launches nothing.
            cropper.launch(CropImageContract().createIntent(requireContext(), CropImageContractOptions(uri, options)))
        }
    }

    // Shown by ProfileSetupObserver kind 0
    @JvmField
    val dialog: Lazy<AlertDialog> = lazy {
        // Built on first use, which needs an attached fragment, then reused.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.profile_setup_image_choose)
            .setPositiveButton(R.string.profile_setup_image_gallery, DialogClickListener(this, 0))
            .setNegativeButton(R.string.general_close, null)
            .create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = "%d. %s".format(pageNumber, getString(R.string.profile_setup_image_title))
        binding.button.setOnClickListener { viewModel.onButtonClick() }

        viewModel.buttonText.observe(viewLifecycleOwner, ProfileSetupObserver(this, 1))
        viewModel.showImageDialog.observe(viewLifecycleOwner, ProfileSetupObserver(this, 0))
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.button.showLoader(it) }
        viewModel.nextPage.observe(viewLifecycleOwner) { setupViewModel.nextPage() }
    }
}
