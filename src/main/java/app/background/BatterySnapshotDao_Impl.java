/*
 * Stores and reads battery readings in the table battery_snapshots through a Room database. insert
 * runs the single insert statement on a writable connection as a suspending call. getSince and
 * getAll each build a flow that reruns its SELECT whenever battery_snapshots changes, turning the
 * rows into entities through readAll. The insert adapter binds the ten entity fields in its
 * column-list order, while readAll finds the same ten columns by name. A change to the entity's
 * columns therefore has to touch both the INSERT text and readAll.
 */
package app.background;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.selvitec.guard.data.local.BatterySnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-style implementation of BatterySnapshotDao.
 */
public final class BatterySnapshotDao_Impl implements BatterySnapshotDao {
    /**
     * The one database that the insert and both flows run against.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused by every insert call.
     */
    public final EntityInsertAdapter<BatterySnapshot> insertAdapter;

    public BatterySnapshotDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<BatterySnapshot>() {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; any
                // other id is stored as given. With OR ABORT, inserting an id that already exists
                // fails the statement and the insert throws. For example, id 0 adds a new row,
                // while id 5 with a row 5 already present aborts.
                return "INSERT OR ABORT INTO `battery_snapshots` (`id`,`timestamp`,`levelPercent`,`temperature`,`voltage`,`isCharging`,`healthScore`,`chargeCounter`,`energyCounter`,`currentNow`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, BatterySnapshot entity) {
                // Parameter numbers 1 to 10 follow the column list above. isCharging is stored as
                // 1 or 0.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.timestamp);
                statement.bindLong(3, entity.levelPercent);
                statement.bindDouble(4, entity.temperature);
                statement.bindDouble(5, entity.voltage);
                statement.bindLong(6, entity.isCharging ? 1L : 0L);
                statement.bindLong(7, entity.healthScore);
                statement.bindLong(8, entity.chargeCounter);
                statement.bindLong(9, entity.energyCounter);
                statement.bindLong(10, entity.currentNow);
            }
        };
    }

    @Override
    public Object insert(final BatterySnapshot snapshot, final Continuation<? super Unit> $completion) {
        // The two flags ask DBUtil for a connection that is not read-only and for a transaction
        // around the block. The lambda returns Unit only to satisfy the block's type.
        return DBUtil.performSuspending(this.database, false, true, _connection -> {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            this.insertAdapter.insert(_connection, snapshot);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Flow<List<BatterySnapshot>> getSince(final long since) {
        // Listing battery_snapshots as the observed table makes the flow re-query after every
        // write to it, including the inserts above. Each emission is a freshly read list.
        return FlowUtil.createFlow(this.database, false, new String[]{"battery_snapshots"}, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM battery_snapshots WHERE timestamp >= ? ORDER BY timestamp ASC");
            // The bound is inclusive: with since 1000, a row at timestamp 1000 is returned.
            _stmt.bindLong(1, since);
            return readAll(_stmt);
        });
    }

    @Override
    public Flow<List<BatterySnapshot>> getAll() {
        return FlowUtil.createFlow(this.database, false, new String[]{"battery_snapshots"}, _connection ->
                readAll(_connection.prepare("SELECT * FROM battery_snapshots ORDER BY timestamp ASC")));
    }

    /** Reads every row of a SELECT * statement and closes it. */
    private static List<BatterySnapshot> readAll(SQLiteStatement _stmt) {
        try {
            // All ten column positions are looked up by name before any row is read, so a missing
            // column throws before the loop starts.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _columnIndexOfLevelPercent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelPercent");
            int _columnIndexOfTemperature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
            int _columnIndexOfVoltage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voltage");
            int _columnIndexOfIsCharging = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCharging");
            int _columnIndexOfHealthScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "healthScore");
            int _columnIndexOfChargeCounter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargeCounter");
            int _columnIndexOfEnergyCounter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "energyCounter");
            int _columnIndexOfCurrentNow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentNow");
            List<BatterySnapshot> _result = new ArrayList<>();
            while (_stmt.step()) {
                // levelPercent, healthScore, chargeCounter and currentNow are cast from long to
                // int, and temperature and voltage from double to float. Any nonzero isCharging
                // value, such as 2, reads as true.
                _result.add(new BatterySnapshot(
                        _stmt.getLong(_columnIndexOfId),
                        _stmt.getLong(_columnIndexOfTimestamp),
                        (int) _stmt.getLong(_columnIndexOfLevelPercent),
                        (float) _stmt.getDouble(_columnIndexOfTemperature),
                        (float) _stmt.getDouble(_columnIndexOfVoltage),
                        ((int) _stmt.getLong(_columnIndexOfIsCharging)) != 0,
                        (int) _stmt.getLong(_columnIndexOfHealthScore),
                        (int) _stmt.getLong(_columnIndexOfChargeCounter),
                        _stmt.getLong(_columnIndexOfEnergyCounter),
                        (int) _stmt.getLong(_columnIndexOfCurrentNow)));
            }
            // An empty result gives an empty list, never null.
            return _result;
        } finally {
            // The finally block closes the statement even when a column lookup or a row read
            // throws.
            _stmt.close();
        }
    }
}
