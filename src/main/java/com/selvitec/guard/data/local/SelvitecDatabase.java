/*
 * Abstract Room database type that callers hold to reach one DAO for each table group. Opening,
 * transactions and query support come from RoomDatabase, and the concrete subclass decides how
 * each accessor builds or returns its DAO.
 */
package com.selvitec.guard.data.local;

import app.background.BatterySnapshotDao;
import app.background.InstallEventDao;
import app.background.NetworkEventDao;
import app.background.PermissionEventDao;
import app.background.PermissionSnapshotDao;
import app.background.ScanHistoryDao;
import androidx.room.RoomDatabase;

/**
 * One abstract accessor per DAO, six in all. SelvitecDatabase_Impl supplies each of them.
 */
public abstract class SelvitecDatabase extends RoomDatabase {
    public static final int $stable = 0;

    public abstract BatterySnapshotDao batterySnapshotDao();

    public abstract InstallEventDao installEventDao();

    public abstract NetworkEventDao networkEventDao();

    public abstract PermissionEventDao permissionEventDao();

    public abstract PermissionSnapshotDao permissionSnapshotDao();

    public abstract ScanHistoryDao scanHistoryDao();
}
