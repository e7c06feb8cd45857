/*
 * Shows the ranking filter screen and passes every user choice to RankingFilterViewModel. onCreate
 * puts the ranking id from the navigation arguments into selectedId, which loads the stored
 * parameters. onViewCreated then fills filterOptions with four fixed filters and observes
 * displayOptions, which pairs each option with its value from selectedValues for FilterAdapter.
 * Each pick or reset writes a new map to selectedValues, whose setter stores it through the
 * repository when it differs from the loaded details. So confirm and back only navigate up.
 */
package nu.veldezo.event_core.feature.ranking.filter

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.lazyNavController
import filter.FilterAdapter
import filter.FilterArgs
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.FilterType
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TextOption
import nu.veldezo.event_core.databinding.FragmentRankingFilterBinding
import nu.veldezo.shared.data.model.Gender
import theme.ThemeColors
import util.viewBinding

@AndroidEntryPoint
class RankingFilterFragment :
    Hilt_RankingFilterFragment(R.layout.fragment_ranking_filter) {

    private val binding by viewBinding(FragmentRankingFilterBinding::bind)
    private val viewModel: RankingFilterViewModel by viewModels()

    private val navControllerLazy = lazyNavController(this)
    private val filterArgs by navArgs<FilterArgs>()
    private lateinit var adapter: FilterAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is set in onCreate, before any listener exists, because saveFilter ignores changes
        // while selectedId is null. It also starts the details lookup that seeds selectedValues.
        viewModel.selectedId.value = filterArgs.selectedId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.analytics.trackView()

        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.loader.indeterminateTintList = ThemeColors.accent()

        binding.reset.setOnClickListener {
            // An empty map differs from any non-empty stored parameters, so the setter saves the
            // ranking filter with no parameters.
            viewModel.selectedValues.value = emptyMap()
        }

        binding.buttonConfirm.setOnClickListener {
            // Nothing is saved here, because each change was already stored when selectedValues
            // was set.
            findNavController().navigateUp()
        }

        // Adding the pair replaces only that key. A map holding gender and age, plus a new gender
        // value, keeps age and takes the new gender.
        adapter = FilterAdapter { option, value ->
            viewModel.selectedValues.value = viewModel.selectedValues.value.orEmpty() + (option.key to value)
        }
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is true once the list has moved away from its top, and
                // that marks the confirm button as activated.
                binding.buttonConfirm.isActivated = recyclerView.canScrollVertically(-1)
            }
        })
        binding.recycler.adapter = adapter

        // Build initial filter list
        val context = requireContext()
        // Rebuilt on every view creation; keys must match the keys used in selectedValues, and position
        // sets the display order 0 to 3.
        viewModel.filterOptions.value = listOf(
            FilterOption(
                key = "sport_type",
                title = context.getString(R.string.ranking_filter_title_sport),
                placeholder = context.getString(R.string.ranking_filter_placeholder_select_sport),
                type = FilterType.TEXT_PICKER,
                options = Sport.values()
                    .filter { it != Sport.UNKNOWN }
                    .map { sport -> TextOption(sport.key, context.getString(sport.nameRes)) },
                position = 0,
            ),
            FilterOption(
                key = "gender",
                title = context.getString(R.string.ranking_filter_title_gender),
                placeholder = context.getString(R.string.ranking_filter_placeholder_select_gender),
                type = FilterType.TEXT_PICKER,
                options = listOf(
                    TextOption(Gender.MALE.key, context.getString(Gender.MALE.translatedName)),
                    TextOption(Gender.FEMALE.key, context.getString(Gender.FEMALE.translatedName))
                ),
                position = 1,
            ),
            FilterOption(
                key = "age",
                title = context.getString(R.string.ranking_filter_title_age),
                type = FilterType.RANGE_SLIDER,
                min = 7.0,
                max = 110.0,
                position = 2,
            ),
            FilterOption(
                key = "favourites",
                title = context.getString(R.string.ranking_filter_title_favourite_participants),
                type = FilterType.TOGGLE,
                position = 3,
            ),
        )

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The loading flag from the view model drives the spinner for the life of the view.
            binding.loader.isVisible = it
        }

        viewModel.displayOptions.observe(viewLifecycleOwner) {
            // Each emission is a full list with one FilterItem per option, carrying that option's
            // current value or null.
            adapter.submitList(it)
        }
    }
}
