/*
 * Holds a WorkDatabase_Impl together with a StatementCache created with 7, and the constructor
 * rejects a null database.
 */
package app.background;

import androidx.work.impl.WorkDatabase_Impl;
import kotlin.jvm.internal.Intrinsics;

public final class WorkDatabaseDaoProvider implements DaoProvider {

    public final WorkDatabase_Impl database;
    public final StatementCache statementCache;

    public WorkDatabaseDaoProvider(WorkDatabase_Impl __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.database = __db;
        this.statementCache = new StatementCache(7);
    }
}
