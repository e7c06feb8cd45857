/*
 * Shows the units settings screen, where the back button pops the navigation back stack and a list
 * is filled from the view model's unit options. Whenever the options change, the list is refreshed
 * through the adapter.
 */
package nu.veldezo.event_core.feature.settings.units

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import units.UnitsAdapter
import databinding.FragmentSettingsUnitsBinding
import navigation.navigatorProvider
import util.viewBinding

@AndroidEntryPoint
class SettingsUnitsFragment : Fragment(R.layout.fragment_settings_units) {

    private val binding by viewBinding(FragmentSettingsUnitsBinding::bind)
    private val viewModel: SettingsUnitsViewModel by viewModels()
    private val navigator = navigatorProvider()

    /**
     * The adapter is created once per fragment instance, so it survives a view being recreated and
     * is attached again to each new recycler.
     */
    private val unitAdapter = UnitsAdapter()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.back.setOnClickListener { navigator.popBackStack() }
        binding.recycler.adapter = unitAdapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed and drops the
        // old observer when the view is rebuilt.
        viewModel.unitOptions.observe(viewLifecycleOwner) { unitAdapter.update(it) }
    }
}
