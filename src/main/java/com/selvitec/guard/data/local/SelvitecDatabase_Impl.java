/*
 * Concrete Room database for the six DAOs. It names the six tables for change tracking and
 * clearing, hands schema opening to a SelvitecOpenDelegate, and declares no auto-migrations and no
 * required type converters. Each DAO field is a kotlin.Lazy made in the constructor from a
 * DatabaseOpener that holds this database and an index from 0 to 5. Each accessor returns that
 * Lazy's value cast to its DAO interface. The static create methods build a fresh DAO
 * implementation for a given database, and access$internalInitInvalidationTracker exposes the
 * protected tracker setup outside the class.
 */
package com.selvitec.guard.data.local;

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
import app.background.ScanHistoryDao;
import app.background.ScanHistoryDao_Impl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SelvitecDatabase_Impl extends SelvitecDatabase {
    public static final int $stable = 8;
    /**
     * Assigned once in the constructor; LazyKt.lazy runs its initializer only on the first
     * getValue(), and in its default synchronized mode runs it at most once.
     */
    private final Lazy _permissionEventDao;
    private final Lazy _permissionSnapshotDao;
    private final Lazy _networkEventDao;
    private final Lazy _installEventDao;
    private final Lazy _batterySnapshotDao;
    private final Lazy _scanHistoryDao;

    public SelvitecDatabase_Impl() {
        // Only the index differs between the six openers, running 0 to 5 in field order; whatever
        // each opener yields must have the type its accessor casts to, or that accessor throws
        // ClassCastException.
        this._permissionEventDao = LazyKt.lazy(new DatabaseOpener(this, 0));
        this._permissionSnapshotDao = LazyKt.lazy(new DatabaseOpener(this, 1));
        this._networkEventDao = LazyKt.lazy(new DatabaseOpener(this, 2));
        this._installEventDao = LazyKt.lazy(new DatabaseOpener(this, 3));
        this._batterySnapshotDao = LazyKt.lazy(new DatabaseOpener(this, 4));
        this._scanHistoryDao = LazyKt.lazy(new DatabaseOpener(this, 5));
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // Room calls this when it opens the database; the delegate receives this instance itself,
        // not a copy of its settings.
        return new SelvitecOpenDelegate(this);
    }

    /**
     * Always returns a new empty list, so no auto-migrations exist. The spec map is only handed to
     * Intrinsics.checkNotNullParameter.
     */
    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return new ArrayList();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // Empty, like the migration list above, so no AutoMigrationSpec instance has to be
        // supplied when the database is built.
        return new LinkedHashSet();
    }

    @Override
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // LinkedHashMap keeps insertion order. All six DAOs map to the same empty list.
        Map map = new LinkedHashMap();
        map.put(Reflection.getOrCreateKotlinClass(PermissionEventDao.class), CollectionsKt.emptyList());
        map.put(Reflection.getOrCreateKotlinClass(PermissionSnapshotDao.class), CollectionsKt.emptyList());
        map.put(Reflection.getOrCreateKotlinClass(NetworkEventDao.class), CollectionsKt.emptyList());
        map.put(Reflection.getOrCreateKotlinClass(InstallEventDao.class), CollectionsKt.emptyList());
        map.put(Reflection.getOrCreateKotlinClass(BatterySnapshotDao.class), CollectionsKt.emptyList());
        map.put(Reflection.getOrCreateKotlinClass(ScanHistoryDao.class), CollectionsKt.emptyList());
        // Empty lists mean that no DAO requires a type converter instance to be provided.
        return map;
    }

    /**
     * Each of these six helpers wraps the given database in a new DAO implementation and keeps no
     * reference to it, so calling one twice yields two separate objects.
     */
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
     * Public static wrappers over the private helpers; unlike the accessors they bypass the Lazy
     * fields and construct a new DAO on every call.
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

    /**
     * Lets the open delegate, which lives outside this class, start the invalidation tracker on
     * the opened connection.
     */
    public static final void access$internalInitInvalidationTracker(SelvitecDatabase_Impl $this, SQLiteConnection connection) {
        $this.internalInitInvalidationTracker(connection);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // The tracker watches these six tables for changes; both maps are empty, so no table has a
        // shadow table and no view is tracked. The list must match the tables passed to
        // clearAllTables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "permission_events", "permission_snapshots", "network_usage", "install_events", "battery_snapshots", "scan_history");
    }

    @Override
    public void clearAllTables() {
        // Clears the same six tables the tracker watches; false tells performClear that the schema
        // declares no foreign keys.
        this.performClear(false, "permission_events", "permission_snapshots", "network_usage", "install_events", "battery_snapshots", "scan_history");
    }

    /**
     * Each accessor reads its field's getValue() on every call. Whether repeated calls return the
     * same DAO is decided by kotlin.Lazy, not by this class.
     */
    @Override
    public PermissionEventDao permissionEventDao() {
        // The cast succeeds only if the opener built with index 0 yields a PermissionEventDao; the
        // same holds for each accessor below with its own index.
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
