package shareresult

import android.view.View
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.CameraUpdateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import maps.MapUtils
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import units.DimensionUtils

/**
 * [setupMap] - A coroutine that initializes the map and draws the [Race] on it whenever the race changes.
 *
 * @param fragment The [ShareResultFragment] to set up the map for.
 */
internal suspend fun CoroutineScope.setupMap(
    fragment: ShareResultFragment
): Unit = fragment.initMap().let {
    // The map must be initialised before the race observer runs, because drawing uses
    // fragment.googleMap.
    ensureActive()

    // Observing with the view lifecycle stops updates once the view is destroyed, and the race is
    // drawn again on each change.
    fragment.viewModel.race.observe(fragment.viewLifecycleOwner) { race ->
        if (race == null) return@observe

        val mapPath = race.routePoints()

        // Draw the race on the map
        MapUtils.drawRace(
            fragment.requireContext(),
            fragment.googleMap,
            race.timingLoops,
            mapPath,
            null,
            true,
            {
                // Fit the camera to the entire path
                mapPath.ifEmpty { null }?.let { path ->
                    LatLngBounds.Builder().apply {
                        // The bounds include every path point, so the camera shows the whole
                        // route.
                        path.forEach { include(it) }
                    }.build()
                }.let { bounds ->
                    if (bounds != null) {
                        // An empty path gives no bounds and leaves the camera as it is; 24 dp of
                        // padding keeps the route off the edges.
                        fragment.googleMap?.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                bounds, DimensionUtils.dpToPx(24)
                            )
                        )
                    }
                }
            }
        )

        // Hide the loader
        fragment.binding.raceLoader.visibility = View.GONE
    }
}
