/*
 * Hosts an event's timeline screen. It wires three adapters (following, header and timeline) and
 * hands click handling, view state and data updates to helper classes that are each built with
 * this fragment. State comes from this fragment's own view model, the activity-wide main view
 * model and a sponsor view model, and every view observer is tied to the view lifecycle. onCreate
 * registers a selfie-removal result listener and may block to refresh the event's theme colours.
 * onViewCreated must assign the adapters before the observers that use them are attached, and it
 * also records visited and newsletter-asked event ids in AppPrefs.
 */
package nu.veldezo.event_core.feature.timeline

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import clicks.ViewClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.mylaps.eventapp.boslandtrail2021.R
import app.config.ConfigBridge
import discovery.DiscoveryObserver
import preferences.putValue
import extensions.trigger
import util.viewBinding
import features.FeatureGate
import flows.awaitValue
import fragments.imageLoader
import navigation.lazyNavController
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import listeners.ActionClickListener
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.databinding.FragmentTimelineBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment
import nu.veldezo.event_core.feature.sponsor.SponsorViewModel
import nu.veldezo.event_core.global.Feature
import app.prefs.AppPrefs
import session.SportIdSession
import state.ThemeState
import theme.ThemeColors
import app.timeline.EventHeaderObserver
import timeline.FollowingAdapter
import app.timeline.FollowingButtonHandler
import app.timeline.HeaderOutlineProvider
import app.timeline.HeaderSpacingDecoration
import app.timeline.LoadNextPageAction
import app.timeline.OpenFindParticipantsAction
import app.timeline.OpenProfileAction
import app.timeline.OpenSettingsAction
import app.timeline.ParticipantAdapterBinder
import app.timeline.ParticipantStartedHandler
import app.timeline.ProfileClickHandler
import timeline.SwitchEventClickListener
import app.timeline.TimelineAdapter
import app.timeline.TimelineHeaderClickHandler
import app.timeline.TimelineItemClickHandler
import timeline.TimelineLoadingObserver
import timeline.TimelineNotificationObserver
import app.timeline.TimelineObserver
import app.timeline.TimelineScrollListener
import timeline.TimelineStateObserver
import app.timeline.TimelineUpdateObserver
import app.timelineheader.TimelineHeaderAdapter

class TimelineFragment : Hilt_TimelineFragment(R.layout.fragment_timeline),
    OnOffsetChangedListener {

    /**
     * The trailing block detaches the offset listener, the refresh listener and all three recycler
     * adapters, so the views stop referring to this fragment and to the handlers built with it.
     */
    val binding: FragmentTimelineBinding by viewBinding(FragmentTimelineBinding::bind) {
        appBarLayout.removeOnOffsetChangedListener(this@TimelineFragment)
        swipeRefresh.setOnRefreshListener(null)
        followingRecycler.adapter = null
        recycler.adapter = null
        headerRecycler.adapter = null
    }

    /**
     * These are assigned only in onViewCreated, so reading them earlier, or from code that runs
     * before that, throws an UninitializedPropertyAccessException.
     */
    lateinit var followingAdapter: FollowingAdapter
    lateinit var headerAdapter: TimelineHeaderAdapter
    lateinit var timelineAdapter: TimelineAdapter

    @Inject
    lateinit var configBridge: ConfigBridge

    /**
     * The main view model is scoped to the activity and shared beyond this fragment, while the
     * timeline and sponsor view models belong to this fragment alone.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val viewModel: TimelineViewModel by viewModels()
    private val sponsorViewModel: SponsorViewModel by viewModels()
    val navController: NavController by lazyNavController()

    val tabDestinationIds = listOf(
        R.id.timeline,
        R.id.explore,
        R.id.ranking_list,
        R.id.rankingFilterFragment,
        R.id.searchRankingFragment,
        R.id.profile
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id reads as the default -1 and is ignored, and nothing happens while the
        // timeline is still null. Only the first matching selfie is dropped; for example, with
        // updates [Text, Selfie 7, Selfie 9] and id 9, index 2 is removed.
        setFragmentResultListener("selfie_removed") { _, data ->
            val selfieId = data.getLong("extra_selfie_id", -1)
            if (selfieId != -1L) {
                val currentTimeline = viewModel.timeline.value ?: return@setFragmentResultListener
                val items = currentTimeline.updates.toMutableList()
                val index = items.indexOfFirst { it is ListUpdate.Selfie && it.id == selfieId }
                if (index != -1) {
                    items.removeAt(index)
                    // A new timeline object is published rather than the list being edited in
                    // place, so observers of viewModel.timeline get the change.
                    viewModel.mutableTimeline.value = currentTimeline.copy(updates = items)
                }
            }
        }

        // The fetch starts only after isLoading reads false. A null event from fetchEvent leaves
        // the theme colours as they were, while the main thread stays blocked.
        if (ThemeColors.isOutdated(viewModel.eventId)) {
            // Blocks until the main view model has finished loading, then refreshes the current event
            runBlocking {
                awaitValue(mainViewModel.isLoading, false)
                viewModel.eventRepository.fetchEvent(viewModel.eventId)?.let { ThemeColors.setEvent(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, including the first one, which comes right
        // after onViewCreated has already called pageLoader.load().
        viewModel.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Page loading starts before the adapters and observers exist, so its results reach the
        // screen only through the observers attached below.
        viewModel.pageLoader.load()

        followingAdapter = FollowingAdapter(
            imageLoader(),
            ProfileClickHandler(this),
            OpenProfileAction(this),
            OpenFindParticipantsAction(this)
        )
        headerAdapter = TimelineHeaderAdapter(
            viewLifecycleOwner,
            TimelineHeaderClickHandler(this)
        )
        timelineAdapter = TimelineAdapter(
            TimelineItemClickHandler(this),
            ParticipantStartedHandler(this),
            OpenSettingsAction(this),
            LoadNextPageAction(this)
        )

        // Layout-change animations stay inside this container instead of also animating its
        // ancestors.
        binding.content.layoutTransition.setAnimateParentHierarchy(false)
        binding.switchEvent.setOnClickListener(SwitchEventClickListener(this))
        FeatureGate.bind(
            binding.favorites,
            arrayOf(Feature.LIVE_TRACKING),
            true,
            FollowingButtonHandler(this)
        )
        binding.notificationContainer.layoutTransition.setAnimateParentHierarchy(false)
        binding.notifications.setOnClickListener(ActionClickListener(this))
        binding.unreadIndicator.imageTintList = ThemeColors.tintList()
        binding.arrow.imageTintList = ThemeColors.tintList()
        binding.scrollToTopButton.setOnClickListener(ViewClickListener(this))
        // A pull-to-refresh triggers the same reload as onResume.
        binding.swipeRefresh.setOnRefreshListener { viewModel.reload() }

        val appBarLayout = binding.appBarLayout
        // onOffsetChanged below turns pull-to-refresh on and off as the app bar scrolls, and the
        // binding teardown removes this listener again.
        appBarLayout.addOnOffsetChangedListener(this)
        val outlineProvider = HeaderOutlineProvider(appBarLayout)
        // Clipping is on, so the app bar is drawn only inside the outline that
        // HeaderOutlineProvider supplies.
        appBarLayout.clipToOutline = true
        appBarLayout.outlineProvider = outlineProvider

        FeatureGate.bind(
            binding.followingRecycler,
            arrayOf(Feature.LIVE_TRACKING),
            true,
            ParticipantAdapterBinder(this)
        )

        with(binding.headerRecycler) {
            adapter = headerAdapter
        }

        with(binding.recycler) {
            addItemDecoration(HeaderSpacingDecoration(this))
            setOnScrollChangeListener(TimelineScrollListener(this@TimelineFragment))
            adapter = timelineAdapter
        }

        // TimelineStateObserver, TimelineObserver and TimelineNotificationObserver are each used
        // twice, with 0 and with 1, on different LiveData sources.
        ThemeColors.currentEvent.observe(viewLifecycleOwner, EventHeaderObserver(this))
        ThemeState.current.observe(viewLifecycleOwner, TimelineStateObserver(this, 0))
        mainViewModel.updatedParticipant.observe(viewLifecycleOwner, TimelineObserver(this, 0))
        viewModel.unreadCount.observe(viewLifecycleOwner, TimelineNotificationObserver(this, 0))
        viewModel.isLoading.observe(viewLifecycleOwner, TimelineLoadingObserver(this))
        viewModel.featureDiscovery.observe(viewLifecycleOwner, DiscoveryObserver(this))
        viewModel.eventsCount.observe(viewLifecycleOwner, TimelineStateObserver(this, 1))
        viewModel.profileAndFollowed.observe(viewLifecycleOwner, TimelineObserver(this, 1))
        viewModel.timeline.observe(viewLifecycleOwner, TimelineUpdateObserver(this))
        // The sponsor categories are flattened into one list; for example, [A: s1, s2] and [B: s3]
        // become [s1, s2, s3].
        sponsorViewModel.sponsors.observe(viewLifecycleOwner) { timelineAdapter.sponsors = it.flatMap { category -> category.items } }
        viewModel.errors.observe(viewLifecycleOwner, TimelineNotificationObserver(this, 1))

        val eventId = viewModel.eventId
        // Feature discovery is shown once, when returning to an event that was visited before
        if (viewModel.canShowFeatureDiscovery()) {
            // This check runs before the current event is added to AppPrefs.eventIds below, so on
            // a first visit contains() is false and nothing is triggered. The flag is a single
            // global one, so discovery appears for at most one event.
            if (!AppPrefs.defaultPreferences.getBoolean("feature_discovery_shown", false) &&
                AppPrefs.eventIds.contains(eventId)
            ) {
                viewModel.featureDiscovery.trigger()
                val editor = AppPrefs.defaultPreferences.edit()
                editor.putValue("feature_discovery_shown" to true)
                editor.apply()
            }
        }

        // The stored list is copied, extended and assigned back as a whole. For example, [3, 5]
        // with event 8 becomes [3, 5, 8] and sets firstVisit to true, while event 5 leaves both
        // unchanged.
        val visitedEventIds = AppPrefs.eventIds.toMutableList()
        if (!visitedEventIds.contains(eventId)) {
            visitedEventIds.add(eventId)
            AppPrefs.eventIds = visitedEventIds
            viewModel.firstVisit.value = true
        }

        // The newsletter is offered once per event; the sign-up is stored with the user's profile,
        // so only a signed-in user is asked.
        if (SportIdSession.isLoggedIn() && eventId !in AppPrefs.getNewsletterAskedIds()) {
            // The event is recorded as asked before the sheet is shown, so dismissing the sheet or
            // recreating the view does not offer it again for this event.
            AppPrefs.setNewsletterAsked(AppPrefs.getNewsletterAskedIds() + eventId)
            NewsletterBottomSheetFragment().show(childFragmentManager, null)
        }
    }

    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is 0 when the app bar is fully expanded and negative while it collapses,
        // so, for example, -40 disables pull-to-refresh until the bar is expanded again.
        binding.swipeRefresh.isEnabled = verticalOffset >= 0
    }
}
