/*
 * A line of ordered positions, typed LINESTRING; @Parcelize can generate its Parcelable code
 * because Position is Parcelable too.
 */
package geojson

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nu.veldezo.event_core.data.model.geojson.GeometryType

@Parcelize
data class LineString(
    val coordinates: List<Position>
): Geometry(), Parcelable {
    override val type: GeometryType
        get() = GeometryType.LINESTRING
}
