/*
 * Deferred DAO lookup: each invoke passes the stored database to one of six SelvitecDatabase_Impl
 * factory methods, chosen by kind, and returns that method's result.
 */
package app.background;

import com.selvitec.guard.data.local.SelvitecDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DatabaseOpener implements Function0 {
    /**
     * 0 permission event, 1 permission snapshot, 2 network event, 3 install event, 4 battery
     * snapshot; any other value, negative ones included, falls through to scan history.
     */
    public final int kind;
    public final SelvitecDatabase_Impl database;

    public DatabaseOpener(SelvitecDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SelvitecDatabase_Impl database = this.database;
        switch (this.kind) {
            case 0:
                return SelvitecDatabase_Impl.createPermissionEventDao(database);
            case 1:
                return SelvitecDatabase_Impl.createPermissionSnapshotDao(database);
            case 2:
                return SelvitecDatabase_Impl.createNetworkEventDao(database);
            case 3:
                return SelvitecDatabase_Impl.createInstallEventDao(database);
            case 4:
                return SelvitecDatabase_Impl.createBatterySnapshotDao(database);
            default:
                return SelvitecDatabase_Impl.createScanHistoryDao(database);
        }
    }
}
