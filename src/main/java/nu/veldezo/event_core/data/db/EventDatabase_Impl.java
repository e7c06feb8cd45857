/*
 * Serves as the Room-backed local SQLite store for events, races, participants, rankings, profiles
 * and per-event cache blobs, and hands out one shared DAO implementation per DAO interface.
 * createOpenHelper wraps a RoomOpenHelper delegate in a FrameworkSQLiteOpenHelper. On a new file
 * the delegate creates every table and stamps room_master_table. After migrations onValidateSchema
 * checks the result against the expected layout, and onOpen passes the live connection to the base
 * class and starts invalidation tracking. The table names in createInvalidationTracker,
 * createAllTables, dropAllTables and clearAllTables must be kept in step, since a table left out
 * of one list is either never observed, never dropped or never wiped.
 */
package nu.veldezo.event_core.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import converters.TypeConverters;

import dao.AnonymousSettingsDao;
import dao.AnonymousSettingsDao_Impl;
import dao.ArticleDao;
import dao.ArticleDao_Impl;
import dao.ContactInfoDao;
import dao.ContactInfoDao_Impl;
import dao.EventDao;
import dao.EventDao_Impl;
import dao.EventFilterDao;
import dao.EventFilterDao_Impl;
import dao.EventsOverviewDao;
import dao.EventsOverviewDao_Impl;
import dao.FavouriteEventsCacheDao;
import dao.FavouriteEventsCacheDao_Impl;
import dao.GpsLiveTrackingSessionDao;
import dao.GpsLiveTrackingSessionDao_Impl;
import dao.ListShortcutsCacheDao;
import dao.ListShortcutsCacheDao_Impl;
import dao.NotificationsCacheDao;
import dao.NotificationsCacheDao_Impl;
import dao.ParticipantDao;
import dao.ParticipantDao_Impl;
import dao.ParticipantMultiSportStatsDao;
import dao.ParticipantMultiSportStatsDao_Impl;
import dao.ParticipantSplitsDao;
import dao.ParticipantSplitsDao_Impl;
import app.cache.ParticipantStatsCacheDao;
import app.cache.ParticipantStatsCacheDao_Impl;
import dao.ProfileDao;
import dao.ProfileDao_Impl;
import dao.RaceDao;
import dao.RaceDao_Impl;
import dao.RankingDao;
import dao.RankingDao_Impl;
import dao.RankingFilterDao;
import dao.RankingFilterDao_Impl;
import dao.RankingsCacheDao;
import dao.RankingsCacheDao_Impl;
import dao.ShortcutDao;
import dao.ShortcutDao_Impl;
import dao.SponsorCategoryDao;
import dao.SponsorCategoryDao_Impl;
import dao.TimelineDao;
import dao.TimelineDao_Impl;
import app.cache.TimetableCacheDao;
import app.cache.TimetableCacheDao_Impl;
import dao.TimetableDao;
import dao.TimetableDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import shared.SharedTypeConverters;

/**
 * Final concrete database: every DAO accessor, schema hook and maintenance method of EventDatabase
 * is filled in here, and each accessor passes this instance to the DAO it builds so queries run
 * through this database's open helper and invalidation tracker.
 */
public final class EventDatabase_Impl extends EventDatabase {

    /**
     * Each DAO slot starts null and is filled at most once by its accessor; volatile makes the
     * write published inside the synchronized block visible to the unlocked fast-path read in
     * other threads, so they never see a half-built DAO.
     */
    public volatile RankingsCacheDao_Impl rankingsCacheDaoImpl;

    public volatile RankingDao_Impl rankingDaoImpl;

    public volatile ContactInfoDao_Impl contactInfoDaoImpl;

    public volatile ShortcutDao_Impl shortcutDaoImpl;

    public volatile AnonymousSettingsDao_Impl anonymousSettingsDaoImpl;

    public volatile ListShortcutsCacheDao_Impl listShortcutsCacheDaoImpl;

    public volatile FavouriteEventsCacheDao_Impl favouriteEventsCacheDaoImpl;

    public volatile RaceDao_Impl raceDaoImpl;

    public volatile TimetableCacheDao_Impl timetableCacheDaoImpl;

    public volatile EventsOverviewDao_Impl eventsOverviewDaoImpl;

    public volatile GpsLiveTrackingSessionDao_Impl gpsLiveTrackingSessionDaoImpl;

    public volatile ArticleDao_Impl articleDaoImpl;

    public volatile TimelineDao_Impl timelineDaoImpl;

    public volatile ParticipantStatsCacheDao_Impl participantStatsCacheDaoImpl;

    public volatile ProfileDao_Impl profileDaoImpl;

    /**
     * Holds a ParticipantMultiSportStatsDao_Impl under the name participantMellaRelStatsDaoImpl;
     * the field and the accessor participantMellaRelStatsDao share that name, so renaming one
     * means renaming both.
     */
    public volatile ParticipantMultiSportStatsDao_Impl participantMellaRelStatsDaoImpl;

    public volatile TimetableDao_Impl timetableDaoImpl;

    public volatile RankingFilterDao_Impl rankingFilterDaoImpl;

    public volatile NotificationsCacheDao_Impl notificationsCacheDaoImpl;

    public volatile ParticipantDao_Impl participantDaoImpl;

    public volatile EventFilterDao_Impl eventFilterDaoImpl;

    public volatile EventDao_Impl eventDaoImpl;

    public volatile SponsorCategoryDao_Impl sponsorCategoryDaoImpl;

    public volatile ParticipantSplitsDao_Impl participantSplitsDaoImpl;

    @Override
    public final RaceDao raceDao() {
        RaceDao raceDao;
        // Fast path without the lock: once the field is set, callers return here and pay only one
        // volatile read.
        if (this.raceDaoImpl != null) {
            return this.raceDaoImpl;
        }
        // Locking on this database serialises the first construction; two threads that both saw
        // null above queue here rather than each building a DAO.
        synchronized (this) {
            // Second null check inside the lock: the thread that enters second finds the instance
            // the first one stored and reuses it instead of replacing it.
            if (this.raceDaoImpl == null) {
                this.raceDaoImpl = new RaceDao_Impl(this);
            }
            // Read under the lock into a local so the method returns exactly the instance visible
            // when the lock was held.
            raceDao = this.raceDaoImpl;
        }
        return raceDao;
    }

    @Override
    public final ParticipantStatsCacheDao participantStatsCacheDao() {
        ParticipantStatsCacheDao participantStatsCacheDao;
        if (this.participantStatsCacheDaoImpl != null) {
            return this.participantStatsCacheDaoImpl;
        }
        synchronized (this) {
            if (this.participantStatsCacheDaoImpl == null) {
                this.participantStatsCacheDaoImpl = new ParticipantStatsCacheDao_Impl(this);
            }
            participantStatsCacheDao = this.participantStatsCacheDaoImpl;
        }
        return participantStatsCacheDao;
    }

    @Override
    public final ParticipantSplitsDao participantSplitsDao() {
        ParticipantSplitsDao participantSplitsDao;
        if (this.participantSplitsDaoImpl != null) {
            return this.participantSplitsDaoImpl;
        }
        synchronized (this) {
            if (this.participantSplitsDaoImpl == null) {
                this.participantSplitsDaoImpl = new ParticipantSplitsDao_Impl(this);
            }
            participantSplitsDao = this.participantSplitsDaoImpl;
        }
        return participantSplitsDao;
    }

    @Override
    public final ParticipantMultiSportStatsDao participantMellaRelStatsDao() {
        ParticipantMultiSportStatsDao participantMellaRelStatsDao;
        if (this.participantMellaRelStatsDaoImpl != null) {
            return this.participantMellaRelStatsDaoImpl;
        }
        synchronized (this) {
            if (this.participantMellaRelStatsDaoImpl == null) {
                this.participantMellaRelStatsDaoImpl = new ParticipantMultiSportStatsDao_Impl(this);
            }
            participantMellaRelStatsDao = this.participantMellaRelStatsDaoImpl;
        }
        return participantMellaRelStatsDao;
    }

    @Override
    public final RankingFilterDao rankingFilterDao() {
        RankingFilterDao rankingFilterDao;
        if (this.rankingFilterDaoImpl != null) {
            return this.rankingFilterDaoImpl;
        }
        synchronized (this) {
            if (this.rankingFilterDaoImpl == null) {
                this.rankingFilterDaoImpl = new RankingFilterDao_Impl(this);
            }
            rankingFilterDao = this.rankingFilterDaoImpl;
        }
        return rankingFilterDao;
    }

    @Override
    public final TimetableDao timetableDao() {
        TimetableDao timetableDao;
        if (this.timetableDaoImpl != null) {
            return this.timetableDaoImpl;
        }
        synchronized (this) {
            if (this.timetableDaoImpl == null) {
                this.timetableDaoImpl = new TimetableDao_Impl(this);
            }
            timetableDao = this.timetableDaoImpl;
        }
        return timetableDao;
    }

    @Override
    public final ContactInfoDao contactInfoDao() {
        ContactInfoDao contactInfoDao;
        if (this.contactInfoDaoImpl != null) {
            return this.contactInfoDaoImpl;
        }
        synchronized (this) {
            if (this.contactInfoDaoImpl == null) {
                this.contactInfoDaoImpl = new ContactInfoDao_Impl(this);
            }
            contactInfoDao = this.contactInfoDaoImpl;
        }
        return contactInfoDao;
    }

    @Override
    public final SponsorCategoryDao sponsorCategoryDao() {
        SponsorCategoryDao sponsorCategoryDao;
        if (this.sponsorCategoryDaoImpl != null) {
            return this.sponsorCategoryDaoImpl;
        }
        synchronized (this) {
            if (this.sponsorCategoryDaoImpl == null) {
                this.sponsorCategoryDaoImpl = new SponsorCategoryDao_Impl(this);
            }
            sponsorCategoryDao = this.sponsorCategoryDaoImpl;
        }
        return sponsorCategoryDao;
    }

    @Override
    public final ProfileDao profileDao() {
        ProfileDao profileDao;
        if (this.profileDaoImpl != null) {
            return this.profileDaoImpl;
        }
        synchronized (this) {
            if (this.profileDaoImpl == null) {
                this.profileDaoImpl = new ProfileDao_Impl(this);
            }
            profileDao = this.profileDaoImpl;
        }
        return profileDao;
    }

    @Override
    public final NotificationsCacheDao notificationsCacheDao() {
        NotificationsCacheDao notificationsCacheDao;
        if (this.notificationsCacheDaoImpl != null) {
            return this.notificationsCacheDaoImpl;
        }
        synchronized (this) {
            if (this.notificationsCacheDaoImpl == null) {
                this.notificationsCacheDaoImpl = new NotificationsCacheDao_Impl(this);
            }
            notificationsCacheDao = this.notificationsCacheDaoImpl;
        }
        return notificationsCacheDao;
    }

    @Override
    public final RankingDao rankingDao() {
        RankingDao rankingDao;
        if (this.rankingDaoImpl != null) {
            return this.rankingDaoImpl;
        }
        synchronized (this) {
            if (this.rankingDaoImpl == null) {
                this.rankingDaoImpl = new RankingDao_Impl(this);
            }
            rankingDao = this.rankingDaoImpl;
        }
        return rankingDao;
    }

    @Override
    public final RankingsCacheDao rankingsCacheDao() {
        RankingsCacheDao rankingsCacheDao;
        if (this.rankingsCacheDaoImpl != null) {
            return this.rankingsCacheDaoImpl;
        }
        synchronized (this) {
            if (this.rankingsCacheDaoImpl == null) {
                this.rankingsCacheDaoImpl = new RankingsCacheDao_Impl(this);
            }
            rankingsCacheDao = this.rankingsCacheDaoImpl;
        }
        return rankingsCacheDao;
    }

    @Override
    public final TimetableCacheDao timetableCacheDao() {
        TimetableCacheDao timetableCacheDao;
        if (this.timetableCacheDaoImpl != null) {
            return this.timetableCacheDaoImpl;
        }
        synchronized (this) {
            if (this.timetableCacheDaoImpl == null) {
                this.timetableCacheDaoImpl = new TimetableCacheDao_Impl(this);
            }
            timetableCacheDao = this.timetableCacheDaoImpl;
        }
        return timetableCacheDao;
    }

    @Override
    public final EventDao eventDao() {
        EventDao eventDao;
        if (this.eventDaoImpl != null) {
            return this.eventDaoImpl;
        }
        synchronized (this) {
            if (this.eventDaoImpl == null) {
                this.eventDaoImpl = new EventDao_Impl(this);
            }
            eventDao = this.eventDaoImpl;
        }
        return eventDao;
    }

    @Override
    public final TimelineDao timelineDao() {
        TimelineDao timelineDao;
        if (this.timelineDaoImpl != null) {
            return this.timelineDaoImpl;
        }
        synchronized (this) {
            if (this.timelineDaoImpl == null) {
                this.timelineDaoImpl = new TimelineDao_Impl(this);
            }
            timelineDao = this.timelineDaoImpl;
        }
        return timelineDao;
    }

    @Override
    public final ParticipantDao participantDao() {
        ParticipantDao participantDao;
        if (this.participantDaoImpl != null) {
            return this.participantDaoImpl;
        }
        synchronized (this) {
            if (this.participantDaoImpl == null) {
                this.participantDaoImpl = new ParticipantDao_Impl(this);
            }
            participantDao = this.participantDaoImpl;
        }
        return participantDao;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table map: no virtual or FTS tables are declared in createAllTables, so no
        // table name has to be translated to another before tracking.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        // Empty view map: the schema declares no views, so no view needs expanding into the tables
        // it reads.
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The names here must match the table names in createAllTables exactly, including
        // live_passing and poi_cache; the tracker looks each one up, so a misspelt or absent table
        // breaks tracker setup.
        return new InvalidationTracker(this, shadowTables, viewTables, "event", "timeline", "live_passing", "race", "participant", "participant_splits", "participant_mellarel_stats", "ranking_filter", "timetable_cache", "contact_info", "sponsor_category", "profile", "notifications_cache", "ranking", "rankings_cache", "poi_cache", "events_overview", "favourite_events_cache", "event_filter", "article", "list_shortcuts_cache", "shortcuts", "anonymous_settings", "gps_live_tracking_session");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's constructor argument is the schema version; raising the schema without
        // raising it, or raising it without a matching migration or destructive fallback, makes
        // Room reject the existing file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(212) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Nullable TEXT columns such as image_url map to notNull false in validation,
                // while city, country, all_sports, state and features are NOT NULL and must be
                // supplied on every insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT, `logo_url` TEXT, `timeline_welcome_image_url` TEXT, `timeline_welcome_title` TEXT, `timeline_welcome_text` TEXT, `tracking_image_url` TEXT, `live_tracking_title` TEXT, `live_tracking_text` TEXT, `date_from` TEXT, `color_primary` TEXT, `color_secondary` TEXT, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `description` TEXT, `all_sports` TEXT NOT NULL, `state` TEXT NOT NULL, `register_url` TEXT, `website` TEXT, `active_runner_count` INTEGER, `application` TEXT, `is_favorite` INTEGER NOT NULL, `privacy_policy_url` TEXT, `terms_conditions_url` TEXT, `selfie_overlay_type` TEXT, `features` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `timeline` (`id` INTEGER NOT NULL, `pagination` TEXT, `header` TEXT NOT NULL, `shortcuts` TEXT NOT NULL, `updates` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Composite key: one live passing row per (chip_code, race_id) pair, so the same
                // chip can appear once for each race.
                db.execSQL("CREATE TABLE IF NOT EXISTS `live_passing` (`chip_code` TEXT NOT NULL, `participant` TEXT NOT NULL, `passing_time` TEXT NOT NULL, `speed` REAL NOT NULL, `timeline` TEXT NOT NULL, `timeline_name` TEXT NOT NULL, `race_id` INTEGER NOT NULL, `distance_from_start` REAL NOT NULL, `lap` INTEGER NOT NULL, PRIMARY KEY(`chip_code`, `race_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `race` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `start` TEXT NOT NULL, `distance` REAL NOT NULL, `state` TEXT NOT NULL, `sport` TEXT NOT NULL, `start_type` TEXT NOT NULL, `statistics` TEXT NOT NULL, `route` TEXT, `timelines` TEXT NOT NULL, `register_url` TEXT, `trigger_type` TEXT NOT NULL, `average_speed` REAL NOT NULL, PRIMARY KEY(`id`))");
                // The order column is quoted with backticks because ORDER is an SQL keyword;
                // unquoted it would fail to parse.
                db.execSQL("CREATE TABLE IF NOT EXISTS `participant` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `chip_code` TEXT, `start_number` TEXT, `start` TEXT NOT NULL, `ranking_start` TEXT, `finish_time` TEXT, `race_id` INTEGER NOT NULL, `race_distance` REAL NOT NULL, `current_position` INTEGER, `gender` TEXT, `state` TEXT NOT NULL, `positions` TEXT NOT NULL, `speed` REAL NOT NULL, `is_following` INTEGER NOT NULL, `is_linked_participant` INTEGER NOT NULL, `profile` TEXT, `event` TEXT, `race` TEXT, `last_passing` TEXT, `order` INTEGER, PRIMARY KEY(`id`))");
                // Index names contain capitals, spaces and a plus sign, so they are quoted;
                // validation compares them by exact name, so these four must stay identical to the
                // TableInfo.Index entries for participant.
                db.execSQL("CREATE INDEX IF NOT EXISTS `Order` ON `participant` (`order`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `Start number` ON `participant` (`start_number`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `Following` ON `participant` (`is_following`)");
                // Two-column index on (is_following, race_id); column order matters, and
                // validation expects is_following first, then race_id, both ascending.
                db.execSQL("CREATE INDEX IF NOT EXISTS `Following + Race ID` ON `participant` (`is_following`, `race_id`)");
                // participantId is the whole key, so the table keeps at most one splits row per
                // participant.
                db.execSQL("CREATE TABLE IF NOT EXISTS `participant_splits` (`participantId` INTEGER NOT NULL, `splits` TEXT NOT NULL, PRIMARY KEY(`participantId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `participant_mellarel_stats` (`participantId` INTEGER NOT NULL, `stats` TEXT NOT NULL, PRIMARY KEY(`participantId`))");
                // Key order here is (rankingId, eventId), the reverse of rankings_cache below;
                // each table must keep its own order to match its validation entries.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ranking_filter` (`rankingId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `parameters` TEXT NOT NULL, PRIMARY KEY(`rankingId`, `eventId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `timetable_cache` (`raceId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`raceId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `contact_info` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `address` TEXT NOT NULL, `phone_number` TEXT, `email_address` TEXT, `website` TEXT, `social_links` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The only table declared with AUTOINCREMENT, so SQLite assigns ids from a
                // sequence that is not reused after deletes; validation records only the type, NOT
                // NULL flag and key position, so it does not check this keyword.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sponsor_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `items` TEXT NOT NULL, `description` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `date_of_birth` TEXT, `email` TEXT, `country` TEXT, `pincode` TEXT, `gender` TEXT, `avatar_url` TEXT, `is_private` INTEGER NOT NULL, `event_settings` TEXT, `participant` TEXT, `following_count` INTEGER NOT NULL, `followers_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications_cache` (`eventId` INTEGER NOT NULL, `notifications` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
                // Ranking rows are keyed by (id, race_id), so the same ranking id can exist once
                // per race.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ranking` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `race_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `filterable` INTEGER NOT NULL, PRIMARY KEY(`id`, `race_id`))");
                // Cache keyed by (eventId, rankingId): one stored rankings blob per ranking of
                // each event.
                db.execSQL("CREATE TABLE IF NOT EXISTS `rankings_cache` (`eventId` INTEGER NOT NULL, `rankingId` INTEGER NOT NULL, `rankings` TEXT NOT NULL, PRIMARY KEY(`eventId`, `rankingId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `poi_cache` (`eventId` INTEGER NOT NULL, `raceId` INTEGER NOT NULL, `pois` TEXT NOT NULL, PRIMARY KEY(`eventId`, `raceId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `events_overview` (`id` INTEGER NOT NULL, `sports` TEXT NOT NULL, `today` TEXT NOT NULL, `upcoming` TEXT NOT NULL, `finished` TEXT NOT NULL, `countries` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_events_cache` (`id` INTEGER NOT NULL, `events` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_filter` (`id` INTEGER NOT NULL, `query` TEXT, `sport` TEXT, `date` TEXT, `date_from` TEXT, `country` TEXT, `distance` TEXT, `state` TEXT, `radius` TEXT, `sort_by` TEXT, `sort_desc` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `image_url` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `contents` TEXT NOT NULL, `btn_text` TEXT, `btn_url` TEXT, `published_from` TEXT NOT NULL, `featured` INTEGER NOT NULL, `sponsored` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `list_shortcuts_cache` (`eventId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `shortcuts` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `description` TEXT, `btn_url` TEXT, `btn_text` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `anonymous_settings` (`eventId` INTEGER NOT NULL, `settings` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `gps_live_tracking_session` (`id` INTEGER NOT NULL, `participant` TEXT NOT NULL, `race` TEXT NOT NULL, `lastPassing` TEXT NOT NULL, `serviceType` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Creates Room's bookkeeping table if absent; it is not in the tracker list or
                // dropAllTables, so it survives destructive recreation.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at the fixed id, overwriting any earlier
                // hash; RoomOpenHelper reads this row on open and refuses to open the file if the
                // stored hash differs from the one it was given.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a18e75e59f873ef30baa4ad670e5f76')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `event`");
                db.execSQL("DROP TABLE IF EXISTS `timeline`");
                db.execSQL("DROP TABLE IF EXISTS `live_passing`");
                db.execSQL("DROP TABLE IF EXISTS `race`");
                db.execSQL("DROP TABLE IF EXISTS `participant`");
                db.execSQL("DROP TABLE IF EXISTS `participant_splits`");
                db.execSQL("DROP TABLE IF EXISTS `participant_mellarel_stats`");
                db.execSQL("DROP TABLE IF EXISTS `ranking_filter`");
                db.execSQL("DROP TABLE IF EXISTS `timetable_cache`");
                db.execSQL("DROP TABLE IF EXISTS `contact_info`");
                db.execSQL("DROP TABLE IF EXISTS `sponsor_category`");
                db.execSQL("DROP TABLE IF EXISTS `profile`");
                db.execSQL("DROP TABLE IF EXISTS `notifications_cache`");
                db.execSQL("DROP TABLE IF EXISTS `ranking`");
                db.execSQL("DROP TABLE IF EXISTS `rankings_cache`");
                db.execSQL("DROP TABLE IF EXISTS `poi_cache`");
                db.execSQL("DROP TABLE IF EXISTS `events_overview`");
                db.execSQL("DROP TABLE IF EXISTS `favourite_events_cache`");
                db.execSQL("DROP TABLE IF EXISTS `event_filter`");
                db.execSQL("DROP TABLE IF EXISTS `article`");
                db.execSQL("DROP TABLE IF EXISTS `list_shortcuts_cache`");
                db.execSQL("DROP TABLE IF EXISTS `shortcuts`");
                db.execSQL("DROP TABLE IF EXISTS `anonymous_settings`");
                db.execSQL("DROP TABLE IF EXISTS `gps_live_tracking_session`");
                if (EventDatabase_Impl.this.mCallbacks != null) {
                    int size = EventDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(EventDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                if (EventDatabase_Impl.this.mCallbacks != null) {
                    int size = EventDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(EventDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The base class must hold this connection before the tracker is initialised,
                // because tracker setup and later queries go through it.
                EventDatabase_Impl.this.mDatabase = db;
                // Installs the change-tracking state on this connection; without this call,
                // queries observed through the tracker would never be refreshed after writes.
                EventDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (EventDatabase_Impl.this.mCallbacks != null) {
                    int size = EventDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(EventDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column takes the column name, SQL type, NOT NULL flag, position in the
                // primary key (0 when not in it) and default value; the map is sized to the column
                // count, 29 for event.
                HashMap columnsEvent = new HashMap(29);
                columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsEvent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsEvent.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                columnsEvent.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, 1));
                columnsEvent.put("timeline_welcome_image_url", new TableInfo.Column("timeline_welcome_image_url", "TEXT", false, 0, null, 1));
                columnsEvent.put("timeline_welcome_title", new TableInfo.Column("timeline_welcome_title", "TEXT", false, 0, null, 1));
                columnsEvent.put("timeline_welcome_text", new TableInfo.Column("timeline_welcome_text", "TEXT", false, 0, null, 1));
                columnsEvent.put("tracking_image_url", new TableInfo.Column("tracking_image_url", "TEXT", false, 0, null, 1));
                columnsEvent.put("live_tracking_title", new TableInfo.Column("live_tracking_title", "TEXT", false, 0, null, 1));
                columnsEvent.put("live_tracking_text", new TableInfo.Column("live_tracking_text", "TEXT", false, 0, null, 1));
                columnsEvent.put("date_from", new TableInfo.Column("date_from", "TEXT", false, 0, null, 1));
                columnsEvent.put("color_primary", new TableInfo.Column("color_primary", "TEXT", false, 0, null, 1));
                columnsEvent.put("color_secondary", new TableInfo.Column("color_secondary", "TEXT", false, 0, null, 1));
                columnsEvent.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
                columnsEvent.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
                columnsEvent.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                columnsEvent.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                columnsEvent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                columnsEvent.put("all_sports", new TableInfo.Column("all_sports", "TEXT", true, 0, null, 1));
                columnsEvent.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                columnsEvent.put("register_url", new TableInfo.Column("register_url", "TEXT", false, 0, null, 1));
                columnsEvent.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
                columnsEvent.put("active_runner_count", new TableInfo.Column("active_runner_count", "INTEGER", false, 0, null, 1));
                columnsEvent.put("application", new TableInfo.Column("application", "TEXT", false, 0, null, 1));
                columnsEvent.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
                columnsEvent.put("privacy_policy_url", new TableInfo.Column("privacy_policy_url", "TEXT", false, 0, null, 1));
                columnsEvent.put("terms_conditions_url", new TableInfo.Column("terms_conditions_url", "TEXT", false, 0, null, 1));
                columnsEvent.put("selfie_overlay_type", new TableInfo.Column("selfie_overlay_type", "TEXT", false, 0, null, 1));
                columnsEvent.put("features", new TableInfo.Column("features", "TEXT", true, 0, null, 1));
                // The two empty sets say the event table has no foreign keys and no indexes; an
                // extra index added by a migration would make the comparison fail.
                TableInfo infoEvent = new TableInfo("event", columnsEvent, new HashSet(0), new HashSet(0));
                // Reads the live columns, foreign keys and indexes of the table by name; a missing
                // table reads back with no columns and never equals the expected info.
                TableInfo existingEvent = TableInfo.read(db, "event");
                // On mismatch the message holds the expected and found descriptions so the
                // differing column is visible; RoomOpenHelper turns an invalid result into an
                // exception carrying this text.
                if (!infoEvent.equals(existingEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "event(nu.veldezo.event_core.data.model.Event).\n Expected:\n" + infoEvent + "\n Found:\n" + existingEvent);
                }
                HashMap columnsTimeline = new HashMap(5);
                columnsTimeline.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsTimeline.put("pagination", new TableInfo.Column("pagination", "TEXT", false, 0, null, 1));
                columnsTimeline.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, 1));
                columnsTimeline.put("shortcuts", new TableInfo.Column("shortcuts", "TEXT", true, 0, null, 1));
                columnsTimeline.put("updates", new TableInfo.Column("updates", "TEXT", true, 0, null, 1));
                TableInfo infoTimeline = new TableInfo("timeline", columnsTimeline, new HashSet(0), new HashSet(0));
                TableInfo existingTimeline = TableInfo.read(db, "timeline");
                if (!infoTimeline.equals(existingTimeline)) {
                    return new RoomOpenHelper.ValidationResult(false, "timeline(nu.veldezo.event_core.data.model.Timeline).\n Expected:\n" + infoTimeline + "\n Found:\n" + existingTimeline);
                }
                // Nine columns for live_passing, all NOT NULL; chip_code has key position 1.
                HashMap columnsLivePassing = new HashMap(9);
                columnsLivePassing.put("chip_code", new TableInfo.Column("chip_code", "TEXT", true, 1, null, 1));
                columnsLivePassing.put("participant", new TableInfo.Column("participant", "TEXT", true, 0, null, 1));
                columnsLivePassing.put("passing_time", new TableInfo.Column("passing_time", "TEXT", true, 0, null, 1));
                columnsLivePassing.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
                columnsLivePassing.put("timeline", new TableInfo.Column("timeline", "TEXT", true, 0, null, 1));
                columnsLivePassing.put("timeline_name", new TableInfo.Column("timeline_name", "TEXT", true, 0, null, 1));
                // Key position 2 matches PRIMARY KEY(`chip_code`, `race_id`); swapping the columns
                // in the create statement would change both positions and fail validation.
                columnsLivePassing.put("race_id", new TableInfo.Column("race_id", "INTEGER", true, 2, null, 1));
                columnsLivePassing.put("distance_from_start", new TableInfo.Column("distance_from_start", "REAL", true, 0, null, 1));
                columnsLivePassing.put("lap", new TableInfo.Column("lap", "INTEGER", true, 0, null, 1));
                TableInfo infoLivePassing = new TableInfo("live_passing", columnsLivePassing, new HashSet(0), new HashSet(0));
                TableInfo existingLivePassing = TableInfo.read(db, "live_passing");
                if (!infoLivePassing.equals(existingLivePassing)) {
                    return new RoomOpenHelper.ValidationResult(false, "live_passing(nu.veldezo.event_core.data.model.LivePassing).\n Expected:\n" + infoLivePassing + "\n Found:\n" + existingLivePassing);
                }
                HashMap columnsRace = new HashMap(13);
                columnsRace.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsRace.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsRace.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, 1));
                columnsRace.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
                columnsRace.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                columnsRace.put("sport", new TableInfo.Column("sport", "TEXT", true, 0, null, 1));
                columnsRace.put("start_type", new TableInfo.Column("start_type", "TEXT", true, 0, null, 1));
                columnsRace.put("statistics", new TableInfo.Column("statistics", "TEXT", true, 0, null, 1));
                columnsRace.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, 1));
                columnsRace.put("timelines", new TableInfo.Column("timelines", "TEXT", true, 0, null, 1));
                columnsRace.put("register_url", new TableInfo.Column("register_url", "TEXT", false, 0, null, 1));
                columnsRace.put("trigger_type", new TableInfo.Column("trigger_type", "TEXT", true, 0, null, 1));
                columnsRace.put("average_speed", new TableInfo.Column("average_speed", "REAL", true, 0, null, 1));
                TableInfo infoRace = new TableInfo("race", columnsRace, new HashSet(0), new HashSet(0));
                TableInfo existingRace = TableInfo.read(db, "race");
                if (!infoRace.equals(existingRace)) {
                    return new RoomOpenHelper.ValidationResult(false, "race(nu.veldezo.event_core.data.model.Race).\n Expected:\n" + infoRace + "\n Found:\n" + existingRace);
                }
                // Participant has 22 columns; order is nullable INTEGER and keeps its key word
                // name unquoted here because this is only a map key, not SQL.
                HashMap columnsParticipant = new HashMap(22);
                columnsParticipant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsParticipant.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
                columnsParticipant.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
                columnsParticipant.put("chip_code", new TableInfo.Column("chip_code", "TEXT", false, 0, null, 1));
                columnsParticipant.put("start_number", new TableInfo.Column("start_number", "TEXT", false, 0, null, 1));
                columnsParticipant.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, 1));
                columnsParticipant.put("ranking_start", new TableInfo.Column("ranking_start", "TEXT", false, 0, null, 1));
                columnsParticipant.put("finish_time", new TableInfo.Column("finish_time", "TEXT", false, 0, null, 1));
                columnsParticipant.put("race_id", new TableInfo.Column("race_id", "INTEGER", true, 0, null, 1));
                columnsParticipant.put("race_distance", new TableInfo.Column("race_distance", "REAL", true, 0, null, 1));
                columnsParticipant.put("current_position", new TableInfo.Column("current_position", "INTEGER", false, 0, null, 1));
                columnsParticipant.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                columnsParticipant.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                columnsParticipant.put("positions", new TableInfo.Column("positions", "TEXT", true, 0, null, 1));
                columnsParticipant.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
                columnsParticipant.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0, null, 1));
                columnsParticipant.put("is_linked_participant", new TableInfo.Column("is_linked_participant", "INTEGER", true, 0, null, 1));
                columnsParticipant.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, 1));
                columnsParticipant.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
                columnsParticipant.put("race", new TableInfo.Column("race", "TEXT", false, 0, null, 1));
                columnsParticipant.put("last_passing", new TableInfo.Column("last_passing", "TEXT", false, 0, null, 1));
                columnsParticipant.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
                // No foreign keys on participant, so deletes elsewhere never cascade into it or
                // get blocked by it.
                HashSet foreignKeysParticipant = new HashSet(0);
                HashSet indicesParticipant = new HashSet(4);
                // Each Index takes the index name, whether it is unique, its column list and the
                // sort order per column; all four participant indexes are non-unique and
                // ascending.
                indicesParticipant.add(new TableInfo.Index("Order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                indicesParticipant.add(new TableInfo.Index("Start number", false, Arrays.asList("start_number"), Arrays.asList("ASC")));
                indicesParticipant.add(new TableInfo.Index("Following", false, Arrays.asList("is_following"), Arrays.asList("ASC")));
                indicesParticipant.add(new TableInfo.Index("Following + Race ID", false, Arrays.asList("is_following", "race_id"), Arrays.asList("ASC", "ASC")));
                TableInfo infoParticipant = new TableInfo("participant", columnsParticipant, foreignKeysParticipant, indicesParticipant);
                TableInfo existingParticipant = TableInfo.read(db, "participant");
                // For participant the comparison also covers the four indexes, so a migration that
                // drops or renames one of them fails here even if every column matches.
                if (!infoParticipant.equals(existingParticipant)) {
                    return new RoomOpenHelper.ValidationResult(false, "participant(nu.veldezo.event_core.data.model.Participant).\n Expected:\n" + infoParticipant + "\n Found:\n" + existingParticipant);
                }
                HashMap columnsParticipantSplits = new HashMap(2);
                columnsParticipantSplits.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 1, null, 1));
                columnsParticipantSplits.put("splits", new TableInfo.Column("splits", "TEXT", true, 0, null, 1));
                TableInfo infoParticipantSplits = new TableInfo("participant_splits", columnsParticipantSplits, new HashSet(0), new HashSet(0));
                TableInfo existingParticipantSplits = TableInfo.read(db, "participant_splits");
                if (!infoParticipantSplits.equals(existingParticipantSplits)) {
                    return new RoomOpenHelper.ValidationResult(false, "participant_splits(nu.veldezo.event_core.data.model.ParticipantSplits).\n Expected:\n" + infoParticipantSplits + "\n Found:\n" + existingParticipantSplits);
                }
                // Two-column table for participant_mellarel_stats: participantId as sole key and a
                // NOT NULL stats text.
                HashMap columnsMellarelStats = new HashMap(2);
                columnsMellarelStats.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 1, null, 1));
                columnsMellarelStats.put("stats", new TableInfo.Column("stats", "TEXT", true, 0, null, 1));
                TableInfo infoMellarelStats = new TableInfo("participant_mellarel_stats", columnsMellarelStats, new HashSet(0), new HashSet(0));
                TableInfo existingMellarelStats = TableInfo.read(db, "participant_mellarel_stats");
                if (!infoMellarelStats.equals(existingMellarelStats)) {
                    return new RoomOpenHelper.ValidationResult(false, "participant_mellarel_stats(nu.veldezo.event_core.data.model.ParticipantMellaRelStats).\n Expected:\n" + infoMellarelStats + "\n Found:\n" + existingMellarelStats);
                }
                HashMap columnsRankingFilter = new HashMap(4);
                // eventId sits at key position 2 behind rankingId, matching PRIMARY
                // KEY(`rankingId`, `eventId`).
                columnsRankingFilter.put("rankingId", new TableInfo.Column("rankingId", "INTEGER", true, 1, null, 1));
                columnsRankingFilter.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 2, null, 1));
                columnsRankingFilter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsRankingFilter.put("parameters", new TableInfo.Column("parameters", "TEXT", true, 0, null, 1));
                TableInfo infoRankingFilter = new TableInfo("ranking_filter", columnsRankingFilter, new HashSet(0), new HashSet(0));
                TableInfo existingRankingFilter = TableInfo.read(db, "ranking_filter");
                if (!infoRankingFilter.equals(existingRankingFilter)) {
                    return new RoomOpenHelper.ValidationResult(false, "ranking_filter(nu.veldezo.event_core.data.model.RankingFilter).\n Expected:\n" + infoRankingFilter + "\n Found:\n" + existingRankingFilter);
                }
                HashMap columnsTimetableCache = new HashMap(2);
                columnsTimetableCache.put("raceId", new TableInfo.Column("raceId", "INTEGER", true, 1, null, 1));
                columnsTimetableCache.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
                TableInfo infoTimetableCache = new TableInfo("timetable_cache", columnsTimetableCache, new HashSet(0), new HashSet(0));
                TableInfo existingTimetableCache = TableInfo.read(db, "timetable_cache");
                if (!infoTimetableCache.equals(existingTimetableCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "timetable_cache(nu.veldezo.event_core.data.model.TimetableCache).\n Expected:\n" + infoTimetableCache + "\n Found:\n" + existingTimetableCache);
                }
                HashMap columnsContactInfo = new HashMap(7);
                columnsContactInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsContactInfo.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                columnsContactInfo.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                columnsContactInfo.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
                columnsContactInfo.put("email_address", new TableInfo.Column("email_address", "TEXT", false, 0, null, 1));
                columnsContactInfo.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
                columnsContactInfo.put("social_links", new TableInfo.Column("social_links", "TEXT", true, 0, null, 1));
                TableInfo infoContactInfo = new TableInfo("contact_info", columnsContactInfo, new HashSet(0), new HashSet(0));
                TableInfo existingContactInfo = TableInfo.read(db, "contact_info");
                if (!infoContactInfo.equals(existingContactInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "contact_info(nu.veldezo.event_core.data.model.ContactInfo).\n Expected:\n" + infoContactInfo + "\n Found:\n" + existingContactInfo);
                }
                HashMap columnsSponsorCategory = new HashMap(4);
                // The id is NOT NULL with key position 1; AUTOINCREMENT is not part of the
                // comparison, so a table that lost that keyword would still validate.
                columnsSponsorCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsSponsorCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                columnsSponsorCategory.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
                columnsSponsorCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                TableInfo infoSponsorCategory = new TableInfo("sponsor_category", columnsSponsorCategory, new HashSet(0), new HashSet(0));
                TableInfo existingSponsorCategory = TableInfo.read(db, "sponsor_category");
                if (!infoSponsorCategory.equals(existingSponsorCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "sponsor_category(nu.veldezo.event_core.data.model.SponsorCategory).\n Expected:\n" + infoSponsorCategory + "\n Found:\n" + existingSponsorCategory);
                }
                HashMap columnsProfile = new HashMap(14);
                columnsProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsProfile.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
                columnsProfile.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
                columnsProfile.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, 1));
                columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                columnsProfile.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                columnsProfile.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, 1));
                columnsProfile.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                columnsProfile.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1));
                columnsProfile.put("is_private", new TableInfo.Column("is_private", "INTEGER", true, 0, null, 1));
                columnsProfile.put("event_settings", new TableInfo.Column("event_settings", "TEXT", false, 0, null, 1));
                columnsProfile.put("participant", new TableInfo.Column("participant", "TEXT", false, 0, null, 1));
                columnsProfile.put("following_count", new TableInfo.Column("following_count", "INTEGER", true, 0, null, 1));
                columnsProfile.put("followers_count", new TableInfo.Column("followers_count", "INTEGER", true, 0, null, 1));
                TableInfo infoProfile = new TableInfo("profile", columnsProfile, new HashSet(0), new HashSet(0));
                TableInfo existingProfile = TableInfo.read(db, "profile");
                if (!infoProfile.equals(existingProfile)) {
                    return new RoomOpenHelper.ValidationResult(false, "profile(nu.veldezo.event_core.data.model.Profile).\n Expected:\n" + infoProfile + "\n Found:\n" + existingProfile);
                }
                HashMap columnsNotificationsCache = new HashMap(2);
                columnsNotificationsCache.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
                columnsNotificationsCache.put("notifications", new TableInfo.Column("notifications", "TEXT", true, 0, null, 1));
                TableInfo infoNotificationsCache = new TableInfo("notifications_cache", columnsNotificationsCache, new HashSet(0), new HashSet(0));
                TableInfo existingNotificationsCache = TableInfo.read(db, "notifications_cache");
                if (!infoNotificationsCache.equals(existingNotificationsCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications_cache(nu.veldezo.event_core.data.model.NotificationsCache).\n Expected:\n" + infoNotificationsCache + "\n Found:\n" + existingNotificationsCache);
                }
                HashMap columnsRanking = new HashMap(5);
                columnsRanking.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsRanking.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsRanking.put("race_id", new TableInfo.Column("race_id", "INTEGER", true, 2, null, 1));
                columnsRanking.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                columnsRanking.put("filterable", new TableInfo.Column("filterable", "INTEGER", true, 0, null, 1));
                TableInfo infoRanking = new TableInfo("ranking", columnsRanking, new HashSet(0), new HashSet(0));
                TableInfo existingRanking = TableInfo.read(db, "ranking");
                if (!infoRanking.equals(existingRanking)) {
                    return new RoomOpenHelper.ValidationResult(false, "ranking(nu.veldezo.event_core.data.model.Ranking).\n Expected:\n" + infoRanking + "\n Found:\n" + existingRanking);
                }
                HashMap columnsRankingsCache = new HashMap(3);
                // Here rankingId is at position 2 behind eventId, the opposite of ranking_filter.
                columnsRankingsCache.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
                columnsRankingsCache.put("rankingId", new TableInfo.Column("rankingId", "INTEGER", true, 2, null, 1));
                columnsRankingsCache.put("rankings", new TableInfo.Column("rankings", "TEXT", true, 0, null, 1));
                TableInfo infoRankingsCache = new TableInfo("rankings_cache", columnsRankingsCache, new HashSet(0), new HashSet(0));
                TableInfo existingRankingsCache = TableInfo.read(db, "rankings_cache");
                if (!infoRankingsCache.equals(existingRankingsCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "rankings_cache(nu.veldezo.event_core.data.model.RankingsCache).\n Expected:\n" + infoRankingsCache + "\n Found:\n" + existingRankingsCache);
                }
                HashMap columnsPoiCache = new HashMap(3);
                // poi_cache is keyed by (eventId, raceId) in that order, so one pois blob is kept
                // per race of each event.
                columnsPoiCache.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
                columnsPoiCache.put("raceId", new TableInfo.Column("raceId", "INTEGER", true, 2, null, 1));
                columnsPoiCache.put("pois", new TableInfo.Column("pois", "TEXT", true, 0, null, 1));
                TableInfo infoPoiCache = new TableInfo("poi_cache", columnsPoiCache, new HashSet(0), new HashSet(0));
                TableInfo existingPoiCache = TableInfo.read(db, "poi_cache");
                if (!infoPoiCache.equals(existingPoiCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "poi_cache(nu.veldezo.event_core.data.model.PoiCache).\n Expected:\n" + infoPoiCache + "\n Found:\n" + existingPoiCache);
                }
                HashMap columnsEventsOverview = new HashMap(6);
                columnsEventsOverview.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsEventsOverview.put("sports", new TableInfo.Column("sports", "TEXT", true, 0, null, 1));
                columnsEventsOverview.put("today", new TableInfo.Column("today", "TEXT", true, 0, null, 1));
                columnsEventsOverview.put("upcoming", new TableInfo.Column("upcoming", "TEXT", true, 0, null, 1));
                columnsEventsOverview.put("finished", new TableInfo.Column("finished", "TEXT", true, 0, null, 1));
                columnsEventsOverview.put("countries", new TableInfo.Column("countries", "TEXT", true, 0, null, 1));
                TableInfo infoEventsOverview = new TableInfo("events_overview", columnsEventsOverview, new HashSet(0), new HashSet(0));
                TableInfo existingEventsOverview = TableInfo.read(db, "events_overview");
                if (!infoEventsOverview.equals(existingEventsOverview)) {
                    return new RoomOpenHelper.ValidationResult(false, "events_overview(nu.veldezo.event_core.data.model.EventsOverview).\n Expected:\n" + infoEventsOverview + "\n Found:\n" + existingEventsOverview);
                }
                HashMap columnsFavouriteEvents = new HashMap(2);
                columnsFavouriteEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsFavouriteEvents.put("events", new TableInfo.Column("events", "TEXT", true, 0, null, 1));
                TableInfo infoFavouriteEvents = new TableInfo("favourite_events_cache", columnsFavouriteEvents, new HashSet(0), new HashSet(0));
                TableInfo existingFavouriteEvents = TableInfo.read(db, "favourite_events_cache");
                if (!infoFavouriteEvents.equals(existingFavouriteEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "favourite_events_cache(nu.veldezo.event_core.data.model.FavouriteEventsCache).\n Expected:\n" + infoFavouriteEvents + "\n Found:\n" + existingFavouriteEvents);
                }
                HashMap columnsEventFilter = new HashMap(11);
                // Apart from id, every event_filter column is nullable, so a row can hold just an
                // id with no criteria set.
                columnsEventFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsEventFilter.put("query", new TableInfo.Column("query", "TEXT", false, 0, null, 1));
                columnsEventFilter.put("sport", new TableInfo.Column("sport", "TEXT", false, 0, null, 1));
                columnsEventFilter.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                columnsEventFilter.put("date_from", new TableInfo.Column("date_from", "TEXT", false, 0, null, 1));
                columnsEventFilter.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                columnsEventFilter.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, 1));
                columnsEventFilter.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                columnsEventFilter.put("radius", new TableInfo.Column("radius", "TEXT", false, 0, null, 1));
                columnsEventFilter.put("sort_by", new TableInfo.Column("sort_by", "TEXT", false, 0, null, 1));
                columnsEventFilter.put("sort_desc", new TableInfo.Column("sort_desc", "INTEGER", false, 0, null, 1));
                TableInfo infoEventFilter = new TableInfo("event_filter", columnsEventFilter, new HashSet(0), new HashSet(0));
                TableInfo existingEventFilter = TableInfo.read(db, "event_filter");
                if (!infoEventFilter.equals(existingEventFilter)) {
                    return new RoomOpenHelper.ValidationResult(false, "event_filter(nu.veldezo.event_core.data.model.EventFilter).\n Expected:\n" + infoEventFilter + "\n Found:\n" + existingEventFilter);
                }
                HashMap columnsArticle = new HashMap(11);
                columnsArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsArticle.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                columnsArticle.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                columnsArticle.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                columnsArticle.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
                columnsArticle.put("contents", new TableInfo.Column("contents", "TEXT", true, 0, null, 1));
                columnsArticle.put("btn_text", new TableInfo.Column("btn_text", "TEXT", false, 0, null, 1));
                columnsArticle.put("btn_url", new TableInfo.Column("btn_url", "TEXT", false, 0, null, 1));
                columnsArticle.put("published_from", new TableInfo.Column("published_from", "TEXT", true, 0, null, 1));
                columnsArticle.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, 1));
                columnsArticle.put("sponsored", new TableInfo.Column("sponsored", "INTEGER", true, 0, null, 1));
                TableInfo infoArticle = new TableInfo("article", columnsArticle, new HashSet(0), new HashSet(0));
                TableInfo existingArticle = TableInfo.read(db, "article");
                if (!infoArticle.equals(existingArticle)) {
                    return new RoomOpenHelper.ValidationResult(false, "article(nu.veldezo.event_core.data.model.Article).\n Expected:\n" + infoArticle + "\n Found:\n" + existingArticle);
                }
                HashMap columnsListShortcuts = new HashMap(2);
                columnsListShortcuts.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
                columnsListShortcuts.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
                TableInfo infoListShortcuts = new TableInfo("list_shortcuts_cache", columnsListShortcuts, new HashSet(0), new HashSet(0));
                TableInfo existingListShortcuts = TableInfo.read(db, "list_shortcuts_cache");
                if (!infoListShortcuts.equals(existingListShortcuts)) {
                    return new RoomOpenHelper.ValidationResult(false, "list_shortcuts_cache(nu.veldezo.event_core.data.model.ListShortcutsCache).\n Expected:\n" + infoListShortcuts + "\n Found:\n" + existingListShortcuts);
                }
                HashMap columnsShortcuts = new HashMap(6);
                columnsShortcuts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsShortcuts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsShortcuts.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
                columnsShortcuts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                columnsShortcuts.put("btn_url", new TableInfo.Column("btn_url", "TEXT", false, 0, null, 1));
                columnsShortcuts.put("btn_text", new TableInfo.Column("btn_text", "TEXT", false, 0, null, 1));
                TableInfo infoShortcuts = new TableInfo("shortcuts", columnsShortcuts, new HashSet(0), new HashSet(0));
                TableInfo existingShortcuts = TableInfo.read(db, "shortcuts");
                if (!infoShortcuts.equals(existingShortcuts)) {
                    return new RoomOpenHelper.ValidationResult(false, "shortcuts(nu.veldezo.event_core.data.model.Shortcut).\n Expected:\n" + infoShortcuts + "\n Found:\n" + existingShortcuts);
                }
                HashMap columnsAnonymousSettings = new HashMap(2);
                columnsAnonymousSettings.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
                columnsAnonymousSettings.put("settings", new TableInfo.Column("settings", "TEXT", true, 0, null, 1));
                TableInfo infoAnonymousSettings = new TableInfo("anonymous_settings", columnsAnonymousSettings, new HashSet(0), new HashSet(0));
                TableInfo existingAnonymousSettings = TableInfo.read(db, "anonymous_settings");
                if (!infoAnonymousSettings.equals(existingAnonymousSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "anonymous_settings(nu.veldezo.event_core.data.model.AnonymousSettings).\n Expected:\n" + infoAnonymousSettings + "\n Found:\n" + existingAnonymousSettings);
                }
                HashMap columnsGpsSession = new HashMap(5);
                // Every column of gps_live_tracking_session is NOT NULL, including the camel-case
                // lastPassing and serviceType names, which must keep that spelling.
                columnsGpsSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsGpsSession.put("participant", new TableInfo.Column("participant", "TEXT", true, 0, null, 1));
                columnsGpsSession.put("race", new TableInfo.Column("race", "TEXT", true, 0, null, 1));
                columnsGpsSession.put("lastPassing", new TableInfo.Column("lastPassing", "TEXT", true, 0, null, 1));
                columnsGpsSession.put("serviceType", new TableInfo.Column("serviceType", "TEXT", true, 0, null, 1));
                TableInfo infoGpsSession = new TableInfo("gps_live_tracking_session", columnsGpsSession, new HashSet(0), new HashSet(0));
                TableInfo existingGpsSession = TableInfo.read(db, "gps_live_tracking_session");
                // The test is inverted for the last table: a match here means every earlier table
                // already matched, so it returns a valid result with no message.
                if (infoGpsSession.equals(existingGpsSession)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "gps_live_tracking_session(nu.veldezo.event_core.data.model.GpsLiveTrackingSession).\n Expected:\n" + infoGpsSession + "\n Found:\n" + existingGpsSession);
            }
        }, "0a18e75e59f873ef30baa4ad670e5f76", "5e9c64d7c10d229bb405f70d795c65ff");
        // Context and name come from the builder configuration; the context is required by the
        // framework helper.
        Context context = configuration.context;
        String name = configuration.name;
        // Fails early with a clear message rather than letting the framework helper fail later
        // without a context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name gives an in-memory database with SQLite's open helper; the false flag keeps
        // the file in the ordinary database directory rather than the no-backup one.
        return new FrameworkSQLiteOpenHelper(context, name, openHelper, false);
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since the deletes and VACUUM can block.
        super.assertNotMainThread();
        // Opens or reuses the writable connection through the helper built by createOpenHelper.
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Going through the base class transaction methods, not the raw connection, lets Room
            // handle its write-ahead locks and notify the invalidation tracker.
            super.beginTransaction();
            // No table declares foreign keys, so the order of these deletes does not matter.
            db.execSQL("DELETE FROM `event`");
            db.execSQL("DELETE FROM `timeline`");
            db.execSQL("DELETE FROM `live_passing`");
            db.execSQL("DELETE FROM `race`");
            db.execSQL("DELETE FROM `participant`");
            db.execSQL("DELETE FROM `participant_splits`");
            db.execSQL("DELETE FROM `participant_mellarel_stats`");
            db.execSQL("DELETE FROM `ranking_filter`");
            db.execSQL("DELETE FROM `timetable_cache`");
            db.execSQL("DELETE FROM `contact_info`");
            // Deleting rows does not reset the AUTOINCREMENT sequence, so new sponsor_category ids
            // continue past the highest id ever used.
            db.execSQL("DELETE FROM `sponsor_category`");
            db.execSQL("DELETE FROM `profile`");
            db.execSQL("DELETE FROM `notifications_cache`");
            db.execSQL("DELETE FROM `ranking`");
            db.execSQL("DELETE FROM `rankings_cache`");
            db.execSQL("DELETE FROM `poi_cache`");
            db.execSQL("DELETE FROM `events_overview`");
            db.execSQL("DELETE FROM `favourite_events_cache`");
            db.execSQL("DELETE FROM `event_filter`");
            db.execSQL("DELETE FROM `article`");
            db.execSQL("DELETE FROM `list_shortcuts_cache`");
            db.execSQL("DELETE FROM `shortcuts`");
            db.execSQL("DELETE FROM `anonymous_settings`");
            db.execSQL("DELETE FROM `gps_live_tracking_session`");
            // Marks the transaction for commit; if any delete above throws, this is skipped and
            // endTransaction rolls all of them back.
            super.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing or rolling back, before any cleanup runs.
            super.endTransaction();
            // Forces a full WAL checkpoint so the deleted pages move into the main file; the
            // cursor is closed at once because only the side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction; if an outer transaction is still open, the
            // vacuum is skipped and the file keeps its size.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // ArticleDao needs both converter classes, so builders must supply SharedTypeConverters as
        // well as TypeConverters.
        hashMap.put(ArticleDao.class, Arrays.asList(TypeConverters.class, SharedTypeConverters.class));
        hashMap.put(TimelineDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(ParticipantStatsCacheDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(ProfileDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(ParticipantMultiSportStatsDao.class, Arrays.asList(TypeConverters.class, SharedTypeConverters.class));
        hashMap.put(TimetableDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(RankingFilterDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(NotificationsCacheDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(ParticipantDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(EventFilterDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(EventDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(SponsorCategoryDao.class, Arrays.asList(TypeConverters.class, SharedTypeConverters.class));
        hashMap.put(ParticipantSplitsDao.class, Arrays.asList(TypeConverters.class));
        // RankingsCacheDao is listed with an empty list, so no converter instance is required for
        // it.
        hashMap.put(RankingsCacheDao.class, Collections.emptyList());
        hashMap.put(RankingDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(ContactInfoDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(ShortcutDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(AnonymousSettingsDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(ListShortcutsCacheDao.class, Arrays.asList(TypeConverters.class, SharedTypeConverters.class));
        hashMap.put(FavouriteEventsCacheDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(RaceDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(TimetableCacheDao.class, Collections.emptyList());
        hashMap.put(EventsOverviewDao.class, Arrays.asList(TypeConverters.class));
        hashMap.put(GpsLiveTrackingSessionDao.class, Arrays.asList(TypeConverters.class));
        return hashMap;
    }

    @Override
    public final EventsOverviewDao eventsOverviewDao() {
        EventsOverviewDao eventsOverviewDao;
        if (this.eventsOverviewDaoImpl != null) {
            return this.eventsOverviewDaoImpl;
        }
        synchronized (this) {
            if (this.eventsOverviewDaoImpl == null) {
                this.eventsOverviewDaoImpl = new EventsOverviewDao_Impl(this);
            }
            eventsOverviewDao = this.eventsOverviewDaoImpl;
        }
        return eventsOverviewDao;
    }

    @Override
    public final FavouriteEventsCacheDao favouriteEventsCacheDao() {
        FavouriteEventsCacheDao favouriteEventsCacheDao;
        if (this.favouriteEventsCacheDaoImpl != null) {
            return this.favouriteEventsCacheDaoImpl;
        }
        synchronized (this) {
            if (this.favouriteEventsCacheDaoImpl == null) {
                this.favouriteEventsCacheDaoImpl = new FavouriteEventsCacheDao_Impl(this);
            }
            favouriteEventsCacheDao = this.favouriteEventsCacheDaoImpl;
        }
        return favouriteEventsCacheDao;
    }

    @Override
    public final EventFilterDao eventFilterDao() {
        EventFilterDao eventFilterDao;
        if (this.eventFilterDaoImpl != null) {
            return this.eventFilterDaoImpl;
        }
        synchronized (this) {
            if (this.eventFilterDaoImpl == null) {
                this.eventFilterDaoImpl = new EventFilterDao_Impl(this);
            }
            eventFilterDao = this.eventFilterDaoImpl;
        }
        return eventFilterDao;
    }

    @Override
    public final ArticleDao articleDao() {
        ArticleDao articleDao;
        if (this.articleDaoImpl != null) {
            return this.articleDaoImpl;
        }
        synchronized (this) {
            if (this.articleDaoImpl == null) {
                this.articleDaoImpl = new ArticleDao_Impl(this);
            }
            articleDao = this.articleDaoImpl;
        }
        return articleDao;
    }

    @Override
    public final ListShortcutsCacheDao listShortcutsCacheDao() {
        ListShortcutsCacheDao listShortcutsCacheDao;
        if (this.listShortcutsCacheDaoImpl != null) {
            return this.listShortcutsCacheDaoImpl;
        }
        synchronized (this) {
            if (this.listShortcutsCacheDaoImpl == null) {
                this.listShortcutsCacheDaoImpl = new ListShortcutsCacheDao_Impl(this);
            }
            listShortcutsCacheDao = this.listShortcutsCacheDaoImpl;
        }
        return listShortcutsCacheDao;
    }

    @Override
    public final ShortcutDao shortcutDao() {
        ShortcutDao shortcutDao;
        if (this.shortcutDaoImpl != null) {
            return this.shortcutDaoImpl;
        }
        synchronized (this) {
            if (this.shortcutDaoImpl == null) {
                this.shortcutDaoImpl = new ShortcutDao_Impl(this);
            }
            shortcutDao = this.shortcutDaoImpl;
        }
        return shortcutDao;
    }

    @Override
    public final AnonymousSettingsDao anonymousSettingsDao() {
        AnonymousSettingsDao anonymousSettingsDao;
        if (this.anonymousSettingsDaoImpl != null) {
            return this.anonymousSettingsDaoImpl;
        }
        synchronized (this) {
            if (this.anonymousSettingsDaoImpl == null) {
                this.anonymousSettingsDaoImpl = new AnonymousSettingsDao_Impl(this);
            }
            anonymousSettingsDao = this.anonymousSettingsDaoImpl;
        }
        return anonymousSettingsDao;
    }

    @Override
    public final GpsLiveTrackingSessionDao gpsLiveTrackingSessionDao() {
        GpsLiveTrackingSessionDao gpsLiveTrackingSessionDao;
        if (this.gpsLiveTrackingSessionDaoImpl != null) {
            return this.gpsLiveTrackingSessionDaoImpl;
        }
        synchronized (this) {
            if (this.gpsLiveTrackingSessionDaoImpl == null) {
                this.gpsLiveTrackingSessionDaoImpl = new GpsLiveTrackingSessionDao_Impl(this);
            }
            gpsLiveTrackingSessionDao = this.gpsLiveTrackingSessionDaoImpl;
        }
        return gpsLiveTrackingSessionDao;
    }
}
