/*
 * Database callback, invoked with an open SQLiteConnection, that writes the long held in query
 * into one workspec row picked by the id held in value. Variant 0 sets last_enqueue_time and
 * returns Unit; any other variant sets schedule_requested_at and returns the count of changed rows
 * as an Integer. Any throwable is rethrown unchanged, so checked exceptions pass through
 * Function1.invoke without being wrapped.
 */
package app.background;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecUpdater implements Function1 {
    public final int variant;
    public final long query;
    public final String value;

    public WorkSpecUpdater(int variant, long query, String value) {
        this.variant = variant;
        this.query = query;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.variant) {
                case 0: {
                    long time = this.query;
                    String id = this.value;
                    SQLiteConnection closableSession = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(closableSession, "_connection");
                    // Placeholders are bound by 1-based index: 1 takes the time, 2 the id.
                    SQLiteStatement statement = closableSession.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement.bindLong(1, time);
                        statement.bindText(2, id);
                        // step runs the UPDATE; the finally block closes the statement even when
                        // binding or stepping fails.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    long time = this.query;
                    String id = this.value;
                    SQLiteConnection closableSession = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(closableSession, "_connection");
                    SQLiteStatement statement = closableSession.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changedRows;
                    try {
                        statement.bindLong(1, time);
                        statement.bindText(2, id);
                        statement.step();
                        // Read before the statement is closed so the count reflects this update;
                        // an id that is not in the table gives 0.
                        changedRows = SQLiteConnectionUtil.getTotalChangedRows(closableSession);
                    } finally {
                        statement.close();
                    }
                    return changedRows;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so a checked exception is thrown without a throws clause;
        // the RuntimeException return type lets callers write throw rethrow(thrown) and keep the
        // compiler's flow checks.
        throw (T) thrown;
    }
}
