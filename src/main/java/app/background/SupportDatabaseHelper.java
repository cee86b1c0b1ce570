/*
 * Opens a database lazily: the DatabaseHolder comes from a Kotlin Lazy built with
 * DelegateProvider(8, this), and it is created on the first getValue, which getWritableDatabase
 * triggers and then asks for a writable database. close and setWriteAheadLoggingEnabled touch the
 * holder only once it exists, and the write-ahead setting is also kept in writeAheadEnabled.
 */
package app.background;

import android.content.Context;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SupportDatabaseHelper implements DatabaseOpenHelper {
    public final Context context;
    public final String databaseName;
    public final OpenHelperCallback callback;

    public final boolean readOnly;
    public final boolean noBackup;
    public final Lazy delegate$delegate;
    public boolean writeAheadEnabled;

    public SupportDatabaseHelper(Context context, String databaseName, OpenHelperCallback callback, boolean readOnly, boolean noBackup) {
        // context and callback must not be null and are checked before any field is set;
        // databaseName is not checked.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.readOnly = readOnly;
        this.noBackup = noBackup;
        this.delegate$delegate = LazyKt.lazy(new DelegateProvider(8, this));
    }

    @Override
    public SqlDatabase getWritableDatabase() {
        return ((DatabaseHolder)this.delegate$delegate.getValue()).getDatabase(true);
    }

    @Override
    public void close() {
        // The delegate is touched only when it has already been initialized.
        // Otherwise close does nothing.
        if (this.delegate$delegate.isInitialized()) {
            ((DatabaseHolder) this.delegate$delegate.getValue()).close();
        }
    }

    @Override
    public String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        if (this.delegate$delegate.isInitialized()) {
            ((DatabaseHolder) this.delegate$delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is recorded even when no holder exists yet.
        this.writeAheadEnabled = enabled;
    }
}
