/*
 * Stores and reads install-guard events in the install_events table. Writes go through one insert
 * adapter whose SQL and binding fix the column order, and they run as suspending write
 * transactions. Reads map each row back to an InstallEvent by looking up columns by name, and they
 * test nullable columns before reading them. The action column passes through EventConverters in
 * both directions. getInstallEvents returns a Flow that re-queries when the table changes, while
 * getRecent and count block the calling thread.
 */
package app.background;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.selvitec.guard.data.local.InstallEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-style implementation of InstallEventDao. getRecent reads through InstallEventQuery kind 0.
 */
public final class InstallEventDao_Impl implements InstallEventDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter<InstallEvent> insertAdapter;
    /**
     * Shared by the insert binding and the row mapping, so an action written as text comes back as
     * the same InstallAction.
     */
    public final EventConverters converters = new EventConverters();

    public InstallEventDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<InstallEvent>() {
            @Override
            protected String createQuery() {
                // nullif turns the id 0 that recordEvent gives new events into NULL, so the key is
                // not bound as 0. OR ABORT makes a conflicting row fail the statement.
                return "INSERT OR ABORT INTO `install_events` (`id`,`packageName`,`appName`,`action`,`timestamp`,`riskScore`,`installSource`,`scanSummary`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, InstallEvent entity) {
                // Parameters 1 to 8 follow the column list in the query above, so reordering only
                // one side would put values in the wrong columns.
                statement.bindLong(1, entity.id);
                statement.bindText(2, entity.packageName);
                statement.bindText(3, entity.appName);
                statement.bindText(4, converters.fromAction(entity.action));
                statement.bindLong(5, entity.timestamp);
                // riskScore, installSource and scanSummary are nullable, so each is bound as NULL
                // when absent.
                if (entity.riskScore == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.riskScore);
                }
                if (entity.installSource == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.installSource);
                }
                if (entity.scanSummary == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.scanSummary);
                }
            }
        };
    }

    @Override
    public Object insert(final InstallEvent event, final Continuation<? super Unit> $completion) {
        // The call is writable and runs in a transaction, and it returns once the row is written.
        return DBUtil.performSuspending(this.database, false, true, _connection -> {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            this.insertAdapter.insert(_connection, event);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object insertAll(final List<InstallEvent> events, final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.database, false, true, _connection -> {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // The whole list goes through the same adapter in one transaction, so a failing row
            // leaves none of the batch stored.
            this.insertAdapter.insert(_connection, events);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Flow<List<InstallEvent>> getInstallEvents() {
        // The flow re-runs this query whenever install_events is written through this database,
        // and each time it emits the full list, newest first.
        return FlowUtil.createFlow(this.database, false, new String[]{"install_events"}, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM install_events ORDER BY timestamp DESC");
            try {
                // Indices are looked up by name because SELECT * leaves the column order to the
                // table, and a missing column throws.
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
                int _columnIndexOfAppName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appName");
                int _columnIndexOfAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action");
                int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                int _columnIndexOfRiskScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "riskScore");
                int _columnIndexOfInstallSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "installSource");
                int _columnIndexOfScanSummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scanSummary");
                List<InstallEvent> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // Nullable columns are tested with isNull first, so an absent risk score stays
                    // null instead of reading as 0.
                    _result.add(new InstallEvent(
                            _stmt.getLong(_columnIndexOfId),
                            _stmt.getText(_columnIndexOfPackageName),
                            _stmt.getText(_columnIndexOfAppName),
                            converters.toAction(_stmt.getText(_columnIndexOfAction)),
                            _stmt.getLong(_columnIndexOfTimestamp),
                            _stmt.isNull(_columnIndexOfRiskScore) ? null : (int) _stmt.getLong(_columnIndexOfRiskScore),
                            _stmt.isNull(_columnIndexOfInstallSource) ? null : _stmt.getText(_columnIndexOfInstallSource),
                            _stmt.isNull(_columnIndexOfScanSummary) ? null : _stmt.getText(_columnIndexOfScanSummary)));
                }
                return _result;
            } finally {
                // Closed in finally, so a failure while mapping still releases the statement.
                _stmt.close();
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<InstallEvent> getRecent(final int limit) {
        // The call is read-only and runs outside a transaction. InstallEventQuery holds the limit
        // and the row mapping, and the call blocks the calling thread until the rows are read.
        return (List<InstallEvent>) DBUtil.performBlocking(this.database, true, false, new InstallEventQuery(limit, 0, this));
    }

    @Override
    public int count() {
        return DBUtil.performBlocking(this.database, true, false, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM install_events");
            try {
                // COUNT(*) yields one row, and 0 is returned only if stepping finds none.
                return _stmt.step() ? (int) _stmt.getLong(0) : 0;
            } finally {
                _stmt.close();
            }
        });
    }
}
