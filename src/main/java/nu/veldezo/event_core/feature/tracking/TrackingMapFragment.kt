/*
 * Wires the live-tracking map. onCreate picks the starting race from the navigation argument or
 * the stored last viewed race, and onViewCreated binds the buttons, the view model observers and
 * the participant pager, then starts loading races and followed participants and starts polling.
 * The map is created as a child fragment and awaited in a coroutine. trackingState, startLinePoint
 * and raceDetails each trigger a full redraw from trackingData and the view model's current
 * values. A GPS start goes through the location permission, with trackingRequest holding the
 * request until the result arrives, and startTracking sends the start passing before live tracking
 * begins.
 */
package nu.veldezo.event_core.feature.tracking

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.callbacks.DialogClickListener
import app.extensions.navigateSafe
import app.prefs.AppPrefs
import app.tracking.ActionTrackingMapToRaceDetail
import app.tracking.ActionTrackingMapToRaceList
import app.tracking.ForwardingMapListener
import app.tracking.GpsTrackingData
import app.tracking.ParticipantListAdapter
import app.tracking.ResetPendingRaceCallback
import app.tracking.RetrieveFollowingCoroutine
import app.tracking.RetrievePoisCoroutine
import app.tracking.RetrieveRacesCoroutine
import app.tracking.SendStartPassingCoroutine
import app.tracking.StartGpsLiveTrackingCoroutine
import app.tracking.StartPollingIfIdle
import app.tracking.TrackingData
import app.tracking.TrackingMapFragmentArgs
import app.tracking.TrackingMapParticipantHandler
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import explore.ExploreTracker
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import nu.veldezo.event_core.data.model.PassingTriggerType
import nu.veldezo.event_core.databinding.FragmentTrackingMapBinding
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import callbacks.ScreenCallback
import permissions.LocationPermission
import theme.ThemeColors
import util.viewBinding

/**
 * Live tracking: the selected race's route and timing loops on the map, the followed participants
 * of that race in a pager, and GPS self-tracking for the user's own race.
 */
@AndroidEntryPoint
class TrackingMapFragment : Hilt_TrackingMapFragment(R.layout.fragment_tracking_map) {

    /**
     * lateinit: reading it before it is assigned throws, and onViewCreated reads it.
     */
    lateinit var exploreTracker: ExploreTracker

    val viewModel: TrackingViewModel by viewModels()
    /**
     * Lazy, so findNavController runs on first use, once the fragment sits in a nav host.
     */
    private val navController by lazy { findNavController() }
    /**
     * The release block clears the pager's adapter when the binding is dropped.
     */
    val binding by viewBinding(FragmentTrackingMapBinding::bind) { participantPager.adapter = null }

    /** The race to select when the map is shown next; null or -1 keeps the current one. */
    var pendingRaceId: Long? = null

    /** The GPS start waiting for the location permission. */
    @JvmField
    var trackingRequest: GpsTrackingData? = null

    /**
     * Registered as a field initializer, before the fragment is created, as the activity result
     * API requires; the callback receives the map of permission to granted.
     */
    @Suppress("UNCHECKED_CAST")
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ScreenCallback(this, 8) as ActivityResultCallback<Map<String, Boolean>>)

    fun navController(): NavController = navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were passed; a raceId of -1 means none was
        // given.
        val argsRaceId = TrackingMapFragmentArgs.fromBundle(requireArguments()).raceId
        // Example: raceId 12 in the arguments is used as is; raceId -1 with a stored
        // last_viewed_race of 5 gives 5; with nothing stored it stays -1.
        pendingRaceId = if (argsRaceId != -1L) argsRaceId else AppPrefs.defaultPreferences.getLong("last_viewed_race", -1L)
        // The race sheet's result replaces the pending race; a result without the id reads as -1,
        // which keeps the current race.
        setFragmentResultListener(RaceListBottomSheetFragment.REQUEST_KEY) { _, result ->
            pendingRaceId = result.getLong(RaceListBottomSheetFragment.KEY_RACE_ID, -1L)
            // The map stays shown under the race sheet, so the picked race is selected at once.
            ResetPendingRaceCallback(this).invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exploreTracker.trackView()

        // The adapter gets the view lifecycle scope, so its work stops with the view.
        val participantAdapter = ParticipantListAdapter(viewLifecycleOwner.lifecycleScope, TrackingMapParticipantHandler(this))
        binding.participantPager.adapter = participantAdapter
        binding.raceButton.setOnClickListener {
            // Passes -1 when no race is selected yet.
            navController.navigateSafe(ActionTrackingMapToRaceList(viewModel.raceIdValue.value ?: -1L))
        }
        // Returns true even with no race selected, so a long press is always consumed and never
        // also fires the click.
        binding.raceButton.setOnLongClickListener {
            viewModel.raceIdValue.value?.let { navController.navigateSafe(ActionTrackingMapToRaceDetail(it)) }
            true
        }
        binding.gpsButton.setOnClickListener {
            // Active tracking asks for confirmation before stopping; otherwise a granted
            // permission starts at once and a missing one is requested first.
            if (viewModel.gpsTrackingActive.value == true) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.tracking_gps_stop_message)
                    .setPositiveButton(R.string.tracking_gps_stop, DialogClickListener(this, 2))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            } else if (hasLocationPermission()) {
                onLocationPermissionGranted()
            } else {
                // Only fine location is requested.
                permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
            }
        }

        viewModel.raceIdOutput.observe(viewLifecycleOwner) { viewModel.saveLastViewedRace(it) }
        // Each race shown gets its POIs; without an argument or a last viewed race the first race is shown.
        viewModel.raceIdValue.observe(viewLifecycleOwner) { id ->
            id?.let { viewModel.viewModelScope.launch { RetrievePoisCoroutine(viewModel, it, ThemeColors.getActiveEventId()).run() } }
        }
        // Fills only an empty selection; once a race is set, later firstRaceId values are ignored.
        viewModel.firstRaceId.observe(viewLifecycleOwner) { id -> if (viewModel.raceIdValue.value == null) id?.let(viewModel::selectRace) }
        viewModel.selectedRaceName.observe(viewLifecycleOwner) { binding.raceButton.text = it }
        viewModel.participants.observe(viewLifecycleOwner) { participantAdapter.submitList(it) }
        viewModel.isParticipantsEmpty.observe(viewLifecycleOwner) { binding.emptyState.isVisible = it }
        // Both values feed one function, so the button is right whichever of them changes last.
        viewModel.gpsStartButton.observe(viewLifecycleOwner) { updateGpsButton() }
        viewModel.gpsTrackingActive.observe(viewLifecycleOwner) { updateGpsButton() }
        // The request is kept in trackingRequest across the permission prompt; with permission
        // already granted startTracking runs at once and clears it again.
        viewModel.trackingRequests.observe(viewLifecycleOwner) { request ->
            trackingRequest = request
            if (hasLocationPermission()) startTracking(request) else permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
        }

        // Applies the race chosen in onCreate or by the race sheet.
        ResetPendingRaceCallback(this).invoke()
        StartPollingIfIdle(viewModel).invoke()
        // Launched in the view model's scope, so these loads keep running if the view is
        // destroyed, and each new view launches them again.
        viewModel.viewModelScope.launch { RetrieveRacesCoroutine(viewModel).run() }
        viewModel.viewModelScope.launch { RetrieveFollowingCoroutine(viewModel).run() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Observers that draw are added only after the map is ready, so every redraw has a map
            // to draw on.
            val map = setupMap()
            viewModel.trackingState.observe(viewLifecycleOwner) { state ->
                drawRace(map)
                // Only a state with an active POI moves the camera, animating to it.
                state.activePoi?.let { map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude))) }
            }
            viewModel.startLinePoint.observe(viewLifecycleOwner) { drawRace(map) }
            // collect suspends this coroutine as long as the view lifecycle scope lives, so
            // nothing placed after it in this block would run.
            viewModel.raceDetails.collect { data ->
                trackingData = data
                drawRace(map)
                // The camera fits the race's route.
                if (data.path.isNotEmpty()) {
                    // Example: a path of three points gives the smallest box holding all three,
                    // padded by spacing_general.
                    val bounds = LatLngBounds.Builder().apply { data.path.forEach { include(it) } }.build()
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, resources.getDimensionPixelSize(R.dimen.spacing_general)))
                }
            }
        }
    }

    /** The user asked to start GPS tracking and may use the location. */
    fun onLocationPermissionGranted() {
        viewModel.startGpsTracking(false)
    }

    /**
     * Sends the start passing, then stores the session, which starts the tracking service. A runner
     * who has passings already is asked first whether to start again, which resets them.
     */
    @JvmOverloads
    fun startTracking(request: GpsTrackingData?, reset: Boolean = false) {
        // A null request returns with nothing changed.
        request ?: return
        // Cleared at once, so a stored request is started at most once.
        trackingRequest = null
        // Example: a race triggered by DISTANCE tracks by distance; any other trigger type tracks
        // by timeline.
        val type = if (request.race.triggerType == PassingTriggerType.DISTANCE) {
            GpsTrackingService.Type.DISTANCE
        } else {
            GpsTrackingService.Type.TIMELINE
        }
        viewModel.viewModelScope.launch {
            // Taken once and handed to both the start passing and the live tracking, so both share
            // one start time.
            val startTime = ZonedDateTime.now()
            // The first callback starts live tracking in a new coroutine; the second shows a
            // restart dialog whose confirm calls this method again with reset true.
            SendStartPassingCoroutine(viewModel, request, startTime, reset, {
                viewModel.viewModelScope.launch { StartGpsLiveTrackingCoroutine(startTime, request, type, viewModel) {}.run() }
            }, {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.tracking_gps_restart_message)
                    .setPositiveButton(R.string.tracking_gps_start) { _, _ -> startTracking(request, true) }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }).run()
        }
    }

    private fun hasLocationPermission() = LocationPermission.isGranted(requireContext())

    private fun updateGpsButton() {
        // Example: tracking active shows "stop" whatever gpsStartButton says; inactive with
        // shouldShow false or no value hides the button.
        val active = viewModel.gpsTrackingActive.value == true
        binding.gpsButton.isVisible = active || viewModel.gpsStartButton.value?.shouldShow == true
        binding.gpsButton.setText(if (active) R.string.tracking_gps_stop else R.string.tracking_gps_start)
    }

    private suspend fun setupMap(): GoogleMap {
        val mapFragment = SupportMapFragment.newInstance()
        // commitNow attaches the map fragment before getMapAsync is called on it.
        childFragmentManager.beginTransaction().replace(binding.mapContainer.id, mapFragment).commitNow()
        // Suspends until the map is ready; if the view scope is cancelled first, the wait is
        // cancelled with it.
        return suspendCancellableCoroutine { mapFragment.getMapAsync(ForwardingMapListener(it)) }
    }

    /** The last route, timing loops and passings of the selected race. */
    private var trackingData: TrackingData? = null

    /** Draws the route, the POIs (timing loops first), the start line and each passing at its timing loop. */
    private fun drawRace(map: GoogleMap) {
        // Each draw starts from an empty map, so every call redraws everything and never stacks
        // duplicate shapes.
        map.clear()
        val data = trackingData
        // The route is drawn only once raceDetails has delivered a non-empty path.
        if (data != null && data.path.isNotEmpty()) {
            map.addPolyline(PolylineOptions().addAll(data.path).color(ContextCompat.getColor(requireContext(), R.color.color_primary)))
        }
        // POIs come from the latest trackingState, and a marker gets a custom icon only when its
        // POI has one.
        viewModel.trackingState.value?.pois.orEmpty().forEach { poi ->
            val options = MarkerOptions().position(LatLng(poi.latitude, poi.longitude)).title(poi.label)
            poi.icon?.let { options.icon(BitmapDescriptorFactory.fromResource(it.imageRes)) }
            map.addMarker(options)
        }
        viewModel.startLinePoint.value?.let {
            // The start line point is marked by a 20 m circle in the primary color.
            map.addCircle(CircleOptions().center(it).radius(20.0).strokeColor(ContextCompat.getColor(requireContext(), R.color.color_primary)))
        }
        // A passing whose timeline name matches no timing loop is skipped; with duplicate names
        // the first loop wins.
        data?.passings.orEmpty().forEach { passing ->
            val loop = data!!.timelines.firstOrNull { it.name == passing.timelineName } ?: return@forEach
            map.addMarker(MarkerOptions().position(loop.toLatLng()).title(passing.participant.fullName()))
        }
    }
}
