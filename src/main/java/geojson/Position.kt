/*
 * Longitude before latitude, with altitude null when absent; Parcelable for bundles.
 */
package geojson

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Position(
    val longitude: Double,
    val latitude: Double,
    val altitude: Double?
) : Parcelable
