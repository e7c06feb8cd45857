package geo

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Only latitude and longitude are set; time, accuracy and the rest keep Location's defaults.
 */
fun LatLng.toLocation(): Location = Location("").also {
    it.latitude = latitude
    it.longitude = longitude
}

/** The fix's horizontal accuracy radius in metres (0 when unknown). */
fun Location?.accuracyRange(): Float = this?.accuracy ?: 0f
