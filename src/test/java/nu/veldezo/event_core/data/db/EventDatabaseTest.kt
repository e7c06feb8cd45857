/*
 * Writes models into the database the DI builds and reads them back through its DAOs. Inputs are
 * parsed with the app's Moshi, so they have the same shape as the models the app parses. LiveData
 * queries are read through an observer that waits on the main looper. The first test compares
 * whole objects after a round trip. The second checks that an insert under an existing key
 * replaces the row and that a delete empties a table.
 */
package nu.veldezo.event_core.data.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.runBlocking
import dao.NotificationCacheEntity
import dao.ParticipantStatsCacheEntity
import dao.TimetableCacheEntity
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListShortcutsCache
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.event_core.data.model.RankingsCache
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.model.TimetableItem
import nu.veldezo.shared.data.model.Pagination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.awaitMain
import testing.bindRoomInvalidationService
import testing.component
import java.time.ZonedDateTime

/** The app's database as the DI builds it, through the DAOs it hands out. */
@RunWith(RobolectricTestRunner::class)
class EventDatabaseTest {

    /**
     * Lazy, so the database is built on first use in a test, after setUp has bound the
     * invalidation service.
     */
    private val db by lazy { component().eventDatabase.get() }

    /** The DI enables multi-instance invalidation; Robolectric binds a service only to a binder it is given. */
    @Before
    fun setUp() = bindRoomInvalidationService()

    /**
     * A null parse fails the test through the non-null assertion.
     */
    private inline fun <reified T> json(text: String): T = component().moshi.get().adapter(T::class.java).fromJson(text)!!

    /** The first value the LiveData delivers once observed (Room computes it off the main thread). */
    private fun <T> LiveData<T>.read(): T? {
        // The observer may fire later, on the main looper, so values are gathered here and
        // awaited.
        val seen = mutableListOf<T?>()
        val observer = Observer<T> { seen += it }
        observeForever(observer)
        awaitMain { seen.isNotEmpty() }
        // Removing the observer makes the LiveData inactive again, so later writes in the test
        // don't reach it.
        removeObserver(observer)
        return seen.first()
    }

    /**
     * Races differ only in id, name and start, so the tests can order them by start.
     */
    private fun race(id: Long, start: String) = json<Race>("""{"id": $id, "name": "Trail $id", "start": "$start",
        "distance": 21000, "state": "during", "sport": "running", "start_type": "mass", "trigger_type": "distance",
        "average_speed": 10.5, "statistics": {"participants": 14, "started": 12, "finished": 3},
        "route": {"type": "LineString", "coordinates": [[5.37, 51.17], [5.4, 51.16]]}, "timelines": [{"id": 11,
        "name": "Start", "type": "start", "order": 0, "distance": 0, "latitude": 51.17, "longitude": 5.37,
        "route_index": 0, "is_hidden": false, "is_gps": true}]}""")

    /**
     * One instant, reused so that stats and timetable rows compare equal after a round trip.
     */
    private val t = ZonedDateTime.parse("2024-05-01T09:00:00Z")

    @Test
    fun eventWithRacesParticipantAndTimelineAreReadBackAsStored() {
        val event = json<Event>("""{"id": 22, "name": "Forest Trail", "city": "Woodville", "country": "BE",
            "date_from": "2024-05-01T09:00:00Z", "all_sports": ["running", "cycling"], "state": "during",
            "is_favorite": true, "selfie_overlay_type": "tracx", "features": ["gps_tracking"], "latitude": 51.17}""")
        // Listed with race 2 first, which starts an hour earlier; getRaces must return them in
        // this order for the equality below.
        val races = listOf(race(2, "2024-05-01T08:00:00Z"), race(1, "2024-05-01T09:00:00Z"))
        // The race is attached after parsing, so the stored participant must also round-trip its
        // race.
        val participant = json<Participant>("""{"id": 103, "first_name": "Daan", "last_name": "Jacobs",
            "start_number": "104", "start": "2024-05-01T09:00:00Z", "race_id": 1, "race_distance": 21000,
            "gender": "male", "state": "during", "positions": {"overall": 3}, "speed": 11.2, "is_following": true,
            "is_linked_participant": true, "event": {"id": 22, "name": "Forest Trail"}, "order": 104,
            "last_passing": {"timeline": "7 km", "passing_time": "2024-05-01T09:40:00Z"}}""").copy(race = races[1])
        val timeline = json<Timeline>("""{"id": 22, "pagination": {"total": 14, "links": {"next": "http://x/v1/t?page=2"}},
            "header": [{"type": "counter", "title": "Kids run starts in", "target_date": "2024-05-01T11:00:00Z"},
              {"type": "statistics", "title": "Participants", "value": [{"value": "30", "label": "registered"}]}],
            "shortcuts": [{"id": 1, "title": "Programme", "type": "program"}],
            "updates": [{"type": "featured", "id": 1, "title": "Welcome"}, {"type": "partners"}]}""")
        // The DAO writes are suspend calls, hence runBlocking.
        runBlocking {
            db.eventDao().insertEvents(listOf(event))
            db.raceDao().replaceRaces(races)
            db.participantDao().insert(participant)
            db.timelineDao().insert(timeline)
        }
        // Whole-object equality, so any field lost or converted differently on the way through the
        // database fails here.
        assertEquals(event, runBlocking { db.eventDao().getEventById(22) })
        assertEquals(races, db.raceDao().getRaces().read())
        assertEquals(participant, runBlocking { db.participantDao().getById(103) })
        assertEquals(timeline, db.timelineDao().observe(22).read())
    }

    @Test
    fun cachesKeepTheLastRowPerKeyAndDeletesClearThem() {
        val stats = db.participantStatsCacheDao()
        val timetable = db.timetableCacheDao()
        val notifications = db.notificationsCacheDao()
        val rankings = db.rankingsCacheDao()
        val shortcuts = db.listShortcutsCacheDao()
        val page = RankingPagedCollection(Pagination(30, Pagination.Links("http://x/v1/r?page=2")), null, emptyList())
        val empty = RankingPagedCollection(null, null, emptyList())
        // An empty table gives an empty list here, not null.
        assertEquals(emptyList<ListShortcut>(), shortcuts.getShortcuts(22).read())
        runBlocking {
            db.raceDao().replaceRaces(listOf(race(1, "2024-05-01T09:00:00Z"), race(2, "2024-05-01T08:00:00Z")))
            // The second replace drops races 1 and 2, leaving only race 3.
            db.raceDao().replaceRaces(listOf(race(3, "2024-05-01T11:00:00Z")))
            stats.insertStats(ParticipantStatsCacheEntity(103, listOf(MellaRelStatsItem(t, null))))
            // Same participant key, so this row replaces the one with a null end.
            stats.insertStats(ParticipantStatsCacheEntity(103, listOf(MellaRelStatsItem(t, t.plusHours(1)))))
            timetable.insertTimetable(TimetableCacheEntity(1, listOf(TimetableItem("Start", t))))
            // The empty timetable must replace the first one rather than merge with it.
            timetable.insertTimetable(TimetableCacheEntity(1, emptyList()))
            rankings.insert(RankingsCache(22, 1, empty))
            // Row (22, 1) is overwritten by page, while row (23, 1) is separate and keeps empty.
            rankings.insert(RankingsCache(22, 1, page))
            rankings.insert(RankingsCache(23, 1, empty))
            shortcuts.insertShortcuts(ListShortcutsCache(22, listOf(ListShortcut(1, "Programme", "program"))))
            shortcuts.insertShortcuts(ListShortcutsCache(22, listOf(ListShortcut(2, "Contact", "contact"))))
            notifications.insertNotifications(NotificationCacheEntity(22, listOf(Notification.Article(2))))
            notifications.insertNotifications(NotificationCacheEntity(22, listOf(Notification.OfficialResults)))
            notifications.insertNotifications(NotificationCacheEntity(23, listOf(Notification.Article(2))))
        }
        assertEquals(listOf(3L), db.raceDao().getRaces().read()?.map { it.id })
        assertEquals(listOf(MellaRelStatsItem(t, t.plusHours(1))), stats.observeStats(103).read()?.stats)
        assertEquals(emptyList<TimetableItem>(), timetable.observeTimetable(1).read()?.items)
        // getResults takes its two keys in the reverse order of the RankingsCache constructor.
        assertEquals(page, runBlocking { rankings.getResults(1, 22) }?.collection)
        assertEquals(empty, runBlocking { rankings.getResults(1, 23) }?.collection)
        assertEquals(listOf(ListShortcut(2, "Contact", "contact")), shortcuts.getShortcuts(22).read())
        assertEquals(listOf(Notification.OfficialResults), notifications.observeNotifications(22).read()?.notifications)
        // deleteNotifications takes no key and clears every row, so the row for 23, which no later
        // insert touched, is gone too.
        runBlocking { notifications.deleteNotifications() }
        assertNull(notifications.observeNotifications(23).read())
    }
}
