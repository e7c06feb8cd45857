package maps

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import nu.veldezo.event_core.data.model.TimingLoop
import theme.ThemeColors

object MapUtils {
    /**
     * Draws a race on [map] in place of what it showed: the [path] as a line in [color] (the
     * event's primary colour when null) and, with [showTimingLoops], a marker per timing loop that
     * is not hidden, with its type's icon where it has one. [onDrawn] runs once the race is drawn.
     */
    fun drawRace(
        context: Context,
        map: GoogleMap?,
        timingLoops: List<TimingLoop>,
        path: List<LatLng>,
        color: Int?,
        showTimingLoops: Boolean,
        onDrawn: () -> Unit,
    ) {
        map ?: return
        // Clears every marker and line first, so a second call redraws instead of stacking.
        map.clear()
        // The width is 4 dp in pixels: at density 3.0 the line is 12 px wide.
        map.addPolyline(
            PolylineOptions().addAll(path).color(color ?: ThemeColors.primaryColor())
                .width(4 * context.resources.displayMetrics.density)
        )
        if (showTimingLoops) {
            timingLoops.filterNot { it.isHidden }.forEach { loop ->
                val marker = MarkerOptions().position(loop.toLatLng()).title(loop.name)
                // Types without an icon keep the default marker.
                loop.type.getIcon()?.let { marker.icon(BitmapDescriptorFactory.fromResource(it.imageRes)) }
                map.addMarker(marker)
            }
        }
        onDrawn()
    }
}
