/*
 * Renders SettingsItem values either as a header text or as a row with icon, title and toggle,
 * choosing the layout by view type. Each row's tap is wired in onBindViewHolder from its item.
 * Notification rows open the system channel settings, and switch rows flip the toggle and pass the
 * new value to the view model. Button rows navigate, call the view model, or open a URL of the
 * current event. Titles come from the two action-to-string tables further down.
 */
package adapters

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import model.SettingsItem
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsSwitchAction
import nu.veldezo.event_core.databinding.ListItemSettingsBinding
import nu.veldezo.event_core.databinding.ListItemSettingsHeaderBinding
import nu.veldezo.event_core.feature.settings.SettingsViewModel
import theme.ThemeColors

/**
 * The rows of the settings list. Log out and the switches go through [viewModel], [openFeedback]
 * starts the review flow, [openSystemSettings] the system's notification settings, [openScreen]
 * the other screens outside the app (web pages).
 */
class SettingsAdapter(
    private val viewModel: SettingsViewModel,
    private val openFeedback: () -> Unit,
    private val openSystemSettings: (Intent) -> Unit,
    private val openScreen: (Intent) -> Unit,
) : ListAdapter<SettingsItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private class HeaderHolder(val binding: ListItemSettingsHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private class RowHolder(val binding: ListItemSettingsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * onBindViewHolder casts every non-header holder to RowHolder; this holds because only Header
     * items get the header view type.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is SettingsItem.Header) TYPE_HEADER else TYPE_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderHolder(ListItemSettingsHeaderBinding.inflate(inflater, parent, false))
        } else {
            // The row takes the taps; the switch only shows the state.
            RowHolder(ListItemSettingsBinding.inflate(inflater, parent, false).apply { toggle.isClickable = false })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is HeaderHolder && item is SettingsItem.Header) {
            holder.binding.root.setText(item.title)
            return
        }
        val binding = (holder as RowHolder).binding
        // Notification rows reuse the switch titles, as they carry a switch action; the Header
        // branch only keeps the when exhaustive, since headers returned above.
        val (icon, title) = when (item) {
            is SettingsItem.Button -> item.icon to buttonTitle(item.action)
            is SettingsItem.Switch -> item.icon to switchTitle(item.action)
            is SettingsItem.Notification -> item.icon to switchTitle(item.action)
            is SettingsItem.Header -> null to item.title
        }
        // A row without an icon hides the image view, and setImageResource runs only when there is
        // one.
        binding.icon.isVisible = icon != null
        icon?.let { binding.icon.setImageResource(it) }
        binding.icon.imageTintList = ThemeColors.tintList()
        binding.title.setText(title)
        binding.toggle.isVisible = item !is SettingsItem.Button
        // Only switch and notification rows carry a checked state; every other row is set
        // unchecked, so a recycled holder shows no earlier state.
        binding.toggle.isChecked = (item as? SettingsItem.Switch)?.isChecked ?: (item as? SettingsItem.Notification)?.isChecked ?: false
        // The listener is replaced on each bind and captures this item, so a tap acts on the item
        // last bound to the holder.
        binding.root.setOnClickListener { view ->
            when {
                // The switch mirrors the system channel, so the channel is changed in the system settings.
                item is SettingsItem.Notification -> openSystemSettings(
                    Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, view.context.packageName)
                        .putExtra(Settings.EXTRA_CHANNEL_ID, item.channelId)
                )
                item is SettingsItem.Switch -> {
                    // The toggle flips first and its new state is what the view model gets: an
                    // unchecked switch becomes checked and setSwitch receives true.
                    binding.toggle.toggle()
                    viewModel.setSwitch(item.action, binding.toggle.isChecked)
                    // A private account is followed by its pin code, which the pin screen checks.
                    if (item.action == SettingsSwitchAction.PRIVATE_ACCOUNT && binding.toggle.isChecked) {
                        view.findNavController().navigate(R.id.settingsPinCodeFragment)
                    }
                }
                // Past this branch the item can only be a Button, which the compiler smart-casts,
                // so the checks below read its action.
                item !is SettingsItem.Button -> Unit
                item.action == SettingsButtonAction.REGISTER -> view.findNavController().navigate(R.id.toCreateAccount)
                item.action == SettingsButtonAction.LOG_IN -> view.findNavController().navigate(R.id.checkInactivity)
                // Log out is not done here; the view model is only told to show its dialog.
                item.action == SettingsButtonAction.LOG_OUT -> viewModel.setLogoutDialogVisible(true)
                item.action == SettingsButtonAction.APPEARANCE -> view.findNavController().navigate(R.id.settingsAppearanceFragment)
                item.action == SettingsButtonAction.UNITS -> view.findNavController().navigate(R.id.settingsUnitsFragment)
                // GPS tracking has one button action per state, both going to setGpsTracking with
                // the wanted value.
                item.action == SettingsButtonAction.ENABLE_GPS_TRACKING -> viewModel.setGpsTracking(true)
                item.action == SettingsButtonAction.DISABLE_GPS_TRACKING -> viewModel.setGpsTracking(false)
                item.action == SettingsButtonAction.FEEDBACK -> openFeedback()
                item.action == SettingsButtonAction.EDIT_PROFILE -> view.findNavController().navigate(R.id.editProfile)
                item.action == SettingsButtonAction.ABOUT -> view.findNavController().navigate(R.id.about)
                // With no current event or no URL set, openUrl returns without opening anything.
                item.action == SettingsButtonAction.PRIVACY_POLICY -> openUrl(ThemeColors.currentEvent.value?.privacyPolicyUrl)
                item.action == SettingsButtonAction.TERMS_OF_USE -> openUrl(ThemeColors.currentEvent.value?.termsConditionsUrl)
            }
        }
        // The feature switches are a developer screen without a row of their own.
        binding.root.setOnLongClickListener { view ->
            (item is SettingsItem.Button && item.action == SettingsButtonAction.ABOUT).also {
                if (it) view.findNavController().navigate(R.id.settingsFeaturesFragment)
            }
        }
    }

    /**
     * Null URLs are dropped, so callers can pass an event's optional URL straight through.
     */
    private fun openUrl(url: String?) {
        url ?: return
        openScreen(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * A when over SettingsButtonAction with no else branch, so a new action does not compile until
     * it gets a title here.
     */
    private fun buttonTitle(action: SettingsButtonAction) = when (action) {
        SettingsButtonAction.REGISTER -> R.string.settings_register
        SettingsButtonAction.LOG_IN -> R.string.profile_log_in
        SettingsButtonAction.EDIT_PROFILE -> R.string.settings_edit_profile_title
        SettingsButtonAction.LOG_OUT -> R.string.title_settings_logout
        SettingsButtonAction.APPEARANCE -> R.string.settings_appearance
        SettingsButtonAction.UNITS -> R.string.settings_units
        SettingsButtonAction.DISABLE_GPS_TRACKING -> R.string.settings_gps_disable
        SettingsButtonAction.ENABLE_GPS_TRACKING -> R.string.settings_gps_enable
        SettingsButtonAction.PRIVACY_POLICY -> R.string.settings_privacy_policy
        SettingsButtonAction.FEEDBACK -> R.string.settings_feedback
        SettingsButtonAction.TERMS_OF_USE -> R.string.settings_terms_of_use
        SettingsButtonAction.ABOUT -> R.string.settings_about
    }

    /**
     * Same rule as buttonTitle: each SettingsSwitchAction must map to a string.
     */
    private fun switchTitle(action: SettingsSwitchAction) = when (action) {
        SettingsSwitchAction.NEWSLETTER -> R.string.settings_newsletter
        SettingsSwitchAction.GENERAL_UPDATES -> R.string.profile_setup_toggle_general_updates
        SettingsSwitchAction.LEADER_BIB -> R.string.settings_leader_bib
        SettingsSwitchAction.RACE_1ST_BIB -> R.string.settings_race_1st_bib
        SettingsSwitchAction.RACE_2ND_BIB -> R.string.settings_race_2nd_bib
        SettingsSwitchAction.RACE_3RD_BIB -> R.string.settings_race_3rd_bib
        SettingsSwitchAction.RACE_4TH_BIB -> R.string.settings_race_4th_bib
        SettingsSwitchAction.FINISHED -> R.string.settings_finished
        SettingsSwitchAction.FINISH -> R.string.settings_finish
        SettingsSwitchAction.PRIVATE_ACCOUNT -> R.string.settings_private_account
    }

    companion object {
        /**
         * These values are only compared with each other in getItemViewType and
         * onCreateViewHolder.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_ROW = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SettingsItem>() {
            // Items match only by full equality, so any change in an item, such as a switch's
            // checked state, shows up as a row removed and inserted rather than changed in place.
            override fun areItemsTheSame(oldItem: SettingsItem, newItem: SettingsItem) = oldItem == newItem

            override fun areContentsTheSame(oldItem: SettingsItem, newItem: SettingsItem) = oldItem == newItem
        }
    }
}
