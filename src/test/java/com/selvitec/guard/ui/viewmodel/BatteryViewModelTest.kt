/*
 * Tests BatteryViewModel, built from the generated component's providers. Three behaviours are
 * covered: the health card and stored snapshot made from a sticky battery broadcast; the drain
 * ranking made from usage stats and installed permissions; and charge-guard notifications raised
 * by battery broadcasts. Every view model is put in a ViewModelStore, so clearing the store after
 * each test clears them, and the main looper is then idled. Results loaded on IO are awaited by
 * idling the looper and polling.
 */
package com.selvitec.guard.ui.viewmodel

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.BatteryManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.background.AppComponentImpl
import app.background.UsageRiskLevel
import com.selvitec.guard.GuardApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class BatteryViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val component = (app as GuardApplication).generatedComponent() as AppComponentImpl
    /**
     * This is a getter, so each use takes the shadow of the current NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private val store = ViewModelStore()

    /**
     * Each view model is stored under a fresh key (battery0, battery1, …), so none replaces
     * another before the store is cleared.
     */
    private fun viewModel() =
        (component.viewModelProviders(SavedStateHandle())[BatteryViewModel::class.java]!!.get() as BatteryViewModel)
            .also { store.put("battery${store.keys().size}", it) }

    @After
    fun clearViewModels() {
        // Clearing the store clears every stored view model. Idling then runs whatever that posts
        // to the main looper.
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [read] gives a value that passes [ok] (the view model loads on IO). */
    private fun <T> await(read: () -> T?, ok: (T) -> Boolean = { true }): T {
        // Tries up to 500 times with 10 ms sleeps, then throws "timed out".
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (value != null && ok(value)) return value
            Thread.sleep(10)
        }
        error("timed out")
    }

    /**
     * scale defaults to 100, so [level] is the percentage unless a scale is given.
     */
    private fun battery(level: Int, status: Int, scale: Int = 100) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale)
        .putExtra(BatteryManager.EXTRA_STATUS, status)

    private fun install(pkg: String, flags: Int = 0, vararg permissions: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply { packageName = pkg; this.flags = flags }
        })

    @Test
    fun stickyBatteryBroadcastGivesTheHealthCardAndOneStoredSnapshot() {
        // The broadcast is sticky, so a registration receives it at once. Level 45 of scale 50
        // gives 90%. Temperature 312 tenths of a degree gives 31.2, and 4200 mV gives 4.2 V,
        // matching the assertions.
        app.sendStickyBroadcast(battery(45, BatteryManager.BATTERY_STATUS_CHARGING, scale = 50)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
            .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"))
        // The charge counter is expected to be copied into the stored snapshot row.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_000_000)

        val vm = viewModel().apply { refresh() }
        val health = await({ vm.batteryHealth.value })
        assertEquals(90, health.levelPercent)
        assertEquals(31.2f, health.temperature, 0.001f)
        assertEquals(4.2f, health.voltage, 0.001f)
        assertEquals("AC", health.chargeSource)
        assertEquals(100, health.healthScore)
        assertEquals("Good", health.healthLabel)
        assertEquals(listOf("Unplug at 80% to slow battery wear"), health.recommendations)

        val dao = component.databaseProvider.get().batterySnapshotDao()
        // Polls until a snapshot row exists, then waits 100 ms more so that a second write would
        // show up in the size check.
        val rows = await({ runBlocking { dao.getAll().first() } }, { it.isNotEmpty() })
        Thread.sleep(100)
        assertEquals(1, runBlocking { dao.getAll().first() }.size)
        assertEquals(90, rows.single().levelPercent)
        assertEquals(3_000_000, rows.single().chargeCounter)
        assertTrue(rows.single().isCharging)
    }

    @Test
    fun usageStatsRankTheDrainList() {
        install("com.example.video", 0, "android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        install("com.example.chat")
        install("com.example.brief")
        // FLAG_SYSTEM marks this package as a system app. It has two hours of use but is missing
        // from the expected list.
        install("com.android.systemthing", ApplicationInfo.FLAG_SYSTEM)
        val now = System.currentTimeMillis()
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // Each entry is a daily stat spanning the last two hours with [ms] of foreground time.
        fun used(pkg: String, ms: Long) = usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY,
            UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 7_200_000)
                .setLastTimeStamp(now - 1_000).setTotalTimeInForeground(ms).build())
        used("com.example.chat", 3_600_000)
        used("com.example.video", 14_400_000)
        // Thirty seconds of use is not expected to put com.example.brief on the drain list.
        used("com.example.brief", 30_000)
        used("com.android.systemthing", 7_200_000)

        val vm = viewModel().apply { refresh() }
        val drain = await({ vm.drainApps.value }, { it.isNotEmpty() })
        // video, with four hours, ranks above chat, with one hour.
        assertEquals(listOf("com.example.video", "com.example.chat"), drain.map { it.packageName })
        // video: usage share 100 (x0.4) + 2 of 8 sensitive permissions, 25 (x0.2) = 45; chat: share 25 = 10.
        assertEquals(listOf(45, 10), drain.map { it.score })
        assertEquals(listOf(UsageRiskLevel.MODERATE, UsageRiskLevel.MINIMAL), drain.map { it.riskLevel })
        assertEquals(1200f, drain.first().drainEstimate, 0.01f)
    }

    @Test
    fun chargeGuardNotifiesAt80PercentOncePerChargingSession() {
        val vm = viewModel()
        // Charge guard is enabled before any broadcast is sent.
        vm.setChargeGuardEnabled(true)
        fun send(level: Int, status: Int = BatteryManager.BATTERY_STATUS_CHARGING) {
            app.sendBroadcast(battery(level, status))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Returns the title of notification [id], or null when none is posted.
        fun title(id: Int) = notifications.getNotification(id)?.extras?.getString(Notification.EXTRA_TITLE)

        // At 79% while charging, nothing is posted under id 3001.
        send(79)
        assertNull(title(3001))
        // Reaching 80% while charging posts notification 3001 on the charge_guard_channel.
        send(80)
        assertEquals("Battery at 80%", title(3001))
        assertEquals("charge_guard_channel", notifications.getNotification(3001).channelId)
        // All notifications are cancelled so the next check shows whether a new one was posted.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        send(85)
        // A second rise within the same charging session posts nothing.
        assertEquals(0, notifications.allNotifications.size)

        // A new session (after unplugging) warns again; a full charge after 30 minutes adds the second notice.
        send(85, BatteryManager.BATTERY_STATUS_DISCHARGING)
        send(86)
        assertEquals("Battery at 86%", title(3001))
        // Moving chargeStartTime 31 minutes back makes the full-charge notice report "charging for
        // 31 minutes."
        vm.chargeMonitor.chargeStartTime = System.currentTimeMillis() - 31 * 60_000L
        send(100, BatteryManager.BATTERY_STATUS_FULL)
        assertEquals("Fully charged — unplug recommended", title(3002))
        assertTrue(notifications.getNotification(3002).extras.getString(Notification.EXTRA_TEXT)!!.endsWith("charging for 31 minutes."))

        // With the guard disabled, a new session that climbs from 85% to 90% posts nothing.
        vm.setChargeGuardEnabled(false)
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        send(85, BatteryManager.BATTERY_STATUS_DISCHARGING)
        send(90)
        assertEquals(0, notifications.allNotifications.size)
    }
}
