package nu.veldezo.event_core.feature.race_list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentRaceListBottomSheetBinding
import util.viewBinding
import racelist.ui.RaceListAdapter
import racelist.ui.RaceListBottomSheetFragmentArgs

/**
 * Bottom sheet that lists the races, checks the one passed in its nav args and returns the
 * tapped one as a fragment result.
 */
@AndroidEntryPoint
class RaceListBottomSheetFragment : Hilt_RaceListBottomSheetFragment(R.layout.fragment_race_list_bottom_sheet) {

    private val viewModel: RaceListViewModel by viewModels()

    /**
     * The binding outlives nothing: dropping the adapter when it is cleared keeps the recycler
     * from holding the adapter past the view's life.
     */
    private val binding by viewBinding(FragmentRaceListBottomSheetBinding::bind) {
        // Clear the adapter
        recycler.adapter = null
    }
    private val navController by lazy { findNavController() }

    private val navArgs by navArgs<RaceListBottomSheetFragmentArgs>()

    /**
     * Result is set before navigating up so the caller receives it once this sheet is popped.
     */
    private val adapter = RaceListAdapter { race ->
        // Publish the selected race
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                KEY_RACE_ID to race.id
            )
        )

        // Navigate up
        navController.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycler.adapter = adapter

        // Keeps the repository's order; an id in the args with no matching race checks none.
        viewModel.races.observe(viewLifecycleOwner) { races ->
            adapter.selectedId = navArgs.selectedRaceId
            adapter.submitList(races)
        }
    }

    companion object {
        /**
         * Callers listen on this key and read the race id from the bundle under the key below.
         */
        const val REQUEST_KEY = "request_selected_race"
        const val KEY_RACE_ID = "key_selected_race"
    }
}
