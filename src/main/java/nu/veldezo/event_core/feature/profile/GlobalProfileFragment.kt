/*
 * Shows the user's profile screen, with a collapsing header, follower and following counts, a
 * pull-to-refresh list of events, and buttons that hand their work to two view models.
 * ProfileViewModel is shared with the parent fragment and MainViewModel with the activity, so
 * their state outlives this view. onViewCreated wires the views and listeners first, then requests
 * events, then observes LiveData tied to the view lifecycle. The app bar's scroll offset turns
 * pull-to-refresh on and off.
 */
package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import colors.colorFromAttr
import com.google.android.material.appbar.AppBarLayout
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProfileGlobalBinding
import decoration.SpacingItemDecoration
import directions.EventDirections
import eventlist.EventListAdapter
import navigation.lazyNavController
import nu.veldezo.event_core.feature.main.MainViewModel
import navigation.navigateSafe
import theme.ThemeColors
import util.viewBinding

@AndroidEntryPoint
class GlobalProfileFragment : Hilt_GlobalProfileFragment(), AppBarLayout.OnOffsetChangedListener {
    /**
     * The trailing block detaches eventAdapter from the recycler, because the adapter is a
     * fragment field that outlives each view.
     */
    private val binding by viewBinding(FragmentProfileGlobalBinding::bind) {
        eventsRecycler.adapter = null
    }
    /**
     * Scoped to the parent fragment, so it shares state with that fragment; requireParentFragment
     * throws if this fragment is not nested.
     */
    private val profileViewModel by viewModels<ProfileViewModel>({ requireParentFragment() })
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val navController by lazyNavController()

    /**
     * Built once per fragment instance and reused on every new view. A tap navigates to the event
     * by its id, and the second callback passes opening to MainViewModel with the activity.
     */
    private val eventAdapter: EventListAdapter = EventListAdapter(
        { event ->
            navController.navigateSafe(EventDirections(event.id))
        },
        { event -> mainViewModel.openEvent(requireActivity(), event) },
        null
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        profileViewModel.trackProfileView(true)

        with(binding) {
            // Layout transitions inside bottomContent then do not animate its ancestors.
            bottomContent.layoutTransition.setAnimateParentHierarchy(false)

            appBarLayout.apply {
                setBackgroundTintList(ThemeColors.tintList())
                addOnOffsetChangedListener(this@GlobalProfileFragment)
                // Expanding without animation starts the offset at 0, so onOffsetChanged enables
                // refreshing.
                setExpanded(true, false)
            }

            swipeRefreshLayout.apply {
                setColorSchemeColors(colorFromAttr(R.attr.colorPrimary))
                // The same call runs at the end of setup, so each new view also loads events once
                // without a swipe.
                setOnRefreshListener(profileViewModel::retrieveEvents)
            }

            // Events
            eventsRecycler.apply {
                // Remove the decoration added by a previous view
                if (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }

                // Together with the removal above, the recycler keeps at most one spacing
                // decoration.
                addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_general)))

                adapter = eventAdapter
            }

            // Avatar
            avatarCard.setOnClickListener {
                profileViewModel.editAvatar()
            }

            // Followers / Following
            followingContainer.setOnClickListener {
                mainViewModel.openFollows(requireActivity())
            }

            // Settings button
            settingsButton.setOnClickListener {
                mainViewModel.openSettings(requireActivity())
            }

            // Logout button
            logoutButton.setOnClickListener {
                profileViewModel.logout()
            }

            // Show all events
            eventsEmpty.root.setOnClickListener {
                mainViewModel.openEvents(requireActivity())
            }
        }

        profileViewModel.retrieveEvents()

        // Observe refresh state
        profileViewModel.refreshing.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        // submitList lets the adapter diff the new list against the current one.
        profileViewModel.eventsState.observe(viewLifecycleOwner) { eventAdapter.submitList(it) }

        // Observe settings
        mainViewModel.settings.observe(viewLifecycleOwner) { binding.apply {
            // The settings button shows only while the organiser flag is set.
            settingsButton.isVisible = it.isOrganiserEnabled
        }}

        with(profileViewModel) {
            // Observe user
            profile.observe(viewLifecycleOwner) {
                with(binding) {
                    // Summary
                    followers.text = it?.followersCount?.toString() ?: getString(R.string.follows_followers)

                    // The following row is hidden while no profile is loaded, and the labels then
                    // show placeholder text instead of a number.
                    followingContainer.isVisible = it != null
                    following.text = it?.followingCount?.toString() ?: getString(R.string.follows_following)
                }
            }

            // Observe title
            title.observe(viewLifecycleOwner) {
                binding.headerTitle.text = it
            }
        }
    }

    /**
     * The offset is 0 when fully expanded and negative while collapsing, so an offset of -40
     * disables refresh and 0 enables it again.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull to refresh only while the app bar is fully expanded
        binding.swipeRefreshLayout.isEnabled = verticalOffset >= 0
    }
}
