/*
 * Shows the event's sponsors grouped by category in a bottom sheet. It observes the view model's
 * sponsors and rebuilds the category container on each emission. Each category gets a padded
 * TextView for its title and for its description when present, then a SponsorViewHolder row whose
 * taps open the item's url through externalLink. A loader shows until the first list or an error
 * arrives.
 */
package nu.veldezo.event_core.feature.sponsor

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.eventholders.SponsorViewHolder
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentSponsorListBottomSheetBinding
import theme.ThemeColors
import util.externalLink
import util.viewBinding

/**
 * All partners of the event, per category (title, description and the sponsors with their names);
 * a tapped sponsor opens its website.
 */
@AndroidEntryPoint
class SponsorListBottomSheetFragment : Hilt_SponsorListBottomSheetFragment(R.layout.fragment_sponsor_list_bottom_sheet) {

    private val binding by viewBinding(FragmentSponsorListBottomSheetBinding::bind)
    private val viewModel: SponsorViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked on each view creation, so reopening the sheet counts again.
        viewModel.analytics.trackView()

        // Keeps layout changes in the container from animating its parent views too.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        binding.loader.indeterminateTintList = ThemeColors.tintList()

        viewModel.sponsors.observe(viewLifecycleOwner) { categories ->
            binding.loader.isVisible = false
            // Clearing first keeps a later emission from appending a second copy of every
            // category.
            binding.categories.removeAllViews()
            // listOfNotNull drops a null title or description, so a category with neither gets
            // only its sponsor row.
            categories.forEach { category ->
                listOfNotNull(category.title, category.description).forEach {
                    binding.categories.addView(TextView(requireContext()).apply {
                        val padding = resources.getDimensionPixelSize(R.dimen.spacing_general)
                        // Zero bottom padding keeps the text tight against what follows it.
                        setPadding(padding, padding, padding, 0)
                        text = it
                    })
                }
                // The row's click gives back the tapped item, whose url is opened outside the app.
                val holder = SponsorViewHolder.create(binding.categories, true) { externalLink(it.url) }
                holder.bind(category.items)
                binding.categories.addView(holder.itemView)
            }
        }
        // A failed fetch leaves the sheet empty rather than loading.
        viewModel.errors.observe(viewLifecycleOwner) { binding.loader.isVisible = false }
    }
}
