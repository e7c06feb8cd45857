/*
 * Shows one race's timetable next to a static route map. onCreate passes the race id from the
 * navigation arguments to TimetableViewModel and starts the race and timetable loads.
 * onViewCreated then binds the views to the view model's LiveData. A coroutine scoped to the view
 * waits in setUpMap for the map to be created and loaded, then styles it and switches off
 * interaction. Only after that does the sections observer hide the map loading overlay.
 */
package nu.veldezo.event_core.feature.timetable

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.mylaps.eventapp.boslandtrail2021.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import views.applyForFeature
import navigation.lazyNavController
import theme.ThemeColors
import nu.veldezo.event_core.databinding.FragmentTimetableBinding
import nu.veldezo.event_core.global.Feature
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import timetable.TimetableAdapter
import timetable.TimetableArgs
import util.dataOrNull
import util.observeEvent
import util.viewBinding

class TimetableFragment : Hilt_TimetableFragment(R.layout.fragment_timetable) {

    /**
     * The block given to viewBinding clears map, so the GoogleMap stored by setUpMap is not kept
     * with the binding's clean-up.
     */
    private val binding by viewBinding(FragmentTimetableBinding::bind) {
        this@TimetableFragment.map = null
    }

    private val viewModel: TimetableViewModel by viewModels()
    private val navController by lazyNavController(this)
    private val args: TimetableArgs by navArgs()

    private var map: GoogleMap? = null
    private lateinit var adapter: TimetableAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            // raceId is set before the loads so that the race and timetable switchMaps start on
            // this id. Results are dropped through dataOrNull because the screen reads the data
            // through the repositories' LiveData.
            args.raceId.also { raceId ->
                this.raceId.value = raceId
                viewModelScope.launch {
                    // Only the race refresh drives the loading overlay. The timetable fetch below
                    // runs at the same time without it.
                    loadingState.value = true
                    raceRepository.refresh(raceId).dataOrNull()
                    loadingState.value = false
                }
                viewModelScope.launch {
                    timetableRepository.dataSource.fetch(raceId).dataOrNull()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // CHANGING animates size changes inside content, such as mapCard becoming visible.
        binding.content.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        binding.close.setOnClickListener {
            navController.popBackStack()
        }

        // The block that reveals mapCard is handed to applyForFeature together with LIVE_TRACKING
        // and true.
        binding.showOnMapButton.applyForFeature(arrayOf(Feature.LIVE_TRACKING), true) {
            binding.mapCard.isVisible = true
        }

        binding.shareButton.apply {
            setIconTint(ThemeColors.tintList())
            setTextColor(ThemeColors.primaryColor())
            setOnClickListener {
                val shareIntent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, viewModel.title.value)
                startActivity(Intent.createChooser(shareIntent, null))
            }
        }

        binding.loader.indeterminateTintList = ThemeColors.tintList()

        // The adapter is created per view, before the timetable observer below submits lists to
        // it.
        adapter = TimetableAdapter()
        binding.recycler.adapter = adapter

        binding.showOnMapButton.setTextColor(ThemeColors.tintList())

        with(viewModel) {
            loading.observe(viewLifecycleOwner) { binding.loadingOverlay.isVisible = it }
            timetable.observe(viewLifecycleOwner) { adapter.submitList(it) }
            race.observe(viewLifecycleOwner) { race -> binding.raceDate.isVisible = race != null }
            title.observeEvent(viewLifecycleOwner) { binding.raceName.text = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This suspends until the map has loaded. ensureActive then stops here if the view has
            // gone, so no sections observer is added.
            setUpMap()
            ensureActive()
            viewModel.sections.observe(viewLifecycleOwner) {
                binding.mapLoadingOverlay.isVisible = false
            }
        }
    }

    /**
     * Runs in two waits: getMapAsync hands over the GoogleMap, and the map-loaded callback marks
     * its first render. Only then is the map styled and locked.
     */
    private suspend fun setUpMap() {
        val mapFragment = binding.map.getFragment<SupportMapFragment>()
        val googleMap = suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync { continuation.resume(it) }
        }
        suspendCoroutine<Unit> { continuation ->
            googleMap.setOnMapLoadedCallback { continuation.resume(Unit) }
        }
        // The view went while waiting: its map is neither styled nor stored
        currentCoroutineContext().ensureActive()

        googleMap.apply {
            // Without an attached context the style is skipped and the default map look stays.
            this@TimetableFragment.context?.let { context ->
                setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
            }

            // Both listeners consume taps. Returning true from the marker listener stops the
            // default info window and camera move.
            setOnMapClickListener { }

            // Remote failures of the map delegates are rethrown unchecked
            try {
                setOnMarkerClickListener { true }
            } catch (exception: RemoteException) {
                throw RuntimeRemoteException(exception)
            }
            try {
                // With gestures and zoom controls off, the map only shows the route and cannot be
                // moved.
                uiSettings.setAllGesturesEnabled(false)
            } catch (exception: RemoteException) {
                throw RuntimeRemoteException(exception)
            }
            try {
                uiSettings.isZoomControlsEnabled = false
            } catch (exception: RemoteException) {
                throw RuntimeRemoteException(exception)
            }
            uiSettings.isMapToolbarEnabled = false
        }
        // map is set only after all setup succeeds.
        map = googleMap
    }
}
