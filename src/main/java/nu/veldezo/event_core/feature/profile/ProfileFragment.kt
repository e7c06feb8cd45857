package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.boslandtrail2021.R
import accountservice.AccountServiceContract
import util.observeEvent
import util.viewBinding
import nu.veldezo.event_core.databinding.FragmentProfileBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import session.SportIdSession
import theme.ThemeColors
import navigation.lazyNavController

/**
 * Views come from R.layout.fragment_profile and are reached through binding, which is bound from
 * the fragment's view.
 */
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    private val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    private val mainViewModel: MainViewModel by activityViewModels()

    private val viewModel: ProfileViewModel by viewModels()

    // Set when a launched activity comes back, so the fetch that follows starts none again
    private var returned = false

    /**
     * Both launchers must be registered as fields, before the fragment is created, since
     * registering later in the lifecycle is not allowed. Whatever comes back, the profile is
     * fetched again without the loading flag.
     */
    private val activityLauncher = registerForActivityResult(AccountServiceContract()) {
        returned = true
        viewModel.retrieveProfile(false, null)
    }

    private val navController by lazyNavController(this)

    private val secondActivityLauncher = registerForActivityResult(AccountServiceContract()) {
        returned = true
        viewModel.retrieveProfile(false, null)
    }

    /**
     * Every observer uses viewLifecycleOwner, so observers from an old view end when that view is
     * destroyed and are not added twice when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Tint the ProgressBar with the theme color
        binding.loadingIndicator.indeterminateTintList = ThemeColors.tintList()

        viewModel.loadingState.observe(
            viewLifecycleOwner
        ) { isLoading ->

            // Show the loading overlay while loading
            binding.loadingOverlay.isVisible = isLoading

        }

        // This launch runs each time the view model calls profileLoadedEvent, so each fetch that
        // takes the loaded branch starts the activity, until one has come back.
        viewModel.profileLoadedState.observe(viewLifecycleOwner) {
            if (returned) return@observe
            activityLauncher.launch(null)
        }

        // Same as above for the error branch: such a fetch starts the second activity.
        viewModel.profileErrorState.observe(viewLifecycleOwner) {
            if (returned) return@observe
            secondActivityLauncher.launch(null)
        }

        // The profile itself is a child: the tour when logged out, else the event's profile, or
        // the cross-event one when the app shows several events. It follows the session: each
        // emission picks again (logout drops the stored profile; back from login the view is new).
        viewModel.profile.observe(viewLifecycleOwner) {
            val child = when {
                !SportIdSession.isLoggedIn() -> AnonymousProfileFragment::class.java
                ThemeColors.isSingleEvent() -> EventProfileFragment::class.java
                else -> GlobalProfileFragment::class.java
            }
            val current = childFragmentManager.findFragmentById(binding.profileContent.id)
            if (current?.javaClass != child) {
                childFragmentManager.beginTransaction().replace(binding.profileContent.id, child, null).commit()
                // Back from logging in: the view model was made logged out and fetched nothing
                if (current is AnonymousProfileFragment) viewModel.retrieveProfile(false, null)
            }
        }

        viewModel.navigate.observeEvent(viewLifecycleOwner) {
            mainViewModel.onProfileClick()
        }

        // A refresh calls retrieveProfile with showLoading false, so progress goes through
        // startLoading and stopLoading instead of loadingLive.
        viewModel.refresh.observeEvent(viewLifecycleOwner) {
            viewModel.retrieveProfile(false, null)
        }

        viewModel.logout.observeEvent(viewLifecycleOwner) {
            mainViewModel.logout()
        }

        viewModel.click.observeEvent(viewLifecycleOwner) {
        }

        viewModel.tap.observeEvent(viewLifecycleOwner) {
        }

        // The value passed through is forwarded unchanged to mainViewModel.onEventClick.
        viewModel.select.observeEvent(viewLifecycleOwner) {
            // Handle select event
            mainViewModel.onEventClick(it)
        }

        viewModel.open.observeEvent(viewLifecycleOwner) {
        }

        viewModel.connectStartNumber.observeEvent(viewLifecycleOwner) {
            // Handle startNumber event
            mainViewModel.onConnectStartNumberClick()
        }

        viewModel.settings.observeEvent(viewLifecycleOwner) {
            // Handle settings event
            mainViewModel.onSettingsClick()
        }

    }

}
