package nu.veldezo.sportid.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import converters.Converters;

import dao.UserDao;
import dao.UserDao_Impl;

import id.SchemaHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import l1.e_2;

/**
 * Room implementation with one table, `user`, at schema version 4.
 */
public final class SportIdDatabase_Impl extends SportIdDatabase {
    public volatile UserDao_Impl _userDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Only `user` is observed. There are no views or shadow tables, so both maps stay empty.
        return new InvalidationTracker(this, hashMap, hashMap2, "user");
    }

    @Override
    public n1.c_2 createOpenHelper(DatabaseConfiguration configuration) {
        // The version number and the identity hash below must change together with any edit to the
        // `user` columns. The first hash must equal the one written into room_master_table at
        // creation.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(n1.a_2 db) {
                o1.a_2 database = (o1.a_2) db;
                // Keep this column list in step with onValidateSchema: the NOT NULL columns are
                // exactly those marked true there.
                database.u("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `date_of_birth` INTEGER, `email` TEXT, `country` TEXT, `gender` TEXT, `avatar` TEXT NOT NULL, `age` INTEGER, PRIMARY KEY(`id`))");
                database.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row, so running creation again does not add a
                // second hash row.
                database.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b64ac29c2f9b50812c10a5ef7c6f4364')");
            }

            @Override
            public void dropAllTables(n1.a_2 db) {
                ((o1.a_2) db).u("DROP TABLE IF EXISTS `user`");
                // The loop only null-checks each registered callback, so a null entry throws here.
                List<RoomDatabase.Callback> callbacks = SportIdDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(SportIdDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void c() {
                List<RoomDatabase.Callback> callbacks = SportIdDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(SportIdDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(n1.a_2 db) {
                // The opened connection is stored before the tracker starts, so later calls on
                // this instance use it.
                SportIdDatabase_Impl.this.mDatabase = db;
                SportIdDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> callbacks = SportIdDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(SportIdDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void onPreMigrate(n1.a_2 db) {
                l1.c_2.a(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(n1.a_2 db) {
                // The capacity of 9 matches the nine columns. The ninth column, age, goes in
                // through SchemaHelpers.putColumn, and its return value serves as the foreign-key
                // set.
                HashMap<String, e_2.a_2> hashMap = new HashMap<>(9);
                // Only id has primary-key position 1; every other column uses 0.
                hashMap.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap.put("first_name", new e_2.a_2("first_name", "TEXT", true, 0, null, 1));
                hashMap.put("last_name", new e_2.a_2("last_name", "TEXT", true, 0, null, 1));
                hashMap.put("date_of_birth", new e_2.a_2("date_of_birth", "INTEGER", false, 0, null, 1));
                hashMap.put("email", new e_2.a_2("email", "TEXT", false, 0, null, 1));
                hashMap.put("country", new e_2.a_2("country", "TEXT", false, 0, null, 1));
                hashMap.put("gender", new e_2.a_2("gender", "TEXT", false, 0, null, 1));
                hashMap.put("avatar", new e_2.a_2("avatar", "TEXT", true, 0, null, 1));
                HashSet foreignKeys = SchemaHelpers.putColumn(hashMap, "age", new e_2.a_2("age", "INTEGER", false, 0, null, 1), 0);
                HashSet<e_2.d_2> indices = new HashSet<>(0);
                e_2 expected = new e_2("user", hashMap, foreignKeys, indices);
                e_2 found = e_2.a(db, "user");
                // Any difference between the declared table and the table on disk fails
                // validation, and the message carries both descriptions.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, new StringBuilder("user(nu.veldezo.sportid.data.model.User).\n Expected:\n").append(expected).append("\n").append(" Found:\n").append(found).toString());
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b64ac29c2f9b50812c10a5ef7c6f4364", "895ce3bc7a74c0013f6efa3e757b7f88");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context throws instead of opening the database.
        if (context != null) {
            return new o1.b_2(context, name, openHelper, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // UserDao needs Converters registered with the builder.
        hashMap.put(UserDao.class, Arrays.asList(Converters.class));
        return hashMap;
    }

    @Override
    public Set<Class<? extends k1.a_2>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public UserDao userDao() {
        UserDao_Impl dao;
        // Lazy double-checked creation on the volatile field: every caller gets the same DAO
        // instance.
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
    public List g() {
        return Arrays.asList(new k1.b_2[0]);
    }
}
