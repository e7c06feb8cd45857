/*
 * Room database with a single user table at schema version 4. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, opens and validates that table, then wraps it in a
 * FrameworkSQLiteOpenHelper. The identity hash stored in room_master_table lets Room compare the
 * stored schema with this one when the database opens. userDao builds one UserDao_Impl on first
 * use and returns it to every later caller. clearAllTables empties user inside a transaction, then
 * checkpoints and vacuums the file.
 */
package nu.veldezo.sportid.data.db;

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

import converters.Converters;

import dao.UserDao;
import dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SportIdDatabase_Impl extends SportIdDatabase {
    /**
     * Cached DAO; volatile so that the unlocked fast path in userDao sees a fully built instance.
     */
    public volatile UserDao_Impl _userDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // The empty maps mean no shadow tables and no views, so "user" is the only table observers
        // can be notified about.
        return new InvalidationTracker(this, hashMap, hashMap2, "user");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 4 is the schema version; the two strings after it are the identity hash
        // and legacy hash Room checks against the stored one.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Columns marked NOT NULL here must match the notNull flags in onValidateSchema,
                // or validation fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `date_of_birth` INTEGER, `email` TEXT, `country` TEXT, `gender` TEXT, `avatar` TEXT NOT NULL, `age` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single hash row, however often tables
                // are created.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b64ac29c2f9b50812c10a5ef7c6f4364')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `user`");
                // Each registered callback is only checked for null here; none of its methods is
                // called.
                List<? extends RoomDatabase.Callback> callbacks = SportIdDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(SportIdDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = SportIdDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(SportIdDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored and the invalidation tracker is set up before the
                // callbacks are walked.
                SportIdDatabase_Impl.this.mDatabase = db;
                SportIdDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = SportIdDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(SportIdDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are dropped before migrations run; this schema defines no FTS
                // table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The capacity of 9 matches the nine columns.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(9);
                // The arguments are type, notNull, primary key position, default value and origin;
                // id has position 1, and every other column has 0.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
                hashMap.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
                hashMap.put("date_of_birth", new TableInfo.Column("date_of_birth", "INTEGER", false, 0, null, 1));
                hashMap.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                hashMap.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                hashMap.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                hashMap.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
                hashMap.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("user", hashMap, foreignKeys, indices);
                TableInfo found = TableInfo.read(db, "user");
                // Any difference in columns, types, nullability, keys or indices gives an invalid
                // result whose message prints the expected and found table info.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, new StringBuilder("user(nu.veldezo.sportid.data.model.User).\n Expected:\n").append(expected).append("\n").append(" Found:\n").append(found).toString());
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b64ac29c2f9b50812c10a5ef7c6f4364", "895ce3bc7a74c0013f6efa3e757b7f88");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context is rejected; the false argument keeps the file out of the no-backup
        // directory.
        if (context != null) {
            return new FrameworkSQLiteOpenHelper(context, name, openHelper, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // UserDao needs Converters, so Room requires that converter to be available for this DAO.
        hashMap.put(UserDao.class, Arrays.asList(Converters.class));
        return hashMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public UserDao userDao() {
        UserDao_Impl dao;
        // The fast path skips the lock; the second null check under the lock keeps concurrent
        // first calls from building two DAOs.
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao_Impl(this);
            }
            dao = this._userDao;
        }
        return dao;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `user`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the deletions into the main
            // file. VACUUM then reclaims space, but it cannot run inside a transaction, so it is
            // skipped while an outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
