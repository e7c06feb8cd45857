/*
 * Shows a back-button screen that lists features in a recycler, refilled from the view model's
 * LiveData whenever it emits. FeatureToggler flips one feature between disabled and enabled,
 * keeping the runtime FeatureConfig set and the persisted AppPrefs list in step.
 */
package nu.veldezo.event_core.feature.settings.feature

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.boslandtrail2021.R
import app.config.FeatureConfig
import dagger.hilt.android.AndroidEntryPoint
import extensions.requireCallback
import features.SettingsFeaturesAdapter
import nu.veldezo.event_core.databinding.FragmentSettingsFeaturesBinding
import nu.veldezo.event_core.global.Feature
import app.prefs.AppPrefs
import util.viewBinding

@AndroidEntryPoint
class SettingsFeaturesFragment : Hilt_SettingsFeaturesFragment(R.layout.fragment_settings_features) {

    private val binding by viewBinding(FragmentSettingsFeaturesBinding::bind)

    private val callback = requireCallback()

    private val viewModel: SettingsFeaturesViewModel by viewModels()

    private val adapter = SettingsFeaturesAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.recycler.adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each
        // emitted list replaces the adapter's contents.
        viewModel.features.observe(viewLifecycleOwner, adapter::submitList)
    }

    /**
     * Toggles a feature and stores the choice in the preferences.
     */
    object FeatureToggler : (Feature) -> Unit {
        override fun invoke(feature: Feature) {
            // The runtime config decides the direction. Prefs are changed only when they disagree,
            // so the stored list never gains a duplicate or loses an absent entry.
            if (feature in FeatureConfig.disabledFeatures) {
                if (feature in AppPrefs.disabledFeatures) {
                    // Copying and reassigning, rather than mutating in place, makes the assignment
                    // go through the property's setter.
                    AppPrefs.disabledFeatures = AppPrefs.disabledFeatures.toMutableList().apply { remove(feature) }
                }
                FeatureConfig.disabledFeatures -= feature
            } else {
                if (feature !in AppPrefs.disabledFeatures) {
                    AppPrefs.disabledFeatures = AppPrefs.disabledFeatures.toMutableList().apply { add(feature) }
                }
                FeatureConfig.disabledFeatures += feature
            }
        }

    }
}
