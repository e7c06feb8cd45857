/*
 * Shows events as map markers. Typed search text goes into the screen view model's query, and each
 * list from visibleEvents replaces all markers and refits the camera. The map comes from the
 * embedded SupportMapFragment through a coroutine that suspends until the map is ready. Only then
 * are marker taps and the event list connected. markerEvents maps marker ids back to events, so
 * that a tap opens the event through the activity's MainViewModel.
 */
package nu.veldezo.event_core.feature.events_filter_map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.afterTextChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.databinding.FragmentEventsFilterMapBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import shareresult.MapReadyListener
import units.DimensionUtils
import util.viewBinding

/**
 * The events on a map, for a search text and the stored event filter; a tapped event opens it.
 */
@AndroidEntryPoint
class EventsFilterMapFragment : Hilt_EventsFilterMapFragment(R.layout.fragment_events_filter_map) {

    /**
     * The block passed to viewBinding sets googleMap back to null.
     */
    private val binding by viewBinding(FragmentEventsFilterMapBinding::bind) { googleMap = null }
    private val viewModel: EventsFilterMapViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Null until the map is ready. The map itself goes straight to showEvents.
     */
    var googleMap: GoogleMap? = null

    /** The event of each shown marker, by marker id. */
    private val markerEvents = mutableMapOf<String, Event>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener { findNavController().popBackStack() }
        binding.filterButton.setOnClickListener { findNavController().navigate(R.id.eventFilter) }
        // Every edit overwrites viewModel.query with the full current text.
        binding.searchInput.afterTextChanged { viewModel.query.value = it }

        // getQuantityString chooses the plural form from count and also fills count into it, so a
        // count of 1 gets the singular form.
        viewModel.resultCountLive.observe(viewLifecycleOwner) { count ->
            binding.resultCount.text = resources.getQuantityString(R.plurals.events_filter_map_result_count, count, count)
        }

        // Tied to the view lifecycle, so the wait for the map is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the continuation given to MapReadyListener is resumed with a
            // GoogleMap.
            val map = suspendCancellableCoroutine<GoogleMap> { binding.map.getFragment<SupportMapFragment>().getMapAsync(MapReadyListener(it)) }
            // Returning true consumes the tap, so the map's default marker behaviour does not run.
            // A marker with no entry in markerEvents does nothing.
            map.setOnMarkerClickListener { marker ->
                markerEvents[marker.id]?.let { mainViewModel.openEvent(requireContext(), it) }
                true
            }
            googleMap = map
            // Observed only after the map exists, so showEvents always receives a ready map.
            // LiveData delivers its latest list to this new observer.
            viewModel.visibleEvents.observe(viewLifecycleOwner) { showEvents(map, it) }
        }
    }

    /** One marker per event with a location; the camera fits them all. */
    private fun showEvents(map: GoogleMap, events: List<Event>) {
        // Markers and the id map are cleared together, so no old marker id can point to an event
        // that is no longer shown.
        map.clear()
        markerEvents.clear()
        // Events missing latitude or longitude get no marker. The non-null assertions below rely
        // on this filter.
        val located = events.filter { it.latitude != null && it.longitude != null }
        located.forEach { event ->
            val marker = map.addMarker(MarkerOptions().position(LatLng(event.latitude!!, event.longitude!!)).title(event.name))
            markerEvents[marker.id] = event
        }
        // With no located events the camera stays where it was. LatLngBounds.Builder.build throws
        // when nothing was included.
        if (located.isNotEmpty()) {
            val bounds = LatLngBounds.Builder().apply { located.forEach { include(LatLng(it.latitude!!, it.longitude!!)) } }.build()
            // The 24 dp padding keeps markers at the edges away from the map border.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, DimensionUtils.dpToPx(24)))
        }
    }
}
