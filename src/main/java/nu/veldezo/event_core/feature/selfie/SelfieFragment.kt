/*
 * Shows a live camera preview with swipeable overlays, takes a picture with the chosen overlay
 * drawn on it, and then lets the user upload or share the result. Views and observers are set up
 * in onViewCreated. The camera starts in onResume and stops in onPause. The shutter writes the
 * composed bitmap into SelfieViewModel.selectedImage. The observers turn the view model's state,
 * bitmap, share and upload URIs and saving flag into visibility changes, a share intent or
 * navigation. The camera controller is built lazily from the current view and cameraState, and is
 * dropped with the view.
 */
package nu.veldezo.event_core.feature.selfie

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import androidx.core.view.isVisible
import nu.veldezo.event_core.data.model.Profile
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.fotoapparat.Fotoapparat
import io.fotoapparat.parameter.ScaleType
import nu.veldezo.event_core.databinding.FragmentSelfieBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.main.MainViewModelState
import theme.ThemeColors
import app.util.image.ImageFileHelper
import util.observeEvent
import util.viewBinding
import com.mylaps.eventapp.boslandtrail2021.R
import java.io.File

@AndroidEntryPoint
class SelfieFragment : Hilt_SelfieFragment(
    R.layout.fragment_selfie
) {
    private val binding by viewBinding(FragmentSelfieBinding::bind)
    private val selfieViewModel by viewModels<SelfieViewModel>()
    /**
     * Scoped to the activity, so it carries the profile shared with other screens and receives the
     * profile photo upload.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val navController by lazy { findNavController() }

    private val previewAdapter = CameraPreviewAdapter()
    /**
     * Tapping a carousel thumbnail selects the same index in the pager; the guard skips the
     * assignment when that page is already current.
     */
    private val overlayAdapter = OverlayAdapter { position ->
        if (position != binding.overlayPager.currentItem) {
            binding.overlayPager.currentItem = position
        }
    }

    /**
     * Flipping toggles between Front and Idle, and Idle is the lens used otherwise; the controller
     * reads this when it is built.
     */
    private var cameraState: CameraState = CameraState.Idle
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionsResult(it)
    }

    /**
     * Checked again on every read, so a permission granted since the last check is seen.
     */
    val hasCameraPermission get() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    private var controller: Fotoapparat? = null
    /**
     * Builds a Fotoapparat on first access against binding.cameraView and caches it in controller,
     * so it needs a live view.
     */
    val cameraController: Fotoapparat get() = controller ?: run {
        Fotoapparat(
            context = requireContext(),
            view = binding.cameraView,
            lensPosition = cameraState.lensPosition,
            scaleType = ScaleType.CenterCrop,
            cameraConfiguration = cameraState.configuration
        )
    }.also { controller = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup back press
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPress()
        })
    }

    override fun onPause() {
        super.onPause()
        // Paired with startCamera in onResume, so the camera runs only while the fragment is in
        // the foreground.
        cancelPendingShots()
    }

    override fun onResume() {
        super.onResume()
        startCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view gets a controller of its own
        controller = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared on every new view, so a recreated view starts from fresh selfie state.
        selfieViewModel.reset()

        // Request permissions
        val permissions: MutableList<String> = mutableListOf()
        if (!hasCameraPermission) permissions.add(Manifest.permission.CAMERA)
        // Below Android 10 (Q), writing the image to shared storage needs WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(ImageFileHelper.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        // The dialog is shown only when at least one permission is missing.
        if (permissions.isNotEmpty()) {
            permissionLauncher.launch(permissions.toTypedArray())
        }

        binding.apply {
            // Setup back button in view
            back.setOnClickListener { handleBackPress() }

            // Setup flip camera button
            buttonFlipCamera.setOnClickListener { flipCamera() }

            // Setup shutter button
            buttonShutter.setOnClickListener { takePicture() }


            // Tint loading spinner
            loader.indeterminateTintList = ThemeColors.tintList()

            // Setup overlay carousel
            overlayRecycler.adapter = overlayAdapter

            // Setup ViewPager2
            overlayPager.apply {
                // Keeps one neighbouring overlay page built on each side for smooth swiping.
                offscreenPageLimit = 1

                // Get notified of page changes
                registerOnPageChangeCallback(PageChangeListener(this@SelfieFragment))

                // Assign camera preview adapter
                adapter = previewAdapter
            }

            // Setup confirmation
            confirmationContainer.apply {
                // Back button
                back.setOnClickListener { handleBackPress() }

                // Checkbox
                eventUseCheckbox.backgroundTintList = ThemeColors.tintList()
                // Only stores the flag; it is read when the upload result arrives in
                // onImageUriChanged.
                eventUseCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    onUseEventChanged(isChecked)
                }

                // Upload button
                uploadButton.setOnClickListener { uploadImage() }

                // Share button
                shareButton.apply {
                    setIconTint(ThemeColors.tintList())
                    setTextColor(ThemeColors.tintList())
                    setOnClickListener { shareImage() }
                }
            }
        }

        // Receive latest main state
        mainViewModel.state.observe(viewLifecycleOwner, ::onMainChanged)
        // Listen to changes in camera state
        selfieViewModel.cameraState.observe(viewLifecycleOwner, ::onChanged)
        // Listen to overlay changes
        selfieViewModel.overlays.observe(viewLifecycleOwner, ::onOverlaysChanged)
        // Listen to new bitmap
        selfieViewModel.bitmap.observe(viewLifecycleOwner, ::onBitmapChanged)
        // Listen to new share uri
        selfieViewModel.shareUri.observeEvent(viewLifecycleOwner, ::onShareUriChanged)
        // Listen to new image uri
        selfieViewModel.imageUri.observeEvent(viewLifecycleOwner, ::onImageUriChanged)
        // Listen to change in saving state
        selfieViewModel.isSaving.observeEvent(viewLifecycleOwner, ::onSavingChanged)
    }

    fun handleBackPress() {
        // If confirmation page is shown, hide it, otherwise navigate back
        binding.confirmationContainer.root.takeIf { it.visibility == View.VISIBLE }?.let {
            // postValue returns Unit, so let yields a non-null value and popBackStack after the
            // elvis runs only when the confirmation container is not visible.
            selfieViewModel.selectedImage.postValue(null)
        } ?: navController.popBackStack()
    }

    fun startCamera() {
        // Without camera permission the controller is not started, and it is not created here
        // either.
        if (hasCameraPermission) {
            // Start camera
            cameraController.start()
        }
    }

    fun cancelPendingShots() {
        if (hasCameraPermission) {
            // Stop the camera view
            cameraController.stop()
        }
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) = Unit

    private fun flipCamera() {
        // Any state other than Front switches to Front; Front switches back to Idle.
        cameraState = if (cameraState == CameraState.Front) CameraState.Idle else CameraState.Front
        // Reuses the existing controller rather than building a new one.
        cameraController.switchTo(cameraState.lensPosition, cameraState.configuration)
    }

    private fun takePicture() {
        // The photo arrives asynchronously and may be null, in which case the selection is left
        // unchanged.
        cameraController.takePicture().toBitmap().whenAvailable { photo ->
            // The picture gets the overlay shown in the pager drawn over it.
            val overlay = selfieViewModel.overlays.value?.getOrNull(binding.overlayPager.currentItem)
            photo?.let { selfieViewModel.selectedImage.value = it.bitmap.withOverlay(overlay) }
        }
    }

    private var useEventProfile = false
    private var profile: Profile? = null

    private fun onUseEventChanged(useEventProfile: Boolean) {
        this.useEventProfile = useEventProfile
    }

    private fun shareImage() {
        selfieViewModel.shareImage()
    }

    private fun uploadImage() {
        selfieViewModel.uploadImage()
    }

    private fun onMainChanged(state: MainViewModelState) {
        profile = state.profile
    }

    private fun onChanged(state: SelfieState) {
        // CONFIRM shows only the confirmation sheet, and CAMERA shows only the shutter and
        // carousel; any other state hides all three.
        binding.confirmationContainer.root.isVisible = state == SelfieState.CONFIRM
        binding.buttonShutter.isVisible = state == SelfieState.CAMERA
        binding.overlayRecycler.isVisible = state == SelfieState.CAMERA
    }

    private fun onOverlaysChanged(overlays: List<File>) {
        // Both adapters get the same list, so a pager page index is also an index into overlays
        // and into the carousel.
        previewAdapter.submitList(overlays)
        overlayAdapter.submitList(overlays)
    }

    private fun onBitmapChanged(bitmap: Bitmap?) = with(binding) {
        // A new picture is saved anew.
        selfieViewModel.savedImageUri = null
        // A null bitmap clears the confirmation background.
        confirmationContainer.root.background = bitmap?.let { BitmapDrawable(resources, it) }
    }

    private fun onShareUriChanged(uri: Uri) {
        // The read grant lets the receiving app open the content URI.
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, null))
    }

    private fun onImageUriChanged(uri: Uri) = with(binding) {
        // Stored on the event; with "use for this event" it also becomes the profile picture.
        profile?.takeIf { useEventProfile }?.let { mainViewModel.uploadPhoto(uri, it.firstName, it.lastName) }
        Toast.makeText(root.context, R.string.selfie_uploaded, Toast.LENGTH_SHORT).show()
        // The selfie screen is popped first, so selfieCreateProfile is navigated to from the
        // destination beneath it.
        navController.popBackStack()
        // Without a profile to put it on, the sheet offers to create one for this selfie.
        if (useEventProfile && profile == null) {
            // The URI is put on the shared view model before navigating, so it is already set when
            // the destination opens.
            mainViewModel.selfieUri.value = uri
            navController.navigate(R.id.selfieCreateProfile)
        }
    }

    private fun onSavingChanged(isSaving: Boolean) = with(binding) {
        // While saving, upload and share are disabled so a second save cannot start on top of the
        // running one.
        loader.isVisible = isSaving
        confirmationContainer.uploadButton.isEnabled = !isSaving
        confirmationContainer.shareButton.isEnabled = !isSaving
    }
}
