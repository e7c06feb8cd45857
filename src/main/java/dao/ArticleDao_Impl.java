/*
 * Implements ArticleDao on Room. getArticle returns a Flow that re-runs its single-row query
 * whenever the article table changes, and insertArticle writes an Article inside a transaction.
 * Nullable text goes through the shared Columns helpers, which map it to SQL NULL and back. The
 * publication time goes through SharedTypeConverters, which is looked up lazily from the database.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import nu.veldezo.event_core.data.model.Article;
import shared.SharedTypeConverters;

public final class ArticleDao_Impl implements ArticleDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;
    public SharedTypeConverters __sharedTypeConverters;

    public ArticleDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Compiles the INSERT OR REPLACE statement once and binds each Article to it, so a
        // conflicting stored row is overwritten.
        this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `article` (`id`,`type`,`image_url`,`title`,`subtitle`,`contents`,`btn_text`,`btn_url`,`published_from`,`featured`,`sponsored`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Article entity) {
                // Placeholders are 1-based and follow the column list above. contents takes
                // getDescription. image_url, btn_text and btn_url may be null, while the other
                // text columns are bound as non-null strings.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getType());
                Columns.bindText(statement, 3, entity.getImageUrl());
                statement.bindString(4, entity.getTitle());
                statement.bindString(5, entity.getSubtitle());
                statement.bindString(6, entity.getDescription());
                Columns.bindText(statement, 7, entity.getBtnText());
                Columns.bindText(statement, 8, entity.getBtnUrl());
                // The publication time is stored as the text that SharedTypeConverters produces,
                // and read back through its inverse.
                statement.bindString(9, __sharedTypeConverters().fromZonedDateTime(entity.getPublishedFrom()));
                // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
                statement.bindLong(10, entity.getFeatured() ? 1 : 0);
                statement.bindLong(11, entity.getSponsored() ? 1 : 0);
            }
        };
    }

    /**
     * Looked up from the database on first use and then cached; synchronized so that all threads
     * share one instance.
     */
    private synchronized SharedTypeConverters __sharedTypeConverters() {
        if (__sharedTypeConverters == null) {
            __sharedTypeConverters = __db.getTypeConverter(SharedTypeConverters.class);
        }
        return __sharedTypeConverters;
    }

    @Override
    public Flow<Article> getArticle(final long id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM article WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        // false means the read runs without a transaction. The table list decides which writes
        // make the query re-run and emit again.
        return CoroutinesRoom.createFlow(__db, false, new String[] { "article" }, new Callable<Article>() {
            @Override
            public Article call() {
                final Cursor cursor = __db.query(statement);
                try {
                    // An id with no row emits null, so collectors also see an article disappear.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // Columns are read by name, so their order in the table does not matter.
                    return new Article(
                            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                            Columns.readText(cursor, "type"),
                            Columns.readText(cursor, "image_url"),
                            Columns.readText(cursor, "title"),
                            Columns.readText(cursor, "subtitle"),
                            Columns.readText(cursor, "contents"),
                            Columns.readText(cursor, "btn_text"),
                            Columns.readText(cursor, "btn_url"),
                            __sharedTypeConverters().toZonedDateTime(Columns.readText(cursor, "published_from")),
                            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "featured")) != 0,
                            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "sponsored")) != 0);
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Every re-run of the query shares this statement, so it is released only when the
                // callable is collected.
                statement.release();
            }
        });
    }

    @Override
    public Object insertArticle(final Article article, final Continuation<? super Unit> continuation) {
        // true runs the write inside a transaction, so the insert is all-or-nothing and the
        // getArticle flow re-runs once it commits.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfArticle.insert(article);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
