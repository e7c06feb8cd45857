package maps

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.TimingLoop

object MapUtils {
    /**
     * Draws a race: its [path] as a line in [color] (the primary colour when null) and, with
     * [showTimingLoops], a marker on each shown timing loop; [onDrawn] runs once it is drawn.
     */
    fun drawRace(
        context: Context,
        map: GoogleMap?,
        timingLoops: List<TimingLoop>,
        path: List<LatLng>,
        color: Int?,
        showTimingLoops: Boolean,
        onDrawn: () -> Unit
    ) {
        map ?: return
        map.clear()
        map.addPolyline(PolylineOptions().addAll(path).color(color ?: ContextCompat.getColor(context, R.color.color_primary)))
        if (showTimingLoops) {
            timingLoops.filterNot { it.isHidden }.forEach {
                map.addMarker(MarkerOptions().position(it.toLatLng()).title(it.name))
            }
        }
        onDrawn()
    }
}
