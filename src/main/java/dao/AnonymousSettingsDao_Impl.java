/*
 * Runs the anonymous settings query and exposes its result as LiveData, which re-reads whenever
 * the anonymous_settings table changes. The settings column holds JSON, which the Moshi instance
 * from TypeConverters turns into EventSettings.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import converters.TypeConverters;
import java.util.concurrent.Callable;
import nu.veldezo.event_core.data.model.AnonymousSettings;
import nu.veldezo.event_core.data.model.EventSettings;

public final class AnonymousSettingsDao_Impl implements AnonymousSettingsDao {
    public final RoomDatabase __db;
    public TypeConverters __typeConverters;

    public AnonymousSettingsDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Fetched from the database on first use and then cached; synchronized so that concurrent
     * queries look it up only once.
     */
    private synchronized TypeConverters __typeConverters() {
        if (__typeConverters == null) {
            __typeConverters = __db.getTypeConverter(TypeConverters.class);
        }
        return __typeConverters;
    }

    @Override
    public LiveData<AnonymousSettings> load(final long eventId) {
        // The statement is acquired and bound once here, and every re-run of the query below
        // reuses it until finalize releases it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM anonymous_settings WHERE eventId = ? LIMIT 1", 1);
        statement.bindLong(1, eventId);
        return __db.getInvalidationTracker().createLiveData(new String[] { "anonymous_settings" }, false, new Callable<AnonymousSettings>() {
            @Override
            public AnonymousSettings call() throws Exception {
                final Cursor cursor = __db.query(statement);
                try {
                    // An event with no row yields null rather than an error.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // eventId maps straight from its column; settings is parsed from its JSON
                    // text.
                    return new AnonymousSettings(
                            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "eventId")),
                            __typeConverters().json.adapter(EventSettings.class).fromJson(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "settings"))));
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
}
