/*
 * Defines and checks the version-1 schema that Room opens the database with. createAllTables runs
 * one CREATE TABLE IF NOT EXISTS per entity table, then creates room_master_table and writes the
 * identity hash at id 42. dropAllTables removes the six entity tables and leaves room_master_table
 * in place. onValidateSchema builds an expected TableInfo for each table, reads the live one from
 * the connection, and returns the first mismatch as a failed ValidationResult naming the entity
 * class with both descriptions. onOpen attaches the database's invalidation tracker to the opened
 * connection, and onPreMigrate drops FTS sync triggers before migrations run.
 */
package app.background;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.selvitec.guard.data.local.SelvitecDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Schema version 1 of SelvitecDatabase: creates, drops and validates the six tables, as Room's
 * generator writes the open delegate of a database _Impl.
 */
public final class SelvitecOpenDelegate extends RoomOpenDelegate {
    /**
     * The database whose invalidation tracker onOpen initialises. It is set once in the
     * constructor.
     */
    public final SelvitecDatabase_Impl database;

    public SelvitecOpenDelegate(SelvitecDatabase_Impl database) {
        // Passes version 1, then the identity hash and the legacy identity hash, which here are
        // the same string. Room compares the hash stored in room_master_table with these on open,
        // so a schema change must update this call and the INSERT in createAllTables together.
        super(1, "9a4281e0eebca6fd5b65a60416fd532a", "9a4281e0eebca6fd5b65a60416fd532a");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Throws when a Java caller passes a null connection, before any SQL runs. Every override
        // in this class starts with the same check.
        Intrinsics.checkNotNullParameter(connection, "connection");
        // AUTOINCREMENT keeps SQLite from reusing a deleted row's id. All seven columns are NOT
        // NULL, matching the notNull true entries onValidateSchema expects for this table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `permission_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `permission` TEXT NOT NULL, `permissionGroup` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isGranted` INTEGER NOT NULL)");
        // packageName is the primary key, so the table holds at most one snapshot per package and
        // has no generated id. Writing a second row for the same package needs a replace or an
        // update.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `permission_snapshots` (`packageName` TEXT NOT NULL, `grantedPermissions` TEXT NOT NULL, `snapshotTimestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        // These eleven columns must agree in name, type and nullability with the eleven entries
        // onValidateSchema builds for network_usage, or an opened database fails validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `network_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `txBytes` INTEGER NOT NULL, `rxBytes` INTEGER NOT NULL, `txPackets` INTEGER NOT NULL, `rxPackets` INTEGER NOT NULL, `networkType` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `periodStartMs` INTEGER NOT NULL, `periodEndMs` INTEGER NOT NULL)");
        // riskScore, installSource and scanSummary are the only nullable columns across the six
        // entity tables, and their validation entries pass notNull false to match.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `install_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `action` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `riskScore` INTEGER, `installSource` TEXT, `scanSummary` TEXT)");
        // temperature and voltage are the schema's only REAL columns. isCharging is an INTEGER
        // because SQLite has no separate boolean type.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `battery_snapshots` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `levelPercent` INTEGER NOT NULL, `temperature` REAL NOT NULL, `voltage` REAL NOT NULL, `isCharging` INTEGER NOT NULL, `healthScore` INTEGER NOT NULL, `chargeCounter` INTEGER NOT NULL, `energyCounter` INTEGER NOT NULL, `currentNow` INTEGER NOT NULL)");
        // flaggedApps is a single NOT NULL TEXT column, so each scan row must carry a string there
        // even when no app was flagged.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `scan_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `totalAppsScanned` INTEGER NOT NULL, `threatsFound` INTEGER NOT NULL, `trackersFound` INTEGER NOT NULL, `overallScore` INTEGER NOT NULL, `flaggedApps` TEXT NOT NULL, `scanDurationMs` INTEGER NOT NULL)");
        // room_master_table is not an entity table. It stores only the identity row and is the one
        // table created here that dropAllTables leaves.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so re-running
        // createAllTables overwrites the hash instead of failing on the primary key.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a4281e0eebca6fd5b65a60416fd532a')");
    }

    /**
     * Drops the six entity tables only. No foreign keys link them, so the order does not matter,
     * and IF EXISTS keeps an absent table from raising an error.
     */
    @Override
    public void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `permission_events`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `permission_snapshots`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `network_usage`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `install_events`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `battery_snapshots`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `scan_history`");
    }

    /**
     * Nothing extra runs after creation; the tables and the identity row come from
     * createAllTables.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Runs on each open, so the database's invalidation tracker is set up on this connection
        // and can report table changes to Room's observable queries.
        SelvitecDatabase_Impl.access$internalInitInvalidationTracker(this.database, connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Runs before any migration step and removes any FTS content-sync triggers Room installed.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * No work is needed after a migration at this version.
     */
    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    /**
     * Checks the six tables in the order createAllTables creates them, and every block follows the
     * same steps. A new table therefore needs its own block before the final success result.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Each Column takes a name, a type affinity, notNull, a primary-key position, a default
        // value and an origin. Position 1 marks the sole primary-key column and 0 marks the rest;
        // the map is sized 7 for the table's seven columns.
        Map<String, TableInfo.Column> _columnsPermissionEvent = new HashMap<>(7);
        _columnsPermissionEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEvent.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEvent.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEvent.put("permission", new TableInfo.Column("permission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEvent.put("permissionGroup", new TableInfo.Column("permissionGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEvent.put("isGranted", new TableInfo.Column("isGranted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets stay empty because the CREATE statement declares no foreign keys or indices. A
        // live table that gained an index would no longer equal the expected one.
        Set<TableInfo.ForeignKey> _foreignKeysPermissionEvent = new HashSet<>(0);
        Set<TableInfo.Index> _indicesPermissionEvent = new HashSet<>(0);
        TableInfo _infoPermissionEvent = new TableInfo("permission_events", _columnsPermissionEvent, _foreignKeysPermissionEvent, _indicesPermissionEvent);
        // TableInfo.read describes the live table through this connection. equals then compares
        // its columns, foreign keys and indices with the expected info.
        TableInfo _existingPermissionEvent = TableInfo.Companion.read(connection, "permission_events");
        // Example: if the live permission_events lacked isGranted, equals fails here. The method
        // then returns false with this table's Expected and Found text, and the five later tables
        // are never read.
        if (!_infoPermissionEvent.equals(_existingPermissionEvent)) {
            return new RoomOpenDelegate.ValidationResult(false, "permission_events(com.selvitec.guard.data.local.PermissionEvent).\n Expected:\n" + _infoPermissionEvent + "\n Found:\n" + _existingPermissionEvent);
        }
        Map<String, TableInfo.Column> _columnsPermissionSnapshot = new HashMap<>(3);
        // Primary-key position 1 on packageName mirrors PRIMARY KEY(`packageName`) in
        // createAllTables; this table has no id column.
        _columnsPermissionSnapshot.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionSnapshot.put("grantedPermissions", new TableInfo.Column("grantedPermissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionSnapshot.put("snapshotTimestamp", new TableInfo.Column("snapshotTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        Set<TableInfo.ForeignKey> _foreignKeysPermissionSnapshot = new HashSet<>(0);
        Set<TableInfo.Index> _indicesPermissionSnapshot = new HashSet<>(0);
        TableInfo _infoPermissionSnapshot = new TableInfo("permission_snapshots", _columnsPermissionSnapshot, _foreignKeysPermissionSnapshot, _indicesPermissionSnapshot);
        TableInfo _existingPermissionSnapshot = TableInfo.Companion.read(connection, "permission_snapshots");
        if (!_infoPermissionSnapshot.equals(_existingPermissionSnapshot)) {
            return new RoomOpenDelegate.ValidationResult(false, "permission_snapshots(com.selvitec.guard.data.local.PermissionSnapshot).\n Expected:\n" + _infoPermissionSnapshot + "\n Found:\n" + _existingPermissionSnapshot);
        }
        // Sized for the eleven network_usage columns. Each entry's name and type must match the
        // CREATE statement exactly.
        Map<String, TableInfo.Column> _columnsNetworkUsageEntry = new HashMap<>(11);
        _columnsNetworkUsageEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkUsageEntry.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkUsageEntry.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkUsageEntry.put("txBytes", new TableInfo.Column("txBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkUsageEntry.put("rxBytes", new TableInfo.Column("rxBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkUsageEntry.put("txPackets", new TableInfo.Column("txPackets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkUsageEntry.put("rxPackets", new TableInfo.Column("rxPackets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkUsageEntry.put("networkType", new TableInfo.Column("networkType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkUsageEntry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkUsageEntry.put("periodStartMs", new TableInfo.Column("periodStartMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkUsageEntry.put("periodEndMs", new TableInfo.Column("periodEndMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        Set<TableInfo.ForeignKey> _foreignKeysNetworkUsageEntry = new HashSet<>(0);
        Set<TableInfo.Index> _indicesNetworkUsageEntry = new HashSet<>(0);
        TableInfo _infoNetworkUsageEntry = new TableInfo("network_usage", _columnsNetworkUsageEntry, _foreignKeysNetworkUsageEntry, _indicesNetworkUsageEntry);
        TableInfo _existingNetworkUsageEntry = TableInfo.Companion.read(connection, "network_usage");
        if (!_infoNetworkUsageEntry.equals(_existingNetworkUsageEntry)) {
            return new RoomOpenDelegate.ValidationResult(false, "network_usage(com.selvitec.guard.data.local.NetworkUsageEntry).\n Expected:\n" + _infoNetworkUsageEntry + "\n Found:\n" + _existingNetworkUsageEntry);
        }
        Map<String, TableInfo.Column> _columnsInstallEvent = new HashMap<>(8);
        _columnsInstallEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallEvent.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallEvent.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallEvent.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false on riskScore, installSource and scanSummary matches their nullable
        // definitions. Setting any of them to true would make an existing database fail here.
        _columnsInstallEvent.put("riskScore", new TableInfo.Column("riskScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallEvent.put("installSource", new TableInfo.Column("installSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallEvent.put("scanSummary", new TableInfo.Column("scanSummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        Set<TableInfo.ForeignKey> _foreignKeysInstallEvent = new HashSet<>(0);
        Set<TableInfo.Index> _indicesInstallEvent = new HashSet<>(0);
        TableInfo _infoInstallEvent = new TableInfo("install_events", _columnsInstallEvent, _foreignKeysInstallEvent, _indicesInstallEvent);
        TableInfo _existingInstallEvent = TableInfo.Companion.read(connection, "install_events");
        if (!_infoInstallEvent.equals(_existingInstallEvent)) {
            return new RoomOpenDelegate.ValidationResult(false, "install_events(com.selvitec.guard.data.local.InstallEvent).\n Expected:\n" + _infoInstallEvent + "\n Found:\n" + _existingInstallEvent);
        }
        Map<String, TableInfo.Column> _columnsBatterySnapshot = new HashMap<>(10);
        _columnsBatterySnapshot.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatterySnapshot.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatterySnapshot.put("levelPercent", new TableInfo.Column("levelPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL here must match the REAL affinity of temperature and voltage in the CREATE
        // statement; INTEGER would make the comparison fail.
        _columnsBatterySnapshot.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatterySnapshot.put("voltage", new TableInfo.Column("voltage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatterySnapshot.put("isCharging", new TableInfo.Column("isCharging", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatterySnapshot.put("healthScore", new TableInfo.Column("healthScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatterySnapshot.put("chargeCounter", new TableInfo.Column("chargeCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatterySnapshot.put("energyCounter", new TableInfo.Column("energyCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatterySnapshot.put("currentNow", new TableInfo.Column("currentNow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        Set<TableInfo.ForeignKey> _foreignKeysBatterySnapshot = new HashSet<>(0);
        Set<TableInfo.Index> _indicesBatterySnapshot = new HashSet<>(0);
        TableInfo _infoBatterySnapshot = new TableInfo("battery_snapshots", _columnsBatterySnapshot, _foreignKeysBatterySnapshot, _indicesBatterySnapshot);
        TableInfo _existingBatterySnapshot = TableInfo.Companion.read(connection, "battery_snapshots");
        if (!_infoBatterySnapshot.equals(_existingBatterySnapshot)) {
            return new RoomOpenDelegate.ValidationResult(false, "battery_snapshots(com.selvitec.guard.data.local.BatterySnapshot).\n Expected:\n" + _infoBatterySnapshot + "\n Found:\n" + _existingBatterySnapshot);
        }
        // The scan_history block is the last check, so a mismatch here still returns before the
        // success result.
        Map<String, TableInfo.Column> _columnsScanHistoryEntry = new HashMap<>(8);
        _columnsScanHistoryEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistoryEntry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistoryEntry.put("totalAppsScanned", new TableInfo.Column("totalAppsScanned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistoryEntry.put("threatsFound", new TableInfo.Column("threatsFound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistoryEntry.put("trackersFound", new TableInfo.Column("trackersFound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistoryEntry.put("overallScore", new TableInfo.Column("overallScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistoryEntry.put("flaggedApps", new TableInfo.Column("flaggedApps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistoryEntry.put("scanDurationMs", new TableInfo.Column("scanDurationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        Set<TableInfo.ForeignKey> _foreignKeysScanHistoryEntry = new HashSet<>(0);
        Set<TableInfo.Index> _indicesScanHistoryEntry = new HashSet<>(0);
        TableInfo _infoScanHistoryEntry = new TableInfo("scan_history", _columnsScanHistoryEntry, _foreignKeysScanHistoryEntry, _indicesScanHistoryEntry);
        TableInfo _existingScanHistoryEntry = TableInfo.Companion.read(connection, "scan_history");
        if (!_infoScanHistoryEntry.equals(_existingScanHistoryEntry)) {
            return new RoomOpenDelegate.ValidationResult(false, "scan_history(com.selvitec.guard.data.local.ScanHistoryEntry).\n Expected:\n" + _infoScanHistoryEntry + "\n Found:\n" + _existingScanHistoryEntry);
        }
        // Reached only when all six tables equal their expected form. Success carries a null
        // message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
