/*
 * Checks that PositionJsonAdapter reads GeoJSON coordinate arrays into Position and writes them
 * back.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.JsonDataException
import geojson.Position
import org.junit.Assert.assertEquals
import org.junit.Test

class PositionJsonAdapterTest {

    private val adapter = PositionJsonAdapter()

    @Test
    fun positionIsReadAndWrittenBackInGeoJsonOrder() {
        val position = adapter.fromJson("[4.9, 52.3, 10.0, 7.0]")!!
        // A fourth number is ignored, and the third becomes the altitude.
        assertEquals(Position(4.9, 52.3, 10.0), position)
        assertEquals("[4.9,52.3,10.0]", adapter.toJson(position))
        // A null altitude is left out of the written array.
        assertEquals("[4.9,52.3]", adapter.toJson(Position(4.9, 52.3, null)))
    }

    @Test(expected = JsonDataException::class)
    fun positionWithOneCoordinateIsRefused() {
        adapter.fromJson("[4.9]")
    }
}
