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
import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import app.extensions.navigateSafe
import app.prefs.AppPrefs
import app.tracking.ActionTrackingMapToRaceDetail
import app.tracking.ActionTrackingMapToRaceList
import app.tracking.ForwardingMapListener
import app.tracking.GpsTrackingData
import app.tracking.ParticipantListAdapter
import app.tracking.ResetPendingRaceCallback
import app.tracking.SendStartPassingCoroutine
import app.tracking.SendStopSessionCoroutine
import app.tracking.StartGpsLiveTrackingCoroutine
import app.tracking.StartPollingIfIdle
import app.tracking.TrackingData
import app.tracking.TrackingMapFragmentArgs
import app.tracking.TrackingMapParticipantHandler
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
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
import o0.b_2
import permissions.LocationPermission
import util.viewBinding

/**
 * Live tracking: the selected race's route and timing loops on the map, the followed participants
 * of that race in a pager, and GPS self-tracking for the user's own race.
 */
@AndroidEntryPoint
class TrackingMapFragment : Hilt_TrackingMapFragment(R.layout.fragment_tracking_map) {

    lateinit var exploreTracker: ExploreTracker

    val viewModel: TrackingViewModel by viewModels()
    private val navController by lazy { findNavController() }
    private val binding by viewBinding(FragmentTrackingMapBinding::bind) { participantPager.adapter = null }

    /** The race to select when the map is shown next; null or -1 keeps the current one. */
    var pendingRaceId: Long? = null

    /** The GPS start waiting for the location permission. */
    @JvmField
    var trackingRequest: GpsTrackingData? = null

    @Suppress("UNCHECKED_CAST")
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), b_2(this, 8) as ActivityResultCallback<Map<String, Boolean>>)

    fun navController(): NavController = navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val argsRaceId = TrackingMapFragmentArgs.fromBundle(requireArguments()).raceId
        pendingRaceId = if (argsRaceId != -1L) argsRaceId else AppPrefs.defaultPreferences.getLong("last_viewed_race", -1L)
        setFragmentResultListener(RaceListBottomSheetFragment.REQUEST_KEY) { _, result ->
            pendingRaceId = result.getLong(RaceListBottomSheetFragment.KEY_RACE_ID, -1L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exploreTracker.trackView()

        val participantAdapter = ParticipantListAdapter(viewLifecycleOwner.lifecycleScope, TrackingMapParticipantHandler(this))
        binding.participantPager.adapter = participantAdapter
        binding.raceButton.setOnClickListener {
            navController.navigateSafe(ActionTrackingMapToRaceList(viewModel.raceIdValue.value ?: -1L))
        }
        binding.raceButton.setOnLongClickListener {
            viewModel.raceIdValue.value?.let { navController.navigateSafe(ActionTrackingMapToRaceDetail(it)) }
            true
        }
        binding.gpsButton.setOnClickListener {
            if (viewModel.gpsTrackingActive.value == true) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.tracking_gps_stop_message)
                    .setPositiveButton(R.string.tracking_gps_stop) { _, _ -> stopTracking() }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            } else if (hasLocationPermission()) {
                onLocationPermissionGranted()
            } else {
                permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
            }
        }

        viewModel.raceIdOutput.observe(viewLifecycleOwner) { viewModel.saveLastViewedRace(it) }
        viewModel.raceIdDetailsOutput.observe(viewLifecycleOwner) { binding.raceButton.text = it }
        viewModel.participants.observe(viewLifecycleOwner) { participantAdapter.submitList(it) }
        viewModel.isParticipantsEmpty.observe(viewLifecycleOwner) { binding.emptyState.isVisible = it }
        viewModel.gpsStartButton.observe(viewLifecycleOwner) { updateGpsButton() }
        viewModel.gpsTrackingActive.observe(viewLifecycleOwner) { updateGpsButton() }
        viewModel.trackingCommandsFlow.observe(viewLifecycleOwner) { request ->
            trackingRequest = request
            if (hasLocationPermission()) startTracking(request) else permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
        }

        ResetPendingRaceCallback(this).invoke()
        StartPollingIfIdle(viewModel).invoke()

        viewLifecycleOwner.lifecycleScope.launch {
            val map = setupMap()
            viewModel.raceDetails.collect { drawRace(map, it) }
        }
    }

    /** The user asked to start GPS tracking and may use the location. */
    fun onLocationPermissionGranted() {
        viewModel.startGpsTracking(false)
    }

    /** Sends the start passing, then stores the session, which starts the tracking service. */
    fun startTracking(request: GpsTrackingData?) {
        request ?: return
        trackingRequest = null
        val type = if (request.race.triggerType == PassingTriggerType.DISTANCE) {
            GpsTrackingService.Type.DISTANCE
        } else {
            GpsTrackingService.Type.TIMELINE
        }
        viewModel.viewModelScope.launch {
            val startTime = ZonedDateTime.now()
            SendStartPassingCoroutine(viewModel, request, startTime, false, {
                viewModel.viewModelScope.launch { StartGpsLiveTrackingCoroutine(startTime, request, type, viewModel) {}.run() }
            }, {}).run()
        }
    }

    private fun stopTracking() {
        viewModel.analytics.sender.track(AnalyticsEvent("live_tracking_click_gps_stop", AnalyticsParams.AnalyticsLongParam()))
        viewModel.viewModelScope.launch { SendStopSessionCoroutine(viewModel) {}.run() }
    }

    private fun hasLocationPermission() = LocationPermission.isGranted(requireContext())

    private fun updateGpsButton() {
        val active = viewModel.gpsTrackingActive.value == true
        binding.gpsButton.isVisible = active || viewModel.gpsStartButton.value?.shouldShow == true
        binding.gpsButton.setText(if (active) R.string.tracking_gps_stop else R.string.tracking_gps_start)
    }

    private suspend fun setupMap(): GoogleMap {
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().replace(binding.mapContainer.id, mapFragment).commitNow()
        return suspendCancellableCoroutine { mapFragment.getMapAsync(ForwardingMapListener(it)) }
    }

    private fun drawRace(map: GoogleMap, data: TrackingData) {
        map.clear()
        if (data.path.isNotEmpty()) {
            map.addPolyline(PolylineOptions().addAll(data.path).color(ContextCompat.getColor(requireContext(), R.color.color_primary)))
            val bounds = LatLngBounds.Builder().apply { data.path.forEach { include(it) } }.build()
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, resources.getDimensionPixelSize(R.dimen.spacing_general)))
        }
        data.timelines.filterNot { it.isHidden }.forEach {
            map.addMarker(MarkerOptions().position(it.toLatLng()).title(it.name))
        }
    }
}
