/*
 * Shows the profile screen for a signed-out user: the settings, login and create-account buttons
 * each navigate to a destination, and a tour pager is kept in step with a page indicator. The view
 * model is shared with the parent fragment. The pager's callback passes each selected page index
 * to the indicator, whose size is taken from the adapter's item count.
 */
package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import colors.toColorStateList

import com.mylaps.eventapp.boslandtrail2021.R

import dagger.hilt.android.AndroidEntryPoint

import nu.veldezo.event_core.databinding.FragmentProfileAnonymousBinding
import nu.veldezo.event_core.feature.profile.tour.TourItem

import theme.ThemeColors

import tour.TourAdapter

import util.viewBinding

@AndroidEntryPoint
class AnonymousProfileFragment : Hilt_AnonymousProfileFragment() {

    private val binding by viewBinding(FragmentProfileAnonymousBinding::bind)
    /**
     * The view model is scoped to the parent fragment, so both use the same instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: ProfileViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.trackProfileView(false)
        binding.settings.setOnClickListener { onSettingsClicked() }
        binding.login.setTextColor(ThemeColors.primaryColor().toColorStateList())
        binding.login.setOnClickListener { onLoginClick() }
        binding.createAccountButton.setOnClickListener { onCreateAccountClick() }

        binding.pager.apply {
            adapter = TourAdapter().apply { items = TourItem.values().toList() }

            registerOnPageChangeCallback(pageChangeListener)
        }

        binding.pagerIndicator.apply {
            selectedColor = ThemeColors.primaryColor()
            unselectedColor = ContextCompat.getColor(requireContext(), R.color.color_on_background_40)
            // The adapter is set just above, so this is the number of TourItem entries; 0 applies
            // only if no adapter is attached.
            count = binding.pager.adapter?.itemCount ?: 0
        }
    }

    private fun onSettingsClicked() {
        findNavController().navigate(R.id.settings_bottom_sheet)
    }

    private fun onLoginClick() {
        findNavController().navigate(R.id.checkInactivity)

    }

    private fun onCreateAccountClick() {
        findNavController().navigate(R.id.toCreateAccount)
    }

    /**
     * This is initialized when the fragment is constructed, before onViewCreated registers it on
     * the pager.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            binding.pagerIndicator.setSelection(position)
        }
    }
}
