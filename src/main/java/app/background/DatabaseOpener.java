package app.background;

import com.selvitec.guard.data.local.SelvitecDatabase_Impl;

/**
 * Supplies one DAO per kind. Kinds 0 to 4 give permission events, permission snapshots, network
 * events, install events and battery snapshots.
 */
public final class DatabaseOpener implements Producer {
    public final int kind;
    public final SelvitecDatabase_Impl database;

    public DatabaseOpener(SelvitecDatabase_Impl selvitecDatabase_Impl, int i) {
        this.kind = i;
        this.database = selvitecDatabase_Impl;
    }

    @Override // app.background.Producer
    public final Object invoke() {
        int i = this.kind;
        SelvitecDatabase_Impl selvitecDatabase_Impl = this.database;
        switch (i) {
            case 0:
                return SelvitecDatabase_Impl.lambda$permissionEventDao$0(selvitecDatabase_Impl);
            case 1:
                return SelvitecDatabase_Impl.lambda$permissionSnapshotDao$1(selvitecDatabase_Impl);
            case 2:
                return SelvitecDatabase_Impl.lambda$networkEventDao$2(selvitecDatabase_Impl);
            case 3:
                return SelvitecDatabase_Impl.lambda$installEventDao$3(selvitecDatabase_Impl);
            case 4:
                return SelvitecDatabase_Impl.lambda$batterySnapshotDao$4(selvitecDatabase_Impl);
            // Any other kind, negatives included, gives the scan-history DAO.
            default:
                return SelvitecDatabase_Impl.lambda$scanHistoryDao$5(selvitecDatabase_Impl);
        }
    }
}
