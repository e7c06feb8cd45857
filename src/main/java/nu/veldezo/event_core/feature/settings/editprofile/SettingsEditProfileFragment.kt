/*
 * Lets the user take or pick a new profile photo, crops it to a square and hands it to the
 * activity-wide MainViewModel for upload, while showing the edit-profile field list. Camera
 * capture asks for permission if needed, then saves the shot into a cache file shared through a
 * FileProvider URI. Gallery picking goes through GetContent. Both paths meet in cropImage, whose
 * result is handled in onCropCallback. All four result launchers are registered as properties,
 * because the Activity Result API requires registration before the fragment is started.
 */
package nu.veldezo.event_core.feature.settings.editprofile

import adapter.SettingsEditProfileAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageContract
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import app.util.hasCameraPermission
import navigation.lazyNavController
import app.util.image.ImageFileHelper
import java.io.File
import listener.SettingsEditProfileAdapterListener
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import theme.ThemeColors
import com.canhub.cropper.CropImageOptions
import util.viewBinding

@AndroidEntryPoint
class SettingsEditProfileFragment : Hilt_SettingsEditProfileFragment(R.layout.fragment_settings_edit_profile) {

    /**
     * The cleanup block detaches the adapter from the recycler and drops the fragment's own
     * adapter reference.
     */
    private val binding by viewBinding(FragmentSettingsEditProfileBinding::bind) {
        recycler.adapter = null
        adapter = null
    }
    private val navController by lazyNavController()
    /**
     * Scoped to the editProfile navigation graph, so screens inside that graph share this instance
     * and its profile fields.
     */
    val viewModel by hiltNavGraphViewModels<SettingsEditProfileViewModel>(R.id.editProfile)
    /**
     * Activity-scoped, so upload and loading state outlive this screen.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private var adapter: SettingsEditProfileAdapter? = null

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ::onCameraPermissionCallback
    )
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(), ::onTakePictureCallback
    )
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(), ::onPickImageCallback
    )
    private val cropImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onCropCallback
    )

    /**
     * Lazy so that requireActivity() is not called before the fragment is attached. Every camera
     * shot reuses the same "avatar_temp" cache file and overwrites the previous capture.
     * getUriForFile throws unless a FileProvider with this "<package>.fileprovider" authority is
     * declared.
     */
    private val avatarUri by lazy {
        val tempFile = File(requireActivity().cacheDir, "avatar_temp")

        FileProvider.getUriForFile(
            ImageFileHelper.context,
            "${ImageFileHelper.context.packageName}.fileprovider",
            tempFile
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.tracker.trackView()

        binding.back.setOnClickListener { navController.navigateUp() }
        binding.loadingIndicator.indeterminateTintList = ThemeColors.tintList()

        adapter = SettingsEditProfileAdapter(SettingsEditProfileAdapterListener(this))
        binding.recycler.adapter = adapter

        // While MainViewModel reports loading, the spinner shows and the list is disabled; the
        // observer is bound to the view lifecycle.
        mainViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingIndicator.isVisible = it
            binding.recycler.isEnabled = !it
        }

        viewModel.navigateEvent.observe(viewLifecycleOwner) {
            navController.navigate(it)
        }
    }

    /**
     * Public so the adapter listener can call it. Without permission it asks first, and a grant
     * calls back into this method, which then finds the permission and opens the camera.
     */
    fun launchCamera() {
        if (hasCameraPermission()) takePictureLauncher.launch(avatarUri)
        else cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Called with the result of the camera permission request; tries the camera again when granted
     */
    private fun onCameraPermissionCallback(isGranted: Boolean) = if (isGranted) {
        launchCamera()
    } else {
        Toast.makeText(requireContext(), R.string.label_permission_denied, Toast.LENGTH_LONG).show()
    }

    /**
     * Called when an image is taken with the camera
     */
    private fun onTakePictureCallback(isSuccess: Boolean) {
        // A failed or cancelled capture is ignored; on success the photo is in the file behind
        // avatarUri.
        if (isSuccess) cropImage(avatarUri)
    }

    /**
     * Called after the image select dialog
     */
    private fun onPickImageCallback(uri: Uri?) {
        // The URI is null when the user leaves the picker without choosing.
        if (uri != null) {
            cropImage(uri)
        }
    }

    /**
     * Starts CropImageActivity with an explicit intent rather than through CropImageContract,
     * passing the source URI and options inside a nested bundle under fixed string keys.
     */
    fun cropImage(imageUri: Uri) {
        // The crop is locked to a 1:1 square with rotation and flipping disabled, and the output
        // is compressed at quality 90 of 100.
        val optionsBuilder = CropImageOptions().apply {
            allowCounterRotation = false
            allowRotation = false
            allowFlipping = false
            aspectRatioX = 1
            aspectRatioY = 1
            fixAspectRatio = true

            outputCompressQuality = 90
        }

        val context = requireContext()
        val intent = Intent()
        intent.setClass(context, CropImageActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", optionsBuilder)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        cropImageLauncher.launch(intent)
    }

    /**
     * Called when the crop activity returns
     */
    private fun onCropCallback(result: ActivityResult) {
        // CropImageContract is used only to decode the returned intent; uriContent is null when no
        // cropped image came back.
        val uri = CropImageContract().parseResult(result.resultCode, result.data).uriContent
        // An OK result with a URI uploads the photo along with the names as currently held, which
        // may be null. A cancel stays silent. Any other result, including OK without a URI, shows
        // the load-error toast.
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            mainViewModel.uploadPhoto(
                uri,
                viewModel.firstName.value,
                viewModel.lastName.value
            )
        } else if (result.resultCode != Activity.RESULT_CANCELED) {
            Toast.makeText(requireContext(), R.string.error_load_error, Toast.LENGTH_LONG).show()
        }
    }
}
