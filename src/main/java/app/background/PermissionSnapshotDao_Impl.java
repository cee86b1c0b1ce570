/*
 * Keeps permission snapshots in permission_snapshots through Room. writeSnapshot inserts through a
 * reused adapter inside a write transaction. snapshotFor reads one package's row back on a
 * read-only connection, or gives null.
 */
package app.background;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.selvitec.guard.data.local.PermissionSnapshot;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Room-style implementation of PermissionSnapshotDao. Writes replace the package's row.
 */
public final class PermissionSnapshotDao_Impl implements PermissionSnapshotDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter<PermissionSnapshot> insertAdapter;

    public PermissionSnapshotDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<PermissionSnapshot>() {
            @Override
            protected String createQuery() {
                // With OR REPLACE, SQLite deletes any row that clashes on a unique constraint and
                // then inserts the new one. A second write for the same key therefore overwrites
                // the row instead of failing.
                return "INSERT OR REPLACE INTO `permission_snapshots` (`packageName`,`grantedPermissions`,`snapshotTimestamp`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, PermissionSnapshot entity) {
                statement.bindText(1, entity.packageName);
                statement.bindText(2, entity.grantedPermissions);
                statement.bindLong(3, entity.snapshotTimestamp);
            }
        };
    }

    @Override
    public Object snapshotFor(final String packageName, final Continuation<? super PermissionSnapshot> $completion) {
        // The arguments true, false ask for a read-only connection with no transaction.
        return DBUtil.performSuspending(this.database, true, false, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM permission_snapshots WHERE packageName = ?");
            try {
                _stmt.bindText(1, packageName);
                int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
                int _columnIndexOfGrantedPermissions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grantedPermissions");
                int _columnIndexOfSnapshotTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshotTimestamp");
                // With no row for the package the result is null. When rows exist, only the first
                // is read.
                if (!_stmt.step()) {
                    return null;
                }
                return new PermissionSnapshot(
                        _stmt.getText(_columnIndexOfPackageName),
                        _stmt.getText(_columnIndexOfGrantedPermissions),
                        _stmt.getLong(_columnIndexOfSnapshotTimestamp));
            } finally {
                // Closing in finally frees the statement on the null path, the found path and any
                // throw.
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object writeSnapshot(final PermissionSnapshot snapshot, final Continuation<? super Unit> $completion) {
        // The arguments false, true ask for a writable connection inside a transaction, the same
        // as event writes use.
        return DBUtil.performSuspending(this.database, false, true, _connection -> {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            this.insertAdapter.insert(_connection, snapshot);
            return Unit.INSTANCE;
        }, $completion);
    }
}
