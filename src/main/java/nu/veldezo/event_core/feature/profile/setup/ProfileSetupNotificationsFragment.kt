/*
 * Shows one page of the profile setup flow with a row for each of two notification channels,
 * reporting whether each channel is currently enabled. onResume reads the state of both channels
 * and writes it into the view model's mutableSettings. The settings observer registered in
 * onViewCreated then rebinds both rows through bindToggleRow. The next button asks the setup view
 * model, which is shared across the profileSetup navigation graph, to advance a page.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.color.MaterialColors
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import notification.isChannelEnabled
import nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding
import nu.veldezo.event_core.databinding.SliderFilterBinding
import theme.ThemeColors
import util.viewBinding

@AndroidEntryPoint
class ProfileSetupNotificationsFragment : Hilt_ProfileSetupNotificationsFragment() {
    companion object {
        /**
         * These strings are used both as channel IDs for isChannelEnabled and as map keys read
         * back in the observer, so both uses must match.
         */
        private const val CHANNEL_GENERAL = "general"
        private const val CHANNEL_LIVE_TRACKING = "live_tracking"
    }

    private val binding by viewBinding(FragmentProfileSetupNotificationsBinding::bind)

    val viewModel by viewModels<ProfileSetupNotificationsViewModel>()
    val setupViewModel by hiltNavGraphViewModels<ProfileSetupViewModel>(R.id.profileSetup)

    /**
     * Falls back to -1 when no arguments are set, which would give a title such as "-1. ...".
     */
    val pageNumber by lazy { arguments?.getInt("extra_page_number") ?: -1 }
    /**
     * Defaults to false, so the button shows the next label unless the arguments mark this as the
     * last page.
     */
    val isLastPage by lazy { arguments?.getBoolean("extra_is_last_page", false) ?: false }

    override fun onResume() {
        super.onResume()

        /*
        Refresh the notification settings each time the fragment is resumed.
         */
        with(NotificationManagerCompat.from(requireContext())) {
            // Running this on every resume means a channel changed while the fragment was paused
            // is shown when it comes back.
            viewModel.mutableSettings.value = mapOf(
                CHANNEL_GENERAL to isChannelEnabled(this, CHANNEL_GENERAL),
                CHANNEL_LIVE_TRACKING to isChannelEnabled(this, CHANNEL_LIVE_TRACKING)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For example, page 2 gives "2. " followed by the localized title.
        binding.title.text = "%d. %s".format(pageNumber, getString(R.string.profile_setup_notifications_title))
        binding.nextButton.setText(if (!isLastPage) R.string.general_next else R.string.general_finish)

        binding.nextButton.setOnClickListener {
            setupViewModel.nextPage()
        }

        // The observer is tied to the view lifecycle, and it first fires once onResume sets a
        // value. A key missing from the map is treated as disabled.
        viewModel.settings.observe(viewLifecycleOwner) {
            binding.toggleContainer.apply {
                // Only the first row shows its divider.
                bindToggleRow(
                    generalUpdates,
                    R.string.profile_setup_toggle_general_updates,
                    true,
                    it[CHANNEL_GENERAL] ?: false
                )
                bindToggleRow(
                    liveTrackingUpdates,
                    R.string.profile_setup_toggle_live_tracking_updates,
                    false,
                    it[CHANNEL_LIVE_TRACKING] ?: false
                )
            }
        }
    }

    /**
     * Restyles one row each time it is called, rebuilding the colour state lists on every settings
     * update.
     */
    fun bindToggleRow(
        view: SliderFilterBinding,
        @StringRes title: Int,
        showDivider: Boolean,
        isEnabled: Boolean
    ) {
        view.apply {
            icon.imageTintList = ThemeColors.tintList()

            // The first matching state wins, so checked maps to the primary colour and the negated
            // attribute catches every unchecked state.
            toggle.thumbTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    ThemeColors.primaryColor(),
                    MaterialColors.getColor(root, R.attr.colorOnBackground)
                )
            )

            toggle.trackTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    ColorUtils.setAlphaComponent(ThemeColors.primaryColor(), 130),
                    ContextCompat.getColor(root.context, R.color.color_on_background_12)
                )
            )

            icon.setImageResource(R.drawable.ic_bell_padded)
            label.setText(title)
            toggle.isChecked = isEnabled
            // The same flag sets both checked and enabled, so a disabled channel shows an
            // unchecked toggle that cannot be used.
            toggle.isEnabled = isEnabled
            divider.visibility = if (!showDivider) View.GONE else View.VISIBLE

            // A factor of 0.3 dims the icon, label and toggle of a disabled row.
            icon.alpha = if (isEnabled) 1f else 0.3f
            label.alpha = if (isEnabled) 1f else 0.3f
            toggle.alpha = if (isEnabled) 1f else 0.3f
        }
    }
}
