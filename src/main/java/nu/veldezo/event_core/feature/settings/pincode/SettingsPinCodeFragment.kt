/*
 * Shows a four-digit PIN pad that the user must fill with the profile's validation code before the
 * screen closes. Digit and backspace taps edit SettingsPinCodeViewModel.pinCode directly, and its
 * setter starts a server check once four digits are entered. The fragment only reacts to the view
 * model's LiveData: the profile name as the title, a status text, a loading overlay, a shake on
 * error and popping the back stack on success. Listeners are wired in onViewCreated, and the
 * observers are tied to the view lifecycle.
 */
package nu.veldezo.event_core.feature.settings.pincode

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.boslandtrail2021.R
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentSettingsPinCodeBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import theme.ThemeColors
import util.observeEvent
import util.viewBinding

class SettingsPinCodeFragment : Hilt_SettingsPinCodeFragment(R.layout.fragment_settings_pin_code) {

    private val binding by viewBinding(FragmentSettingsPinCodeBinding::bind)
    private val pinCodeViewModel: SettingsPinCodeViewModel by viewModels()

    // Shared ViewModel
    private val mainViewModel: MainViewModel by activityViewModels()

    private val navController by lazyNavController()
    private lateinit var shakeAnimation: Animation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        // Style loading indicator
        binding.loadingIndicator.indeterminateTintList = ThemeColors.tintList()

        // Close button
        binding.close.setOnClickListener { navController.popBackStack() }

        // Keyboard: the QR scan button is hidden, the digit buttons are looked up by their tag
        val pinPad = binding.keyboard
        pinPad.buttonScanQr.visibility = View.GONE
        pinPad.buttonScanQr.setOnClickListener { pinCodeViewModel.pinCode = pinCodeViewModel.pinCode?.dropLast(1) }
        // The safe call keeps a null entry null, and a one-character entry becomes an empty
        // string.
        pinPad.buttonBackspace.setOnClickListener { pinCodeViewModel.pinCode = pinCodeViewModel.pinCode?.dropLast(1) }

        val pinPadGrid = pinPad.grid
        val numericViews = (9 downTo 0).map { pinPadGrid.findViewWithTag<TextView>("digit$it") }
        for (view in numericViews) {
            view.setOnClickListener {
                // Null counts as empty here. Appending the fourth digit, for example "123" plus
                // "4", makes the setter check the code, and a failed check resets the entry to
                // null.
                pinCodeViewModel.pinCode = (pinCodeViewModel.pinCode ?: "") + view.text
            }
        }

        // Observe properties
        pinCodeViewModel.title.observe(viewLifecycleOwner) {
            binding.name.text = it
        }
        mainViewModel.profile.observe(viewLifecycleOwner) {
            binding.image.isVisible = it != null
        }
        pinCodeViewModel.status.observe(viewLifecycleOwner) {
            // The value is a string resource id, so the Int overload of setText looks up the text.
            binding.status.setText(it)
        }
        pinCodeViewModel.finishEvent.observeEvent(viewLifecycleOwner) {
            navController.popBackStack()
        }
        pinCodeViewModel.error.observe(viewLifecycleOwner) {
            // Notify an invalid PIN code by shaking the indicator
            binding.indicator.root.startAnimation(shakeAnimation)
        }
        pinCodeViewModel.loading.observeEvent(viewLifecycleOwner) {
            binding.loadingOverlay.isVisible = it
        }
    }
}
