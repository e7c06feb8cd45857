/*
 * Shows the QR code for the profile held by the activity-scoped MainViewModel in a bottom sheet
 * that opens fully expanded. Profile emissions set the name text and also reach a
 * ProfileQrObserver built with this fragment. The QR image appears only once qrViewModel's
 * qrCodeBitmap emits, which also hides the loader. The share button sends the profile's
 * qrIdentifier as plain text.
 */
package nu.veldezo.event_core.feature.profile.qr

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.navigatorProvider
import app.profile.qr.ProfileQrObserver
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.databinding.FragmentProfileQrBottomSheetBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import theme.ThemeColors
import util.viewBinding

@AndroidEntryPoint
class ProfileQrBottomSheetFragment : Hilt_ProfileQrBottomSheetFragment(R.layout.fragment_profile_qr_bottom_sheet) {

    internal val binding by viewBinding(FragmentProfileQrBottomSheetBinding::bind)

    internal val qrViewModel: ProfileQrViewModel by viewModels()
    /**
     * Scoped to the host activity, so this fragment reads the same profile LiveData as the
     * activity's other screens.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val navigator = navigatorProvider()

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            // The cast throws ClassCastException if the superclass dialog is not a
            // BottomSheetDialog; after it, behavior resolves through the smart cast.
            this as BottomSheetDialog

            behavior.isDraggable = true
            // Starting expanded skips the collapsed peek height, so the whole code is visible at
            // once.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        qrViewModel.analytics.trackView()

        // Needs a LayoutTransition set on the container in its layout, otherwise layoutTransition
        // is null here and the call fails.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // Color UI based on theme
        binding.topLeft.imageTintList = ThemeColors.tintList()
        binding.topRight.imageTintList = ThemeColors.tintList()
        binding.bottomLeft.imageTintList = ThemeColors.tintList()
        binding.bottomRight.imageTintList = ThemeColors.tintList()
        binding.scanQrButton.apply {
            iconTint = ThemeColors.tintList()
            setTextColor(ThemeColors.primaryColor())
            setOnClickListener {
                navigator.openQR()
            }
        }
        binding.shareButton.setOnClickListener {
            // While no profile has loaded yet (null value), a tap does nothing.
            mainViewModel.profile.value?.also { profile ->
                val intent = Intent.createChooser(
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, profile.qrIdentifier)
                        type = "text/plain"
                    },
                    null
                )
                startActivity(intent)
            }
        }

        binding.loader.indeterminateTintList = ThemeColors.tintList()

        // Render our profile details in the dialog
        mainViewModel.profile.observe(viewLifecycleOwner) { profile ->
            binding.name.text = profile?.fullName
        }
        // A second observer on the same LiveData, so every profile emission reaches both the name
        // binding and ProfileQrObserver.
        mainViewModel.profile.observe(viewLifecycleOwner, ProfileQrObserver<Profile>(this))

        qrViewModel.qrCodeBitmap.observe(viewLifecycleOwner) {
            // Runs on every emission, including a null bitmap, which clears the image while still
            // hiding the loader.
            binding.loader.isVisible = false
            binding.qrCode.isVisible = true

            binding.qrCode.setImageBitmap(it)
        }
    }
}
