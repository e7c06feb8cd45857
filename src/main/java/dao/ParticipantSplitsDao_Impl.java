package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.moshi.Types;

import converters.TypeConverters;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.ParticipantSplits;
import nu.veldezo.event_core.data.model.SportSplits;

public final class ParticipantSplitsDao_Impl implements ParticipantSplitsDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ParticipantSplits> __insertionAdapterOfParticipantSplits;
    public TypeConverters __typeConverters;

    public ParticipantSplitsDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfParticipantSplits = new EntityInsertionAdapter<ParticipantSplits>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `participant_splits` (`participantId`,`splits`) VALUES (?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ParticipantSplits entity) {
                statement.bindLong(1, entity.getParticipantId());
                statement.bindString(2, __typeConverters().json.adapter(Types.newParameterizedType(List.class, SportSplits.class)).toJson(entity.getSplits()));
            }
        };
    }

    private synchronized TypeConverters __typeConverters() {
        if (__typeConverters == null) {
            __typeConverters = __db.getTypeConverter(TypeConverters.class);
        }
        return __typeConverters;
    }

    @Override
    public Object insert(final ParticipantSplits splits, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfParticipantSplits.insert(splits);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
