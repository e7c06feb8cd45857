/*
 * Declares the Room database as an abstract class with 24 abstract accessors, one per data access
 * object. Room supplies their bodies, so a new DAO is exposed by adding one more accessor here.
 */
package nu.veldezo.event_core.data.db

import androidx.room.RoomDatabase
import dao.NotificationsCacheDao
import app.cache.ParticipantStatsCacheDao
import app.cache.TimetableCacheDao
import dao.AnonymousSettingsDao
import dao.ArticleDao
import dao.ContactInfoDao
import dao.EventDao
import dao.EventFilterDao
import dao.EventsOverviewDao
import dao.FavouriteEventsCacheDao
import dao.GpsLiveTrackingSessionDao
import dao.ListShortcutsCacheDao
import dao.ParticipantDao
import dao.ParticipantMultiSportStatsDao
import dao.ParticipantSplitsDao
import dao.ProfileDao
import dao.RaceDao
import dao.RankingDao
import dao.RankingFilterDao
import dao.RankingsCacheDao
import dao.ShortcutDao
import dao.SponsorCategoryDao
import dao.TimelineDao
import dao.TimetableDao

/**
 * The event app's Room database ("database_event.db"); Room builds [EventDatabase_Impl].
 */
abstract class EventDatabase : RoomDatabase() {
    /**
     * Room needs each accessor to be abstract with no parameters; their order carries no meaning.
     */
    abstract fun raceDao(): RaceDao
    /**
     * This DAO and the timetable cache DAO come from the app.cache package; every other DAO comes
     * from dao.
     */
    abstract fun participantStatsCacheDao(): ParticipantStatsCacheDao
    abstract fun participantSplitsDao(): ParticipantSplitsDao
    /**
     * The accessor name and its DAO type differ, so a rename must change every caller.
     */
    abstract fun participantMellaRelStatsDao(): ParticipantMultiSportStatsDao
    abstract fun rankingFilterDao(): RankingFilterDao
    abstract fun timetableDao(): TimetableDao
    abstract fun contactInfoDao(): ContactInfoDao
    abstract fun sponsorCategoryDao(): SponsorCategoryDao
    abstract fun profileDao(): ProfileDao
    abstract fun notificationsCacheDao(): NotificationsCacheDao
    abstract fun rankingDao(): RankingDao
    abstract fun rankingsCacheDao(): RankingsCacheDao
    abstract fun timetableCacheDao(): TimetableCacheDao
    abstract fun eventDao(): EventDao
    abstract fun timelineDao(): TimelineDao
    abstract fun participantDao(): ParticipantDao
    abstract fun eventsOverviewDao(): EventsOverviewDao
    abstract fun favouriteEventsCacheDao(): FavouriteEventsCacheDao
    abstract fun eventFilterDao(): EventFilterDao
    abstract fun articleDao(): ArticleDao
    abstract fun listShortcutsCacheDao(): ListShortcutsCacheDao
    abstract fun shortcutDao(): ShortcutDao
    abstract fun anonymousSettingsDao(): AnonymousSettingsDao
    abstract fun gpsLiveTrackingSessionDao(): GpsLiveTrackingSessionDao
}
