package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.databinding.FragmentProfileSetupBinding
import util.viewBinding

/**
 * Hosts the setup pages after the role page (page 1, which comes here through action_next): start
 * number, GPS, notifications and image, in a pager that follows the shared page counter. Moving
 * past the last page publishes the changes; the move that follows the answer closes the setup.
 */
class ProfileSetupFragment : Fragment(R.layout.fragment_profile_setup) {

    /**
     * The lambda clears the pager's adapter, which keeps a reference to this fragment.
     */
    private val binding by viewBinding(FragmentProfileSetupBinding::bind) { pager.adapter = null }
    /**
     * Scoped to the profileSetup graph, so this host and every page share one counter and one set
     * of changes.
     */
    private val setupViewModel by hiltNavGraphViewModels<ProfileSetupViewModel>(R.id.profileSetup)

    /**
     * List order is page order. Numbers shown start at 2 because the role page is 1.
     */
    private val pages = listOf(
        ::ProfileSetupStartNumberFragment,
        ::ProfileSetupGpsFragment,
        ::ProfileSetupNotificationsFragment,
        ::ProfileSetupImageFragment
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size

            override fun createFragment(position: Int) = pages[position]().apply {
                // The shown number is position + 2. For example, the image page at position 3
                // shows 5 and is the only last page.
                arguments = bundleOf(
                    ProfileSetupGpsFragment.EXTRA_PAGE_NUMBER to position + 2,
                    ProfileSetupGpsFragment.EXTRA_IS_LAST_PAGE to (position == pages.lastIndex)
                )
            }
        }

        // A swipe moves the counter as well
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fed back when the observer sets currentItem. Setting the same item again selects
            // nothing, so the loop stops.
            override fun onPageSelected(position: Int) = setupViewModel.setPageNumber(position)
        })

        // page counts from 0 over the pager's pages. 0–3 show a page, 4 publishes, and any higher
        // value pops the graph inclusively, closing the setup.
        setupViewModel.page.observe(viewLifecycleOwner) { page ->
            when {
                page < pages.size -> binding.pager.currentItem = page
                // Leaves the pager where it is. Only a later rise of the counter past pages.size
                // closes the setup.
                page == pages.size -> setupViewModel.publishChanges()
                else -> findNavController().popBackStack(R.id.profileSetup, true)
            }
        }
    }
}
