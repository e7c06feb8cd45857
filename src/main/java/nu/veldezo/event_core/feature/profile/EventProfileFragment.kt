/*
 * Shows the user's own event profile: name, avatar, bib text, following count and an activity
 * timeline, all fed by LiveData from a ProfileViewModel shared with the parent fragment.
 * onViewCreated ties each button to a navigation action and starts observers bound to the view
 * lifecycle. The timeline adapter belongs to the fragment and is attached to the recycler again
 * each time a view is created. The fragment also listens to the app bar offset so pull-to-refresh
 * only works while the header is fully expanded.
 */
package nu.veldezo.event_core.feature.profile

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import directions.EventParticipantDirections
import navigation.lazyNavController
import kotlinx.coroutines.launch
import navigation.navigateSafe
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.databinding.FragmentProfileEventBinding
import theme.ThemeColors
import app.timeline.TimelineAdapter
import util.viewBinding

@AndroidEntryPoint
class EventProfileFragment : Hilt_EventProfileFragment(),
    AppBarLayout.OnOffsetChangedListener {

    // Listener and adapter are released together with the view
    private val binding by viewBinding(FragmentProfileEventBinding::bind) {
        appBarLayout.removeOnOffsetChangedListener(this@EventProfileFragment)
        activityRecycler.adapter = null
    }
    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent get this same
     * instance and its state.
     */
    private val viewModel: ProfileViewModel by viewModels({ requireParentFragment() })
    private val navController by lazyNavController()

    /**
     * Built once per fragment instance, so it outlives any single view; the binding cleanup
     * detaches it when the view goes away.
     */
    private val adapter = TimelineAdapter(
        clickListener = { item ->
            viewModel.analytics.sender.track(
                AnalyticsEvent("profile_click_activity", AnalyticsParams.AnalyticsLongParam())
            )
            when (item) {
                is ListUpdate.ParticipantStarted -> navController.navigateSafe(item.participant.directions())
                is ListUpdate.ParticipantFinished -> navController.navigateSafe(item.participant.directions())
                else -> {}
            }
        },
        onParticipantClick = { update ->
            navController.navigateSafe(
                EventParticipantDirections(
                    update.participant.id,
                    update.participant.eventId
                )
            )
        },
        null,
        null
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.trackProfileView(true)
        binding.apply {
            // Layout changes inside bottomContent animate only within it, not in its ancestor
            // layouts.
            bottomContent.layoutTransition.setAnimateParentHierarchy(false)

            arrow.imageTintList = ThemeColors.primaryTint
            appBarLayout.apply {
                backgroundTintList = ThemeColors.primaryTint
                addOnOffsetChangedListener(this@EventProfileFragment)
                // Expands without animation, so each new view starts with the header open and
                // offset 0.
                setExpanded(true, false)
            }

            // The avatar and the QR button open the same screen. If the profile or its QR code is
            // still null, the click returns early and does not navigate.
            avatarCard.setOnClickListener {
                findNavController().navigate(
                    MainNavGraph.profileFragmentDestToProfileQrFragmentDest(
                        code = viewModel.profile.value?.qrCode ?: return@setOnClickListener,
                        isOwnProfile = true
                    )
                )
            }

            qrButton.setOnClickListener {
                findNavController().navigate(
                    MainNavGraph.profileFragmentDestToProfileQrFragmentDest(
                        code = viewModel.profile.value?.qrCode ?: return@setOnClickListener,
                        isOwnProfile = true
                    )
                )
            }

            // The flag asks the events screen to open in start-number selection mode.
            startNumberLayout.setOnClickListener {
                findNavController().navigate(
                    MainNavGraph.profileFragmentDestToEventsFragmentDest(
                        selectStartNumber = true
                    )
                )
            }

            followingContainer.setOnClickListener {
                findNavController().navigate(MainNavGraph.profileFragmentDestToFollowingFragmentDest())
            }

            settingsButton.setOnClickListener {
                findNavController().navigate(MainNavGraph.profileFragmentDestToSettingsFragmentDest())
            }

            logoutButton.setOnClickListener {
                // Runs in the fragment's lifecycleScope, so logout is cancelled only when the
                // fragment itself is destroyed, not when just its view is.
                lifecycleScope.launch {
                    viewModel.logout()
                }
            }

            activityRecycler.adapter = adapter
        }
        viewModel.profileEvents.observe(viewLifecycleOwner) {
            // Each event is delivered once (LiveEvent), so a navigation is not repeated when the
            // observer re-attaches after a configuration change.
            it?.let { event ->
                when (event) {
                    is ProfileEvent.ShowStartNumbers -> {
                        findNavController().navigate(
                            MainNavGraph.profileFragmentDestToProfileStartNumbersFragment(
                                event = event.event
                            )
                        )
                    }
                    else -> {

                    }
                }
            }
        }

        viewModel.profile.observe(viewLifecycleOwner) {
            // A null profile sets the text fields to null, which clears them. The avatar is left
            // as it is.
            binding.apply {
                name.text = it?.fullName
                // Without an avatar the placeholder stays
                it?.avatarUrl?.let { url -> avatar.load(url) }
                startNumber.text = it?.bibText()
                followingCount.text = it?.followingCount?.toString()
            }
        }

        // Each emitted list replaces the adapter's current list.
        viewModel.listUpdatesState.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // AppBarLayout reports 0 when fully expanded and negative values while collapsing. For
        // example, -40 disables refresh, so a downward swipe scrolls the header back open instead
        // of triggering a refresh.
        binding.swipeRefresh.isEnabled = verticalOffset >= 0
    }
}
