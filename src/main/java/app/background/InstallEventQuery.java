/*
 * A function object whose kind selects what it does. Kind 0 reads the newest install events from
 * the install_events table through an SQLiteConnection and maps each row to an InstallEvent. Any
 * other kind inserts a collection into a list at a fixed index. The third constructor argument is
 * the DAO for kind 0 and the collection otherwise. Any throwable, checked or not, propagates
 * unchanged.
 */
package app.background;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.selvitec.guard.data.local.InstallEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InstallEventQuery implements Function1 {
    public final int kind;
    public final int arg;
    public final Object argsArray;

    /**
     * The parameter order is (arg, kind, payload), which differs from the field order, so callers
     * must pass the index or limit first.
     */
    public InstallEventQuery(int arg, int kind, Object argsArray) {
        this.kind = kind;
        this.arg = arg;
        this.argsArray = argsArray;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            switch (kind) {
                case 0:
                    {
                        int limit = this.arg;
                        // For kind 0 the payload must be the DAO; any other object fails the cast
                        // with ClassCastException.
                        InstallEventDao_Impl dao = (InstallEventDao_Impl) this.argsArray;
                        SQLiteConnection _connection = (SQLiteConnection) argument;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        // Newest events come first. The single placeholder takes arg, so arg
                        // caps the number of rows returned.
                        SQLiteStatement statement = _connection.prepare("SELECT * FROM install_events ORDER BY timestamp DESC LIMIT ?");
                        ArrayList events;
                        try {
                            statement.bindLong(1, limit);
                            // Column positions are resolved by name once, before stepping. A
                            // missing column throws at this point, before any row is read.
                            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "packageName");
                            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appName");
                            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "action");
                            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "riskScore");
                            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "installSource");
                            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scanSummary");
                            events = new ArrayList();
                            // step() returns false after the last row, so an empty table yields an
                            // empty list, never null.
                            while (statement.step()) {
                                long id = statement.getLong(columnIndex);
                                String packageName = statement.getText(columnIndex2);
                                String appName = statement.getText(columnIndex3);
                                String actionValue = statement.getText(columnIndex4);
                                EventConverters converters = dao.converters;
                                Intrinsics.checkNotNullParameter(actionValue, "value");
                                // valueOf requires the stored text to match a constant name
                                // exactly, case included; otherwise it throws
                                // IllegalArgumentException, which aborts the whole read.
                                InstallAction installAction = InstallAction.valueOf(actionValue);
                                long timestamp = statement.getLong(columnIndex5);
                                Integer riskScore;
                                // isNull is checked first so that a SQL NULL becomes a Java null
                                // rather than the 0 that getLong would return.
                                if (statement.isNull(columnIndex6)) {
                                    riskScore = null;
                                } else {
                                    // The stored long is narrowed to int, so values outside the
                                    // int range wrap instead of failing.
                                    riskScore = (int) statement.getLong(columnIndex6);
                                }
                                String installSource = statement.isNull(columnIndex7) ? null : statement.getText(columnIndex7);
                                String scanSummary = statement.isNull(columnIndex8) ? null : statement.getText(columnIndex8);
                                events.add(new InstallEvent(id, packageName, appName, installAction, timestamp, riskScore, installSource, scanSummary));
                            }
                        } finally {
                            // Closing in finally releases the statement even when binding, lookup
                            // or conversion throws.
                            statement.close();
                        }
                        return events;
                    }
                default:
                    // Inserts every element at index arg and returns whether the list changed. An
                    // index outside 0..size throws IndexOutOfBoundsException.
                    return ((List) argument).addAll(this.arg, (Collection) this.argsArray);
            }
        } catch (Throwable thrown) {
            // Throwables pass through unwrapped because invoke cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
