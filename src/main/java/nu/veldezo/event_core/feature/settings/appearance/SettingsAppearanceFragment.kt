/*
 * Lets the user choose the app's appearance from a dialog, then applies and stores that choice.
 * The dialog lists the titles of every AppAppearance in declaration order, so the tapped index
 * maps straight back into appearances. A pick is written both into the view model's
 * selectedAppearance and into default preferences under dark_mode_setting. The observer on
 * selectedAppearance sets the default night mode from the choice's setting and shows its title. It
 * therefore runs once for the stored value when the view is created and again after each pick.
 */
package nu.veldezo.event_core.feature.settings.appearance

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import app.prefs.AppPrefs.defaultPreferences
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.data.model.AppAppearance
import nu.veldezo.event_core.databinding.FragmentSettingsAppearanceBinding
import theme.ThemeColors
import navigation.lazyNavController
import util.viewBinding

@AndroidEntryPoint
class SettingsAppearanceFragment :
    Hilt_SettingsAppearanceFragment(R.layout.fragment_settings_appearance) {

    private val binding by viewBinding(FragmentSettingsAppearanceBinding::bind)
    private val viewModel by viewModels<SettingsAppearanceViewModel>()

    private val navController by lazyNavController()

    val appearances = AppAppearance.values()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener {
            navController.navigateUp()
        }

        binding.appearance.apply {
            setIconTint(ThemeColors.tintList())
            setOnClickListener {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.settings_appearance)
                    .setItems(
                        appearances.map { appearance ->
                            getString(appearance.title)
                        }.toTypedArray()
                    ) { _, index ->
                        viewModel.selectedAppearance.value = appearances[index]
                        // Stored under the same key that SettingsAppearanceViewModel reads on
                        // creation, so the choice survives a restart; apply writes asynchronously.
                        defaultPreferences.edit().putInt("dark_mode_setting", appearances[index].setting).apply()
                    }
                    .show()
            }
        }

        // Observes with the view lifecycle, so the night mode and the label are set again each
        // time the view is recreated.
        viewModel.selectedAppearance.observe(viewLifecycleOwner) { appearance ->
            AppCompatDelegate.setDefaultNightMode(appearance.setting)
            binding.appearance.setText(appearance.title)
        }
    }
}
