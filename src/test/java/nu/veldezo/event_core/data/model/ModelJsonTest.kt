/*
 * Parses JSON shaped like server responses through the response body converter of the DI's
 * Retrofit instance. Each test goes through the same converter chain the app's API calls use.
 * Together they cover date conversion, the fallback for unknown enum values, nested objects,
 * GeoJSON positions and the paged envelope.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Types
import geojson.Position
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.data.model.PagedCollection
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.component
import java.lang.reflect.Type
import java.time.ZonedDateTime

/** Server-shaped JSON read through the converters the app's Retrofit has registered. */
@RunWith(RobolectricTestRunner::class)
class ModelJsonTest {

    /**
     * An empty annotation array asks Retrofit for the converter a plain return type would get; the
     * non-null assertion fails the test on a null body.
     */
    private fun <T> parse(type: Type, json: String): T =
        component().retrofit.get().responseBodyConverter<T>(type, arrayOf()).convert(json.toResponseBody())!!

    @Test
    fun eventIsReadWithUtcDatesAndUnknownValuesFallingBack() {
        val event = parse<Event>(Event::class.java, """{"id": 22, "name": "Forest Trail", "city": "Woodville", "country": "BE",
            "date_from": "2024-05-01T11:00:00+02:00", "all_sports": ["running", "kayak"], "state": "during",
            "is_favorite": true, "features": ["live_tracking", "teleport"]}""")
        assertEquals(22L, event.id)
        assertEquals("Forest Trail", event.name)
        // 11:00 at +02:00 must come back as 09:00 with the UTC offset, since ZonedDateTime
        // equality compares the zone as well.
        assertEquals(ZonedDateTime.parse("2024-05-01T09:00:00Z"), event.dateFrom)
        // Unknown values such as kayak map to UNKNOWN in place instead of failing or being
        // dropped, so the list keeps its length.
        assertEquals(listOf(Sport.RUNNING, Sport.UNKNOWN), event.sports)
        assertEquals(listOf(Feature.LIVE_TRACKING, Feature.UNKNOWN), event.features)
    }

    @Test
    fun participantIsReadWithItsResultsAndRaceRoute() {
        val participant = parse<Participant>(Participant::class.java, """{"id": 103, "first_name": "Daan", "last_name": "Jacobs",
            "start_number": "104", "start": "2024-05-01T09:00:00Z", "finish_time": "2024-05-01T10:52:10Z", "race_id": 1,
            "race_distance": 21000, "current_position": 3, "gender": "male", "state": "finished",
            "positions": {"overall": 3, "gender": 2}, "speed": 11.2, "is_following": true, "is_linked_participant": false,
            "last_passing": {"timeline": "Finish", "passing_time": "2024-05-01T10:52:10Z"}, "rounds": 4, "result": "1:52:10",
            "race": {"id": 1, "name": "Trail 21 km", "start": "2024-05-01T09:00:00Z", "distance": 21000, "state": "after",
              "sport": "running", "start_type": "mass", "trigger_type": "timeline", "average_speed": 10.5,
              "route": {"type": "LineString", "coordinates": [[5.37, 51.17], [5.4, 51.16, 12.0]]}}}""")
        assertEquals("Daan Jacobs", participant.fullName())
        assertEquals("104", participant.startNumber)
        assertEquals(ParticipantState.FINISHED, participant.state)
        assertEquals(ZonedDateTime.parse("2024-05-01T10:52:10Z"), participant.finishTime)
        assertEquals(mapOf("overall" to 3, "gender" to 2), participant.positions)
        assertEquals("1:52:10", participant.result)
        // The JSON's timeline field lands in timingPoint.
        assertEquals("Finish", participant.lastPassing?.timingPoint)
        // A two-number coordinate gets a null altitude; a third number becomes the altitude.
        assertEquals(listOf(Position(5.37, 51.17, null), Position(5.4, 51.16, 12.0)), participant.race?.route?.coordinates)
    }

    @Test
    fun pagedCollectionIsUnwrappedWithItsNextLink() {
        val next = "http://127.0.0.1:8080/v1/events/22/notifications?page=2&itemsPerPage=2"
        // The generic type is built explicitly because a class literal would lose the element
        // type.
        val page = parse<PagedCollection<Notification>>(
            Types.newParameterizedType(PagedCollection::class.java, Notification::class.java),
            """{"meta": {"pagination": {"total": 3, "links": {"next": "$next"}}}, "data": [
              {"id": 2, "type": "article", "title": "Course change", "article_id": 2, "is_read": false},
              {"id": 3, "type": "official_results", "title": "Results are official", "is_read": true}]}""")
        // The envelope's data array is unwrapped, and each item's type field picks the
        // Notification subtype, with article_id feeding Article.
        assertEquals(listOf(Notification.Article(2), Notification.OfficialResults), page.items)
        assertEquals(3, page.pagination?.total)
        // The next link is kept verbatim, query included.
        assertEquals(next, page.pagination?.links?.next)
    }
}
