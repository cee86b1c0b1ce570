package app.background;

import com.selvitec.guard.data.local.SelvitecDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one DAO per kind. Kinds 0 to 4 give permission events, permission snapshots, network
 * events, install events and battery snapshots.
 */
public final class DatabaseOpener implements Function0 {
    public final int kind;
    public final SelvitecDatabase_Impl database;

    public DatabaseOpener(SelvitecDatabase_Impl selvitecDatabase_Impl, int i) {
        this.kind = i;
        this.database = selvitecDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SelvitecDatabase_Impl selvitecDatabase_Impl = this.database;
        switch (i) {
            case 0:
                return SelvitecDatabase_Impl.createPermissionEventDao(selvitecDatabase_Impl);
            case 1:
                return SelvitecDatabase_Impl.createPermissionSnapshotDao(selvitecDatabase_Impl);
            case 2:
                return SelvitecDatabase_Impl.createNetworkEventDao(selvitecDatabase_Impl);
            case 3:
                return SelvitecDatabase_Impl.createInstallEventDao(selvitecDatabase_Impl);
            case 4:
                return SelvitecDatabase_Impl.createBatterySnapshotDao(selvitecDatabase_Impl);
            // Any other kind, negatives included, gives the scan-history DAO.
            default:
                return SelvitecDatabase_Impl.createScanHistoryDao(selvitecDatabase_Impl);
        }
    }
}
