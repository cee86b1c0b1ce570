/*
 * Stores and reads rows of the scan_history table behind the ScanHistoryDao interface. Writes go
 * through DBUtil.performSuspending on a writable connection inside a transaction. The insert binds
 * an entry through the adapter built in the constructor, while the delete prepares its own
 * statement. Both reads hand a prepared SELECT * statement to readAll, which maps columns by name
 * into ScanHistoryEntry objects and closes the statement. getAll wraps that read in a Flow tied to
 * the scan_history table.
 */
package app.background;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.selvitec.guard.data.local.ScanHistoryEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-style implementation of ScanHistoryDao.
 */
public final class ScanHistoryDao_Impl implements ScanHistoryDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter<ScanHistoryEntry> insertAdapter;

    public ScanHistoryDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<ScanHistoryEntry>() {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation fail the insert rather than replace a row.
                // nullif(?, 0) turns an id of 0 into NULL, while any other id is inserted as
                // given.
                return "INSERT OR ABORT INTO `scan_history` (`id`,`timestamp`,`totalAppsScanned`,`threatsFound`,`trackersFound`,`overallScore`,`flaggedApps`,`scanDurationMs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ScanHistoryEntry entity) {
                // Parameter indexes 1 to 8 follow the column list of the query above, so a column
                // added there needs a bind at the same position here.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.timestamp);
                statement.bindLong(3, entity.totalAppsScanned);
                statement.bindLong(4, entity.threatsFound);
                statement.bindLong(5, entity.trackersFound);
                statement.bindLong(6, entity.overallScore);
                statement.bindText(7, entity.flaggedApps);
                statement.bindLong(8, entity.scanDurationMs);
            }
        };
    }

    @Override
    public Object insert(final ScanHistoryEntry entry, final Continuation<? super Unit> $completion) {
        // The flags ask for a writable connection and a transaction. Seen from Java, this suspend
        // method returns either Unit or the coroutine suspension marker.
        return DBUtil.performSuspending(this.database, false, true, _connection -> {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            this.insertAdapter.insert(_connection, entry);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object getLatest(final Continuation<? super List<ScanHistoryEntry>> $completion) {
        // Read-only and outside a transaction. It returns fewer than ten rows, or an empty list,
        // when the table holds fewer rows, and rows with equal timestamps have no fixed order.
        return DBUtil.performSuspending(this.database, true, false, _connection ->
                readAll(_connection.prepare("SELECT * FROM scan_history ORDER BY timestamp DESC LIMIT 10")), $completion);
    }

    @Override
    public Flow<List<ScanHistoryEntry>> getAll() {
        // Registers scan_history as the observed table, so the query runs again and a new list is
        // emitted whenever that table changes.
        return FlowUtil.createFlow(this.database, false, new String[]{"scan_history"}, _connection ->
                readAll(_connection.prepare("SELECT * FROM scan_history ORDER BY timestamp DESC")));
    }

    @Override
    public Object deleteOlderThan(final long timestamp, final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.database, false, true, _connection -> {
            // Strictly older: with timestamp 1000, a row at 999 is deleted and a row at 1000 is
            // kept.
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM scan_history WHERE timestamp < ?");
            try {
                _stmt.bindLong(1, timestamp);
                // One step runs the DELETE, and the finally closes the statement even when binding
                // or stepping throws.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /** Reads every row of a SELECT * statement and closes it. */
    private static List<ScanHistoryEntry> readAll(SQLiteStatement _stmt) {
        try {
            // Indexes are looked up by name once, so SELECT * may return columns in any order; a
            // missing column throws before any row is read.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _columnIndexOfTotalAppsScanned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalAppsScanned");
            int _columnIndexOfThreatsFound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threatsFound");
            int _columnIndexOfTrackersFound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackersFound");
            int _columnIndexOfOverallScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overallScore");
            int _columnIndexOfFlaggedApps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flaggedApps");
            int _columnIndexOfScanDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scanDurationMs");
            List<ScanHistoryEntry> _result = new ArrayList<>();
            while (_stmt.step()) {
                // The four counts come back as 64-bit values and are narrowed to int here, so a
                // stored value beyond the int range wraps.
                _result.add(new ScanHistoryEntry(
                        _stmt.getLong(_columnIndexOfId),
                        _stmt.getLong(_columnIndexOfTimestamp),
                        (int) _stmt.getLong(_columnIndexOfTotalAppsScanned),
                        (int) _stmt.getLong(_columnIndexOfThreatsFound),
                        (int) _stmt.getLong(_columnIndexOfTrackersFound),
                        (int) _stmt.getLong(_columnIndexOfOverallScore),
                        _stmt.getText(_columnIndexOfFlaggedApps),
                        _stmt.getLong(_columnIndexOfScanDurationMs)));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
