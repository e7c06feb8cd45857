package nu.veldezo.event_core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json

/**
 * A timing point on the route. [distance] is metres from the start, [order] its place along the
 * route, [routeIndex] the index of its route point.
 */
@Parcelize
data class TimingLoop(
    val id: Long,
    val name: String,
    val type: TimingLoopType,
    val order: Int,
    val distance: Double,
    val latitude: Double,
    val longitude: Double,
    @Json(name = "route_index") val routeIndex: Int?,
    @Json(name = "is_hidden") val isHidden: Boolean,
    @Json(name = "is_gps") val isGps: Boolean,
) : Parcelable {
    /**
     * LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so out-of-range stored
     * coordinates come back moved.
     */
    fun toLatLng(): LatLng = LatLng(latitude, longitude)
}
