/*
 * Records and reads permission events in the permission_events table through Room. The constructor
 * builds one insert adapter, and writeEvent reuses it inside a write transaction. getRecentEvents
 * maps rows to PermissionEvent objects inside a Flow, and Room runs that query again whenever
 * permission_events changes.
 */
package app.background;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.selvitec.guard.data.local.PermissionEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-style implementation of PermissionEventDao.
 */
public final class PermissionEventDao_Impl implements PermissionEventDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter<PermissionEvent> insertAdapter;

    public PermissionEventDao_Impl(RoomDatabase database) {
        this.database = database;
        // The adapter is created once per DAO. The SQL and bind below must stay in step: parameter
        // n fills column n of the column list.
        this.insertAdapter = new EntityInsertAdapter<PermissionEvent>() {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an event built with id 0 goes in
                // without a fixed key, while any other id is written as given. OR ABORT makes a
                // constraint clash fail the insert with an exception instead of overwriting the
                // row.
                return "INSERT OR ABORT INTO `permission_events` (`id`,`packageName`,`appName`,`permission`,`permissionGroup`,`timestamp`,`isGranted`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, PermissionEvent entity) {
                statement.bindLong(1, entity.id);
                statement.bindText(2, entity.packageName);
                statement.bindText(3, entity.appName);
                statement.bindText(4, entity.permission);
                statement.bindText(5, entity.permissionGroup);
                statement.bindLong(6, entity.timestamp);
                // The boolean is stored as 1 or 0, and getRecentEvents reads any non-zero value
                // back as true.
                statement.bindLong(7, entity.isGranted ? 1L : 0L);
            }
        };
    }

    @Override
    public Object writeEvent(final PermissionEvent event, final Continuation<? super Unit> $completion) {
        // The arguments false, true ask for a writable connection inside a transaction, so a
        // failed insert leaves nothing behind.
        return DBUtil.performSuspending(this.database, false, true, _connection -> {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            this.insertAdapter.insert(_connection, event);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Flow<List<PermissionEvent>> getRecentEvents(final long since) {
        // false means no transaction. The table array tells Room which table's changes rerun the
        // query and emit a fresh list.
        return FlowUtil.createFlow(this.database, false, new String[]{"permission_events"}, _connection -> {
            // The bound since is inclusive: since = 1000 keeps an event stamped 1000. Newest rows
            // come first, and no match emits an empty list.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM permission_events WHERE timestamp >= ? ORDER BY timestamp DESC");
            try {
                _stmt.bindLong(1, since);
                // Columns are found by name, so the order SELECT * returns does not matter. A
                // missing column throws before any row is read.
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
                int _columnIndexOfAppName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appName");
                int _columnIndexOfPermission = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permission");
                int _columnIndexOfPermissionGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permissionGroup");
                int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                int _columnIndexOfIsGranted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGranted");
                List<PermissionEvent> _result = new ArrayList<>();
                while (_stmt.step()) {
                    _result.add(new PermissionEvent(
                            _stmt.getLong(_columnIndexOfId),
                            _stmt.getText(_columnIndexOfPackageName),
                            _stmt.getText(_columnIndexOfAppName),
                            _stmt.getText(_columnIndexOfPermission),
                            _stmt.getText(_columnIndexOfPermissionGroup),
                            _stmt.getLong(_columnIndexOfTimestamp),
                            ((int) _stmt.getLong(_columnIndexOfIsGranted)) != 0));
                }
                return _result;
            } finally {
                // Closing in finally frees the statement even when a row fails to map.
                _stmt.close();
            }
        });
    }
}
