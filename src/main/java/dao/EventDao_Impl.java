/*
 * Maps Event objects to and from a 29-column row. The insertion adapter binds each field by
 * position, and __readEvent rebuilds an Event from the cursor's current row. The three read
 * methods and the insert all go through these two paths, so a new column needs a change in
 * createQuery, bind and __readEvent together. The two converter fields are filled lazily and
 * shared by every call. LiveData reads keep their pooled statement until the callable is
 * finalized, while the suspend read releases it after its single run.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import converters.TypeConverters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.DynamicOverlayType;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.global.Feature;
import shared.SharedTypeConverters;

/**
 * Room data access for the `event` table; sports and features are stored as JSON, the start date
 * as ISO text.
 */
public final class EventDao_Impl implements EventDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;
    /**
     * Both converter caches stay null until first use and are then reused for every bind and read.
     */
    public TypeConverters __typeConverters;
    public SharedTypeConverters __sharedTypeConverters;

    public EventDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
            @Override
            protected String createQuery() {
                // The column order here sets the placeholder positions that bind fills, from 1 for
                // id to 29 for features.
                return "INSERT OR REPLACE INTO `event` (`id`,`name`,`image_url`,`logo_url`,`timeline_welcome_image_url`,`timeline_welcome_title`,`timeline_welcome_text`,`tracking_image_url`,`live_tracking_title`,`live_tracking_text`,`date_from`,`color_primary`,`color_secondary`,`city`,`country`,`latitude`,`longitude`,`description`,`all_sports`,`state`,`register_url`,`website`,`active_runner_count`,`application`,`is_favorite`,`privacy_policy_url`,`terms_conditions_url`,`selfie_overlay_type`,`features`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Event entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                Columns.bindText(statement, 3, entity.getImageUrl());
                Columns.bindText(statement, 4, entity.getLogoUrl());
                Columns.bindText(statement, 5, entity.getTimelineWelcomeImageUrl());
                Columns.bindText(statement, 6, entity.getTimelineWelcomeTitle());
                Columns.bindText(statement, 7, entity.getTimelineWelcomeText());
                Columns.bindText(statement, 8, entity.getTrackingImageUrl());
                Columns.bindText(statement, 9, entity.getLiveTrackingTitle());
                Columns.bindText(statement, 10, entity.getLiveTrackingText());
                // Position 11 is date_from; the shared converters turn the ZonedDateTime into
                // text, and __readEvent reverses it with toZonedDateTime.
                Columns.bindText(statement, 11, __sharedTypeConverters().fromZonedDateTime(entity.getDateFrom()));
                Columns.bindText(statement, 12, entity.getColorPrimary());
                Columns.bindText(statement, 13, entity.getColorSecondary());
                statement.bindString(14, entity.getCity());
                statement.bindString(15, entity.getCountry());
                // bindDouble takes a primitive, so a null Double must go to bindNull, or unboxing
                // would throw; __readEvent mirrors this with isNull.
                if (entity.getLatitude() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindDouble(16, entity.getLatitude());
                }
                if (entity.getLongitude() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindDouble(17, entity.getLongitude());
                }
                Columns.bindText(statement, 18, entity.getDescription());
                // Sports are stored as JSON under all_sports; reading them back uses the same list
                // adapter.
                statement.bindString(19, __sportsAdapter().toJson(entity.getSports()));
                statement.bindString(20, entity.getState());
                Columns.bindText(statement, 21, entity.getRegisterUrl());
                Columns.bindText(statement, 22, entity.getWebsite());
                // Same null check as latitude; the count is read back with getInt, so values
                // outside the int range would not survive a round trip.
                if (entity.getActiveRunnerCount() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, entity.getActiveRunnerCount());
                }
                Columns.bindText(statement, 24, entity.getApplication());
                // Stored as 1 or 0, for example true becomes 1, and read back as true whenever the
                // column is not 0.
                statement.bindLong(25, entity.isFavorite() ? 1 : 0);
                Columns.bindText(statement, 26, entity.getPrivacyPolicyUrl());
                Columns.bindText(statement, 27, entity.getTermsConditionsUrl());
                // The enum is stored by its constant name and restored with valueOf, so renaming a
                // constant makes rows stored under the old name throw on read.
                Columns.bindText(statement, 28, entity.getSelfieOverlayType() == null ? null : entity.getSelfieOverlayType().name());
                statement.bindString(29, __featuresAdapter().toJson(entity.getFeatures()));
            }
        };
    }

    /**
     * Synchronized lazy lookup, so concurrent first calls perform one getTypeConverter call and
     * share the result.
     */
    private synchronized TypeConverters __typeConverters() {
        if (__typeConverters == null) {
            __typeConverters = __db.getTypeConverter(TypeConverters.class);
        }
        return __typeConverters;
    }

    /**
     * Same lazy and synchronized pattern as __typeConverters, for the converter that handles
     * dates.
     */
    private synchronized SharedTypeConverters __sharedTypeConverters() {
        if (__sharedTypeConverters == null) {
            __sharedTypeConverters = __db.getTypeConverter(SharedTypeConverters.class);
        }
        return __sharedTypeConverters;
    }

    /**
     * A fresh adapter request on each call; the parameterized List type keeps Sport as the element
     * class for decoding.
     */
    private JsonAdapter<List<Sport>> __sportsAdapter() {
        return __typeConverters().json.adapter(Types.newParameterizedType(List.class, Sport.class));
    }

    /**
     * Same as __sportsAdapter, for the Feature list in the features column.
     */
    private JsonAdapter<List<Feature>> __featuresAdapter() {
        return __typeConverters().json.adapter(Types.newParameterizedType(List.class, Feature.class));
    }

    /**
     * Reads only the cursor's current row, so callers must position the cursor first. Column
     * indexes are looked up by name on every call, and getColumnIndexOrThrow throws if a column is
     * absent from the result.
     */
    private Event __readEvent(final Cursor cursor) throws Exception {
        final int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
        final int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
        final int activeRunnerCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active_runner_count");
        final String selfieOverlayType = Columns.readText(cursor, "selfie_overlay_type");
        // fromJson may return null, for example on the JSON literal null; the constructor call
        // below then substitutes an empty list.
        List<Sport> sports = __sportsAdapter().fromJson(Columns.readText(cursor, "all_sports"));
        // Parsing before the constructor call lets the null check below choose an empty list
        // without parsing twice.
        List<Feature> features = __featuresAdapter().fromJson(Columns.readText(cursor, "features"));
        return new Event(
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                Columns.readText(cursor, "name"),
                Columns.readText(cursor, "image_url"),
                Columns.readText(cursor, "logo_url"),
                Columns.readText(cursor, "timeline_welcome_image_url"),
                Columns.readText(cursor, "timeline_welcome_title"),
                Columns.readText(cursor, "timeline_welcome_text"),
                Columns.readText(cursor, "tracking_image_url"),
                Columns.readText(cursor, "live_tracking_title"),
                Columns.readText(cursor, "live_tracking_text"),
                __sharedTypeConverters().toZonedDateTime(Columns.readText(cursor, "date_from")),
                Columns.readText(cursor, "color_primary"),
                Columns.readText(cursor, "color_secondary"),
                Columns.readText(cursor, "city"),
                Columns.readText(cursor, "country"),
                cursor.isNull(latitudeIndex) ? null : cursor.getDouble(latitudeIndex),
                cursor.isNull(longitudeIndex) ? null : cursor.getDouble(longitudeIndex),
                Columns.readText(cursor, "description"),
                sports == null ? Collections.<Sport>emptyList() : sports,
                Columns.readText(cursor, "state"),
                Columns.readText(cursor, "register_url"),
                Columns.readText(cursor, "website"),
                cursor.isNull(activeRunnerCountIndex) ? null : cursor.getInt(activeRunnerCountIndex),
                Columns.readText(cursor, "application"),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite")) != 0,
                Columns.readText(cursor, "privacy_policy_url"),
                Columns.readText(cursor, "terms_conditions_url"),
                selfieOverlayType == null ? null : DynamicOverlayType.valueOf(selfieOverlayType),
                features == null ? Collections.<Feature>emptyList() : features);
    }

    @Override
    public LiveData<List<Event>> getEvents() {
        // No placeholders, so the argument count is 0.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM event ORDER BY date_from", 0);
        // The listed table makes the LiveData re-query whenever the event table changes while it
        // is observed.
        return __db.getInvalidationTracker().createLiveData(new String[] { "event" }, false, new Callable<List<Event>>() {
            @Override
            public List<Event> call() throws Exception {
                final Cursor cursor = __db.query(statement);
                try {
                    // getCount presizes the list. Rows arrive in date_from order, compared as the
                    // stored text.
                    final List<Event> events = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        events.add(__readEvent(cursor));
                    }
                    return events;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public LiveData<Event> getEvent(final long id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM event WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        return __db.getInvalidationTracker().createLiveData(new String[] { "event" }, false, new Callable<Event>() {
            @Override
            public Event call() throws Exception {
                final Cursor cursor = __db.query(statement);
                try {
                    // moveToFirst returns false on an empty result, which gives null instead of
                    // reading a missing row.
                    return cursor.moveToFirst() ? __readEvent(cursor) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object getEventById(final long id, final Continuation<? super Event> continuation) {
        // One-shot query: the statement is released in the finally block after the single run, not
        // in finalize as the LiveData variants do.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM event WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        // false because this is a plain read; the write path passes true.
        return CoroutinesRoom.execute(__db, false, new Callable<Event>() {
            @Override
            public Event call() throws Exception {
                final Cursor cursor = __db.query(statement);
                try {
                    return cursor.moveToFirst() ? __readEvent(cursor) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertEvents(final List<Event> events, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The whole list is written inside one transaction, so if any event fails to
                    // insert, all of them roll back.
                    __insertionAdapterOfEvent.insert(events);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
