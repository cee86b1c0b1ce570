/*
 * Runs the network_usage SQL against a RoomDatabase. deleteOlderThan and insertAll each block
 * while they run inside a write transaction, while getUsageSince returns a Flow whose query reruns
 * whenever network_usage changes. insertAll goes through one insert adapter built in the
 * constructor, and the read maps each row back to a NetworkUsageEntry by looking up column
 * positions by name.
 */
package app.background;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.selvitec.guard.data.local.NetworkUsageEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-style implementation of NetworkEventDao. The entity carries no id, so the table's
 * auto-generated id is left to SQLite on insert and not read back.
 */
public final class NetworkEventDao_Impl implements NetworkEventDao {
    public final RoomDatabase database;
    /**
     * Built once and reused by every insertAll call; its query and its bind order must list the
     * same ten columns in the same order.
     */
    public final EntityInsertAdapter<NetworkUsageEntry> insertAdapter;

    public NetworkEventDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<NetworkUsageEntry>() {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint failure throw; because insertAll runs in a
                // transaction, rows already written in that call are rolled back with it.
                return "INSERT OR ABORT INTO `network_usage` (`packageName`,`appName`,`txBytes`,`rxBytes`,`txPackets`,`rxPackets`,`networkType`,`timestamp`,`periodStartMs`,`periodEndMs`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, NetworkUsageEntry entity) {
                // Parameters are 1-based and follow the column list above, with packageName at 1
                // and periodEndMs at 10; swapping two long binds would store, say, txBytes as
                // rxBytes without any error.
                statement.bindText(1, entity.packageName);
                statement.bindText(2, entity.appName);
                statement.bindLong(3, entity.txBytes);
                statement.bindLong(4, entity.rxBytes);
                statement.bindLong(5, entity.txPackets);
                statement.bindLong(6, entity.rxPackets);
                statement.bindText(7, entity.networkType);
                statement.bindLong(8, entity.timestamp);
                statement.bindLong(9, entity.periodStartMs);
                statement.bindLong(10, entity.periodEndMs);
            }
        };
    }

    @Override
    public void deleteOlderThan(final long timestamp) {
        // The flags mean not read-only and inside a transaction; the call blocks the calling
        // thread until the delete finishes.
        DBUtil.performBlocking(this.database, false, true, _connection -> {
            // The test is strictly less than: with a cutoff of 1000, a row stamped 1000 stays and
            // one stamped 999 goes. The collector passes its window start here.
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM network_usage WHERE timestamp < ?");
            try {
                _stmt.bindLong(1, timestamp);
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void insertAll(final List<NetworkUsageEntry> entries) {
        DBUtil.performBlocking(this.database, false, true, _connection -> {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // The adapter runs its prepared statement once per entry, so an empty list writes
            // nothing.
            this.insertAdapter.insert(_connection, entries);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Flow<List<NetworkUsageEntry>> getUsageSince(final long since) {
        // The query runs outside a transaction. Listing network_usage makes the flow run this
        // block again and emit a fresh list after each write to that table, such as insertAll.
        return FlowUtil.createFlow(this.database, false, new String[]{"network_usage"}, _connection -> {
            // A row whose periodStartMs equals since is kept. Rows with equal byte totals come in
            // no defined order.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM network_usage WHERE periodStartMs >= ? ORDER BY (rxBytes + txBytes) DESC");
            try {
                _stmt.bindLong(1, since);
                // Each lookup throws if SELECT * lacks that column, so a missing column fails at
                // query time rather than reading the wrong field.
                int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
                int _columnIndexOfAppName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appName");
                int _columnIndexOfTxBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "txBytes");
                int _columnIndexOfRxBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rxBytes");
                int _columnIndexOfTxPackets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "txPackets");
                int _columnIndexOfRxPackets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rxPackets");
                int _columnIndexOfNetworkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkType");
                int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                int _columnIndexOfPeriodStartMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodStartMs");
                int _columnIndexOfPeriodEndMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodEndMs");
                List<NetworkUsageEntry> _result = new ArrayList<>();
                // step returns false after the last row, so with no matching rows the flow emits
                // an empty list.
                while (_stmt.step()) {
                    _result.add(new NetworkUsageEntry(
                            _stmt.getText(_columnIndexOfPackageName),
                            _stmt.getText(_columnIndexOfAppName),
                            _stmt.getLong(_columnIndexOfTxBytes),
                            _stmt.getLong(_columnIndexOfRxBytes),
                            _stmt.getLong(_columnIndexOfTxPackets),
                            _stmt.getLong(_columnIndexOfRxPackets),
                            _stmt.getText(_columnIndexOfNetworkType),
                            _stmt.getLong(_columnIndexOfTimestamp),
                            _stmt.getLong(_columnIndexOfPeriodStartMs),
                            _stmt.getLong(_columnIndexOfPeriodEndMs)));
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even when a lookup or the row mapping
                // throws.
                _stmt.close();
            }
        });
    }
}
