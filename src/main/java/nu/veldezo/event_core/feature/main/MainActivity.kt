/*
 * Hosts the app's navigation and bottom bar. onCreate inflates the graph and moves its start to
 * the events overview when the launch intent carries no event id. It passes the intent extras as
 * start arguments, then connects the bottom bar, the centre button and the app.main.handlers
 * observers to MainViewModel's streams. showEvent stores the opened event in ThemeColors and
 * records whether it is running. It then applies CenterButtonVisibility when the live-tracking
 * feature is enabled.
 */
package nu.veldezo.event_core.feature.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController
import app.config.ConfigBridge
import app.main.handlers.CenterButtonVisibility
import app.main.handlers.HiltMainActivity
import app.main.handlers.MainErrorObserver
import app.main.handlers.MainEventObserver
import app.main.handlers.NavDestinationListener
import app.main.handlers.ParticipantsObserver
import app.main.handlers.ProfileNotificationObserver
import app.monitoring.FragmentBreadcrumbCallbacks
import app.main.handlers.RaceFinishObserver
import app.util.NavControllerGetter
import com.google.android.material.snackbar.Snackbar
import com.mylaps.eventapp.boslandtrail2021.R
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import errors.NetworkErrorHandler
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.databinding.ActivityMainBinding
import nu.veldezo.event_core.global.Feature
import theme.ThemeColors
import review.ReviewPrompt
import review.ReviewTrigger

/**
 * The main screen: the navigation host with the bottom navigation over timeline, explore, ranking
 * and profile, and the centre button that opens live tracking while a race runs.
 */
@AndroidEntryPoint
class MainActivity : HiltMainActivity() {

    lateinit var moshi: Moshi
    lateinit var configBridge: ConfigBridge
    /**
     * Replaced in onCreate with a ReviewPrompt for this activity.
     */
    lateinit var inAppReviewDelegate: ReviewTrigger

    /**
     * Lazy with no locking. Within this class it is first touched by setContentView in onCreate,
     * on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }
    val viewModel: MainViewModel by viewModels()
    /**
     * NavControllerGetter(this) is the initializer, and it is first resolved while onCreate
     * inflates the graph.
     */
    val navController: NavController by lazy(NavControllerGetter(this))

    @JvmField
    val messageBarLazy = lazy { Snackbar.make(binding.root, "", Snackbar.LENGTH_LONG) }

    /**
     * True only while the open event's state is exactly "during".
     */
    var isRaceActive = false

    /** The bottom navigation shows only on these destinations. */
    @JvmField
    val bottomNavDestinations = setOf(
        R.id.timeline,
        R.id.explore,
        R.id.ranking_list,
        R.id.rankingFilterFragment,
        R.id.searchRankingFragment,
        R.id.profile
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered recursively, so child fragments are reported too. Registering before
        // setContentView also covers the fragments created by that inflation.
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentBreadcrumbCallbacks(), true)
        setContentView(binding.root)
        // configBridge must already be set when onCreate runs, or this line throws.
        inAppReviewDelegate = ReviewPrompt(this, configBridge)

        // Without an event to open the graph starts at the events overview (multi-event mode).
        val graph = navController.navInflater.inflate(R.xml.main_nav_graph)
        // getLongExtra's default of -1 doubles as the "no event" marker. For example, a launch
        // with eventId 42 keeps the graph's own start destination.
        if (intent.getLongExtra("eventId", -1L) == -1L) graph.setStartDestination(R.id.events_overview)
        // The graph is set only after its start destination is decided. The intent extras become
        // that destination's arguments.
        navController.setGraph(graph, intent.extras)
        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        // setupWithNavController matches menu item ids to destinations. Reselecting a tab goes to
        // the view model instead of navigating.
        binding.bottomNav.setupWithNavController(navController)
        binding.bottomNav.setOnItemReselectedListener { viewModel.onTabReselected() }
        binding.centerButton.setOnClickListener { navController.navigate(R.id.action_global_tracking_map) }

        // Each handler receives this activity and an integer that differs per stream it observes.
        // viewModel.errors and NetworkErrorHandler.errors share index 0 of MainErrorObserver.
        viewModel.errors.observe(this, MainErrorObserver(this, 0))
        NetworkErrorHandler.errors.observe(this, MainErrorObserver(this, 0))
        viewModel.deepLinkParticipant.observe(this, MainErrorObserver(this, 1))
        viewModel.profile.observe(this, ProfileNotificationObserver(this, 0))
        viewModel.notificationAction.observe(this, ProfileNotificationObserver(this, 1))
        viewModel.event.observe(this, MainEventObserver(this, 0))
        viewModel.closeApp.observe(this, MainEventObserver(this, 1))
        viewModel.gpsTracking.observe(this, MainEventObserver(this, 2))
        viewModel.trackedParticipants.observe(this, ParticipantsObserver(this, 0))
        viewModel.profileSetupRequired.observe(this, ParticipantsObserver(this, 1))
        viewModel.ownParticipant.observe(this, RaceFinishObserver(this))
        viewModel.navigateEvent.observe(this) { navController.navigate(it) }
        // Opens the PIN code screen, passing the emitted value as "participantId".
        viewModel.pinCodeParticipant.observe(this) { navController.navigate(R.id.pinCodeFollowFragment, bundleOf("participantId" to it)) }
    }

    /** Makes [event] the open event; the centre button shows while it runs. */
    fun showEvent(event: Event) {
        ThemeColors.setEvent(event)
        // Only the exact state "during" counts as running. Any other state, including null, clears
        // the flag.
        isRaceActive = event.state == "during"
        // Comes after isRaceActive is updated, so anything it reads from this activity sees the
        // new state.
        Feature.LIVE_TRACKING.applyIfEnabled(CenterButtonVisibility(this))
    }
}
