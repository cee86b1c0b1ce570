/*
 * Checks the Home feed that RecentActivityLoader builds into HomeViewModel.recentActivities from
 * rows written straight through the scan history, install event and permission event DAOs. Each
 * test seeds rows at offsets from `now`, runs the loader and reads the feed; the first checks
 * titles, descriptions, types and newest-first order, the second checks the caps on what is read
 * and the seven-day window for permission changes. The database from the app component is closed
 * after every test.
 */
package com.selvitec.guard.ui.viewmodel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.background.AppComponentImpl
import app.background.InstallAction
import app.background.RecentActivityLoader
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.data.local.InstallEvent
import com.selvitec.guard.data.local.PermissionEvent
import com.selvitec.guard.data.local.ScanHistoryEntry
import com.selvitec.guard.data.local.SelvitecDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Home feed merges scan_history, install_events and permission_events, newest first. */
@RunWith(RobolectricTestRunner::class)
class HomeRecentActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>() as GuardApplication
    private val component = app.generatedComponent() as AppComponentImpl
    private lateinit var db: SelvitecDatabase
    private lateinit var model: HomeViewModel
    /**
     * Fixed once per test instance; the ten-minute margins around the week's edge leave room for
     * the clock to move on before the loader runs.
     */
    private val now = System.currentTimeMillis()
    private val minute = 60_000L
    /**
     * 24 × 60 × 60,000 = 86,400,000 ms.
     */
    private val day = 24 * 60 * minute

    @Before
    fun setUp() {
        db = component.databaseProvider.get()
        model = component.viewModelProviders(null)[HomeViewModel::class.java]!!.get() as HomeViewModel
    }

    @After
    fun tearDown() = db.close()

    /**
     * Only the timestamp, app count and threat count reach the feed: 42 apps and 3 threats read
     * back as "42 apps scanned, 3 threats".
     */
    private fun scan(ts: Long, apps: Int = 10, threats: Int = 0) = ScanHistoryEntry(0L, ts, apps, threats, 0, 90, "[]", 100L)

    /**
     * The feed shows "com.example." plus the name as the description, and "Installed:", "Updated:"
     * or "Uninstalled:" plus the name as the title.
     */
    private fun install(ts: Long, name: String, action: InstallAction = InstallAction.INSTALLED) =
        InstallEvent(0L, "com.example.$name", name, action, ts, null, null, null)

    /**
     * The feed describes it as app name plus the permission's part after its last dot, for example
     * "Camera: CAMERA".
     */
    private fun permission(ts: Long, app: String, perm: String, granted: Boolean) =
        PermissionEvent("com.example.$app", app, perm, "group", ts, granted)

    /**
     * runBlocking waits for the suspending load before the state flow's value is read.
     */
    private fun loadFeed() = runBlocking {
        RecentActivityLoader(model).load()
        model.recentActivities.value
    }

    @Test
    fun feedShowsScansInstallsAndPermissionChangesNewestFirst() = runBlocking {
        // Ages 30, 60, 120, 180 and 240 minutes across the three tables give the expected order
        // regardless of which table a row came from.
        db.scanHistoryDao().insert(scan(now - 60 * minute, apps = 42, threats = 3))
        db.installEventDao().insert(install(now - 120 * minute, "Maps"))
        db.installEventDao().insert(install(now - 180 * minute, "Notes", InstallAction.UPDATED))
        db.permissionEventDao().writeEvent(permission(now - 30 * minute, "Camera", "android.permission.CAMERA", true))
        db.permissionEventDao().writeEvent(permission(now - 240 * minute, "Maps", "android.permission.ACCESS_FINE_LOCATION", false))

        val feed = loadFeed()

        assertEquals(
            listOf(
                "Permission granted|Camera: CAMERA",
                "Security Scan|42 apps scanned, 3 threats",
                "Installed: Maps|com.example.Maps",
                "Updated: Notes|com.example.Notes",
                "Permission revoked|Maps: ACCESS_FINE_LOCATION",
            ),
            feed.map { "${it.title}|${it.description}" },
        )
        assertEquals(listOf("permission", "scan", "install", "install", "permission"), feed.map { it.type })
    }

    @Test
    fun feedKeepsTenScansTenPermissionChangesOfTheLastWeekAndFifteenItemsInAll() = runBlocking {
        // 12 scans (only the newest 10 are read), 12 recent permission changes (10 kept),
        // permission changes just inside and just outside the 7-day window.
        for (i in 1..12) db.scanHistoryDao().insert(scan(now - i * day / 2 - 1))
        // These 12 changes, one to twelve minutes old, are all newer than every scan, the newest
        // being twelve hours old.
        for (i in 1..12) db.permissionEventDao().writeEvent(permission(now - i * minute, "App$i", "android.permission.CAMERA", true))
        db.permissionEventDao().writeEvent(permission(now - 8 * day, "Old", "android.permission.CAMERA", true))
        // Ten permission changes plus the newest five of the ten scans fill the 15 items, so the
        // older five scans are cut.
        var feed = loadFeed()
        assertEquals(15, feed.size)
        assertEquals(feed.sortedByDescending { it.timestamp }, feed)
        assertEquals(10, feed.count { it.type == "permission" })
        assertEquals(5, feed.count { it.type == "scan" })
        // Eight days old, so outside the seven-day window even though fewer than ten changes would
        // otherwise fit.
        assertTrue(feed.none { it.description.startsWith("Old") })

        // Fewer rows than the cap: everything read is shown, the week's edge decides.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        // Ten minutes inside the window is kept, ten minutes outside is dropped.
        db.permissionEventDao().writeEvent(permission(now - 7 * day + 10 * minute, "Inside", "android.permission.CAMERA", true))
        db.permissionEventDao().writeEvent(permission(now - 7 * day - 10 * minute, "Outside", "android.permission.CAMERA", true))
        // Scans and installs far older than a week are still shown: here the window only filters
        // permission changes.
        db.scanHistoryDao().insert(scan(now - 20 * day))
        db.installEventDao().insert(install(now - 30 * day, "Old", InstallAction.UNINSTALLED))
        feed = loadFeed()
        // Ordered by age: about 7 days, 20 days, 30 days.
        assertEquals(listOf("Inside: CAMERA", "10 apps scanned, 0 threats", "com.example.Old"), feed.map { it.description })
        assertEquals("Uninstalled: Old", feed.last().title)
    }
}
