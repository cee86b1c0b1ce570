package app.background;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDatabaseDaoProvider implements DaoProvider {

    public final WorkDatabase_Impl database;
    public final StatementCache statementCache;

    /**
     * Rejects a null database. Each provider gets its own statement cache.
     */
    public WorkDatabaseDaoProvider(WorkDatabase_Impl __db) {
        Checks.checkNotNullParameter(__db, "__db");
        this.database = __db;
        this.statementCache = new StatementCache(7);
    }
}
