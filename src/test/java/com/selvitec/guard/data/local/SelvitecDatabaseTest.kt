/*
 * Exercises the Room database through its DAOs. One test writes a row through each DAO into a file
 * database, reopens it, reads every row back and validates the opened schema with
 * SelvitecOpenDelegate. The other tests use a fresh in-memory database, built in open and closed
 * in close, to pin down ordering, limits, time-window filters, deletions and replace-on-write.
 */
package com.selvitec.guard.data.local

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.room.util.performBlocking
import app.background.InstallAction
import app.background.SelvitecOpenDelegate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelvitecDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: SelvitecDatabase

    @Before
    fun open() {
        // allowMainThreadQueries lets DAO calls run on the test thread without tripping Room's
        // main-thread check.
        db = Room.inMemoryDatabaseBuilder(context, SelvitecDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /**
     * Package and label are derived from ts, so the timestamp alone identifies a row in the
     * assertions; the leading 0L leaves the id to Room, as the reopened rows with id 1 show.
     */
    private fun install(ts: Long, action: InstallAction = InstallAction.INSTALLED, risk: Int? = null) =
        InstallEvent(0L, "pkg.$ts", "App $ts", action, ts, risk, null, null)

    /**
     * Scan rows that differ only in their timestamp.
     */
    private fun scan(ts: Long) = ScanHistoryEntry(0L, ts, 10, 1, 2, 30, "[]", 5L)

    @Test
    fun rowsWrittenThroughEachDaoReadBackFromTheFileDatabaseAfterReopening() = runBlocking {
        // A named file database, not the in-memory one, so the rows have to survive a close and
        // reopen.
        val fileDb = Room.databaseBuilder(context, SelvitecDatabase::class.java, "selvitec_guard.db").allowMainThreadQueries().build()
        fileDb.scanHistoryDao().insert(ScanHistoryEntry(0L, 1000L, 42, 3, 7, 18, "[{\"pkg\":\"a\"}]", 900L))
        fileDb.installEventDao().insert(InstallEvent(0L, "com.a", "A", InstallAction.UPDATED, 2000L, 55, "com.android.vending", null))
        fileDb.permissionEventDao().writeEvent(PermissionEvent("com.a", "A", "android.permission.CAMERA", "CAMERA", 3000L, true))
        fileDb.permissionSnapshotDao().writeSnapshot(PermissionSnapshot("com.a", "x|||y", 3000L))
        fileDb.batterySnapshotDao().insert(BatterySnapshot(0L, 4000L, 80, 31.5f, 4.2f, true, 95, 3000, 11L, -120))
        fileDb.networkEventDao().insertAll(listOf(NetworkUsageEntry("com.a", "A", 1L, 2L, 3L, 4L, "WIFI", 5000L, 4000L, 5000L)))
        // Closing first makes the second builder read what was written to the file instead of
        // sharing the first instance.
        fileDb.close()

        val reopened = Room.databaseBuilder(context, SelvitecDatabase::class.java, "selvitec_guard.db").allowMainThreadQueries().build()
        try {
            assertEquals(listOf(ScanHistoryEntry(1L, 1000L, 42, 3, 7, 18, "[{\"pkg\":\"a\"}]", 900L)), reopened.scanHistoryDao().getLatest())
            assertEquals(listOf(InstallEvent(1L, "com.a", "A", InstallAction.UPDATED, 2000L, 55, "com.android.vending", null)),
                reopened.installEventDao().getInstallEvents().first())
            assertEquals(listOf(PermissionEvent(1L, "com.a", "A", "android.permission.CAMERA", "CAMERA", 3000L, true)),
                reopened.permissionEventDao().getRecentEvents(0L).first())
            assertEquals(PermissionSnapshot("com.a", "x|||y", 3000L), reopened.permissionSnapshotDao().snapshotFor("com.a"))
            assertEquals(listOf(BatterySnapshot(1L, 4000L, 80, 31.5f, 4.2f, true, 95, 3000, 11L, -120)), reopened.batterySnapshotDao().getAll().first())
            assertEquals(listOf(NetworkUsageEntry("com.a", "A", 1L, 2L, 3L, 4L, "WIFI", 5000L, 4000L, 5000L)),
                reopened.networkEventDao().getUsageSince(4000L).first())
            // Runs the delegate's schema check on a connection of the reopened database, with the
            // read-only flag set and no transaction; expectedFoundMsg describes any mismatch
            // between the expected and found tables.
            val validation = performBlocking(reopened, true, false) {
                SelvitecOpenDelegate(reopened as SelvitecDatabase_Impl).onValidateSchema(it)
            }
            assertTrue(validation.expectedFoundMsg, validation.isValid)
        } finally {
            reopened.close()
        }
    }

    @Test
    fun limitsAndOrdering() = runBlocking {
        val installs = db.installEventDao()
        // Inserted out of timestamp order (10, 30, 20), so every read below has to sort.
        installs.insertAll(listOf(install(10L), install(30L, InstallAction.UNINSTALLED, 90), install(20L)))
        // getRecent(2) keeps the two newest, 30 and then 20.
        assertEquals(listOf(30L, 20L), installs.getRecent(2).map { it.timestamp })
        assertEquals(InstallAction.UNINSTALLED, installs.getRecent(1)[0].action)
        assertEquals(90, installs.getRecent(1)[0].riskScore)
        // The third newest is ts 10, built with the default null risk, so a null column reads back
        // as null.
        assertNull(installs.getRecent(3)[2].riskScore)
        assertEquals(3, installs.count())
        assertEquals(listOf(30L, 20L, 10L), installs.getInstallEvents().first().map { it.timestamp })

        val scans = db.scanHistoryDao()
        // Twelve scans, ts 1 to 12: getLatest returns ten of them, 12 down to 3, while getAll
        // returns all twelve.
        for (ts in 1L..12L) scans.insert(scan(ts))
        assertEquals((12L downTo 3L).toList(), scans.getLatest().map { it.timestamp })
        assertEquals(12, scans.getAll().first().size)

        val network = db.networkEventDao()
        network.insertAll(listOf(
            NetworkUsageEntry("small", "S", 1L, 1L, 0L, 0L, "MOBILE", 100L, 50L, 100L),
            NetworkUsageEntry("big", "B", 500L, 500L, 0L, 0L, "WIFI", 100L, 50L, 100L)))
        // Both rows have the same time fields, so the order comes from the counters: the row with
        // 500s comes before the row with 1s.
        assertEquals(listOf("big", "small"), network.getUsageSince(0L).first().map { it.packageName })
    }

    @Test
    fun timeWindows() = runBlocking {
        val events = db.permissionEventDao()
        // Events at 100, 200 and 300, with the flag false only at 200, so the flag does not affect
        // whether the 200 event is returned.
        for (ts in listOf(100L, 200L, 300L)) events.writeEvent(PermissionEvent("p", "P", "perm.$ts", "G", ts, ts != 200L))
        // The bound is inclusive: since 200 returns 300 and 200, newest first.
        assertEquals(listOf(300L, 200L), events.getRecentEvents(200L).first().map { it.timestamp })

        val scans = db.scanHistoryDao()
        for (ts in listOf(100L, 200L, 300L)) scans.insert(scan(ts))
        // Cutoff 201 removes 100 and 200 and keeps 300.
        scans.deleteOlderThan(201L)
        assertEquals(listOf(300L), scans.getLatest().map { it.timestamp })

        val battery = db.batterySnapshotDao()
        for (ts in listOf(300L, 100L, 200L)) battery.insert(BatterySnapshot(0L, ts, 50, 30f, 4f, false, 90, 0, 0L, 0))
        // Inserted as 300, 100, 200; getSince(150) drops 100 and returns the rest oldest first,
        // unlike the newest-first reads above.
        assertEquals(listOf(200L, 300L), battery.getSince(150L).first().map { it.timestamp })

        val network = db.networkEventDao()
        network.insertAll(listOf(
            NetworkUsageEntry("old", "O", 1L, 1L, 0L, 0L, "WIFI", 100L, 0L, 100L),
            NetworkUsageEntry("new", "N", 1L, 1L, 0L, 0L, "WIFI", 300L, 200L, 300L)))
        // Every time field of "old" is below 200 and none of "new" is, so only "old" goes,
        // whichever field the query compares.
        network.deleteOlderThan(200L)
        assertEquals(listOf("new"), network.getUsageSince(0L).first().map { it.packageName })
    }

    @Test
    fun snapshotWriteReplacesThePackageRow() = runBlocking {
        val snapshots = db.permissionSnapshotDao()
        // A package without a row reads as null.
        assertNull(snapshots.snapshotFor("com.a"))
        snapshots.writeSnapshot(PermissionSnapshot("com.a", "x", 1L))
        snapshots.writeSnapshot(PermissionSnapshot("com.b", "z", 1L))
        // A second write for com.a replaces its row instead of adding one, and leaves com.b
        // untouched.
        snapshots.writeSnapshot(PermissionSnapshot("com.a", "x|||y", 2L))
        assertEquals(PermissionSnapshot("com.a", "x|||y", 2L), snapshots.snapshotFor("com.a"))
        assertEquals(PermissionSnapshot("com.b", "z", 1L), snapshots.snapshotFor("com.b"))
    }
}
