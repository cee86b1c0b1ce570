package com.selvitec.guard.data.local;

import app.background.BB;
import app.background.BatterySnapshotDao;
import app.background.BatterySnapshotDao_Impl;
import app.background.SelvitecOpenDelegate;
import app.background.DatabaseOpener;
import app.background.InstallEventDao;
import app.background.InstallEventDao_Impl;
import app.background.NetworkEventDao;
import app.background.NetworkEventDao_Impl;
import app.background.PermissionEventDao;
import app.background.PermissionEventDao_Impl;
import app.background.PermissionSnapshotDao;
import app.background.PermissionSnapshotDao_Impl;
import app.background.QA;
import app.background.ScanHistoryDao;
import app.background.ScanHistoryDao_Impl;
import app.background.iB;
import app.background.jZ;
import app.background.oI;
import app.background.pq;
import app.background.rl;
import app.background.sD;
import app.background.tX;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database holding one field per DAO. It declares six tables and defines no
 * auto-migrations.
 */
public final class SelvitecDatabase_Impl extends SelvitecDatabase {
    public static final int $stable = 8;
    private final sD _permissionEventDao;
    private final sD _permissionSnapshotDao;
    private final sD _networkEventDao;
    private final sD _installEventDao;
    private final sD _batterySnapshotDao;
    private final sD _scanHistoryDao;

    public SelvitecDatabase_Impl() {
        // The six fields differ only in the index 0-5 passed to DatabaseOpener. Each accessor
        // below casts getValue() to one DAO type, so each index must yield that type or the cast
        // throws ClassCastException.
        this._permissionEventDao = rl.z(new DatabaseOpener(this, 0));
        this._permissionSnapshotDao = rl.z(new DatabaseOpener(this, 1));
        this._networkEventDao = rl.z(new DatabaseOpener(this, 2));
        this._installEventDao = rl.z(new DatabaseOpener(this, 3));
        this._batterySnapshotDao = rl.z(new DatabaseOpener(this, 4));
        this._scanHistoryDao = rl.z(new DatabaseOpener(this, 5));
    }

    @Override
    public jZ createOpenDelegate() {
        return new SelvitecOpenDelegate(this);
    }

    /**
     * Always returns a new empty list, so no auto-migrations exist. The spec map is only handed to
     * QA.y.
     */
    @Override
    public List<oI> createAutoMigrations(Map<BB, Object> autoMigrationSpecs) {
        QA.y(autoMigrationSpecs, "autoMigrationSpecs");
        return new ArrayList();
    }

    @Override
    public Set<BB> getRequiredAutoMigrationSpecClasses() {
        // Empty, which matches the empty migration list above.
        return new LinkedHashSet();
    }

    @Override
    public Map<BB, List<BB>> getRequiredTypeConverterClasses() {
        // LinkedHashMap keeps insertion order. All six DAOs map to the same pq.d value.
        Map map = new LinkedHashMap();
        map.put(tX.a(PermissionEventDao.class), pq.d);
        map.put(tX.a(PermissionSnapshotDao.class), pq.d);
        map.put(tX.a(NetworkEventDao.class), pq.d);
        map.put(tX.a(InstallEventDao.class), pq.d);
        map.put(tX.a(BatterySnapshotDao.class), pq.d);
        map.put(tX.a(ScanHistoryDao.class), pq.d);
        return map;
    }

    private static final PermissionEventDao_Impl _permissionEventDao$lambda$0(SelvitecDatabase_Impl this$0) {
        return new PermissionEventDao_Impl(this$0);
    }

    private static final PermissionSnapshotDao_Impl _permissionSnapshotDao$lambda$1(SelvitecDatabase_Impl this$0) {
        return new PermissionSnapshotDao_Impl(this$0);
    }

    private static final NetworkEventDao_Impl _networkEventDao$lambda$2(SelvitecDatabase_Impl this$0) {
        return new NetworkEventDao_Impl(this$0);
    }

    private static final InstallEventDao_Impl _installEventDao$lambda$3(SelvitecDatabase_Impl this$0) {
        return new InstallEventDao_Impl(this$0);
    }

    private static final BatterySnapshotDao_Impl _batterySnapshotDao$lambda$4(SelvitecDatabase_Impl this$0) {
        return new BatterySnapshotDao_Impl(this$0);
    }

    private static final ScanHistoryDao_Impl _scanHistoryDao$lambda$5(SelvitecDatabase_Impl this$0) {
        return new ScanHistoryDao_Impl(this$0);
    }

    /**
     * Each factory builds a new DAO bound to the given database on every call. Nothing in these
     * methods caches the result.
     */
    public static ScanHistoryDao_Impl createScanHistoryDao(SelvitecDatabase_Impl impl) {
        return _scanHistoryDao$lambda$5(impl);
    }

    public static BatterySnapshotDao_Impl createBatterySnapshotDao(SelvitecDatabase_Impl impl) {
        return _batterySnapshotDao$lambda$4(impl);
    }

    public static InstallEventDao_Impl createInstallEventDao(SelvitecDatabase_Impl impl) {
        return _installEventDao$lambda$3(impl);
    }

    public static PermissionEventDao_Impl createPermissionEventDao(SelvitecDatabase_Impl impl) {
        return _permissionEventDao$lambda$0(impl);
    }

    public static PermissionSnapshotDao_Impl createPermissionSnapshotDao(SelvitecDatabase_Impl impl) {
        return _permissionSnapshotDao$lambda$1(impl);
    }

    public static NetworkEventDao_Impl createNetworkEventDao(SelvitecDatabase_Impl impl) {
        return _networkEventDao$lambda$2(impl);
    }

    @Override
    public iB createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Both maps are passed empty, so there are no shadow tables and no view tables.
        // clearAllTables repeats the same six table names in the same order, so adding a table
        // means editing both lists.
        return new iB(this, shadowTablesMap, viewTables, "permission_events", "permission_snapshots", "network_usage", "install_events", "battery_snapshots", "scan_history");
    }

    @Override
    public void clearAllTables() {
        this.performClear(false, "permission_events", "permission_snapshots", "network_usage", "install_events", "battery_snapshots", "scan_history");
    }

    /**
     * Each accessor reads its field's getValue() on every call. Whether repeated calls return the
     * same DAO is decided by sD, not by this class.
     */
    @Override
    public PermissionEventDao permissionEventDao() {
        return (PermissionEventDao)this._permissionEventDao.getValue();
    }

    @Override
    public PermissionSnapshotDao permissionSnapshotDao() {
        return (PermissionSnapshotDao)this._permissionSnapshotDao.getValue();
    }

    @Override
    public NetworkEventDao networkEventDao() {
        return (NetworkEventDao)this._networkEventDao.getValue();
    }

    @Override
    public InstallEventDao installEventDao() {
        return (InstallEventDao)this._installEventDao.getValue();
    }

    @Override
    public BatterySnapshotDao batterySnapshotDao() {
        return (BatterySnapshotDao)this._batterySnapshotDao.getValue();
    }

    @Override
    public ScanHistoryDao scanHistoryDao() {
        return (ScanHistoryDao)this._scanHistoryDao.getValue();
    }
}
