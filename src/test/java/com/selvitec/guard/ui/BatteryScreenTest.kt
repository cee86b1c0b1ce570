/*
 * Seeds a sticky ACTION_BATTERY_CHANGED broadcast, one daily usage-stats entry and one running
 * service. It then launches MainActivity past onboarding and walks the Battery screen's tabs from
 * the bottom bar, checking the texts each tab shows. A second sticky broadcast later replaces the
 * first one. Leaving the screen and coming back must show the new reading, so the screen reads the
 * battery state again when it is reopened. The activity controller is kept in a field so teardown
 * can shut it down and drain the looper after each run.
 */
package com.selvitec.guard.ui

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.BatteryManager
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.selvitec.guard.ComposeTestSupport
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.MainActivity
import com.selvitec.guard.RootTestSupport
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

/** The Battery bar item shows the fed battery broadcast on the card, the Usage tab the drain, the Services tab the running services. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class BatteryScreenTest {
    private val app = ApplicationProvider.getApplicationContext<GuardApplication>()
    /**
     * Nullable so teardown can skip the lifecycle calls if the test fails before launching.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // Steps down through pause, stop and destroy before the looper is drained.
        controller?.pause()?.stop()?.destroy()
        ComposeTestSupport.drainMainLooper()
    }

    @Test
    fun batteryTabShowsTheBroadcastAndUsageTabTheDrainList() {
        // Level 45 on a scale of 50 shows as 90%. A temperature of 312 tenths of a degree shows as
        // 31.2°C, 4200 mV shows as 4.20 V, and AC plugged while charging shows as "Charging (AC)".
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
            .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"))
        // Installed so the usage and service entries below belong to a known package.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.video"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.video" }
        })
        val now = System.currentTimeMillis()
        // 3,600,000 ms in the foreground is what the Usage tab shows as "Foreground 1 h 0 min".
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
            UsageStatsBuilder.newBuilder().setPackageName("com.example.video").setFirstTimeStamp(now - 7_200_000)
                .setLastTimeStamp(now - 1_000).setTotalTimeInForeground(3_600_000).build())
        // A background service started two hours after a boot ten hours ago (activeSince is time since boot).
        SystemClock.setCurrentTimeMillis(10 * 3_600_000L)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName("com.example.video", "com.example.video.SyncService")
            // Two hours before the current elapsed time, which the Services tab shows as "running
            // 2 h 0 min".
            activeSince = SystemClock.elapsedRealtime() - 2 * 3_600_000L
            process = "com.example.video"
        }))

        // The root shows onboarding until its completion is stored.
        RootTestSupport.completeOnboarding(app)
        // setup() takes the activity through create, start and resume, and makes it visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        // The first screen must be Home before the Battery bar item is tapped.
        RootTestSupport.settleUntilText(activity, "Home")
        ComposeTestSupport.click(activity, "Battery")

        // Waits for the health line, which only appears once the seeded broadcast has been read.
        var shown = RootTestSupport.settleUntil(activity) { "Health: Good (100/100)" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("90%", "Health: Good (100/100)", "Temperature: 31.2°C", "Voltage: 4.20 V", "Charging (AC)")))
        assertTrue(shown.toString(), "• Unplug at 80% to slow battery wear" in shown)
        assertTrue(shown.toString(), shown.containsAll(listOf("Normal", "Power Saver", "Ultra Saver", "Charge guard")))

        ComposeTestSupport.click(activity, "Usage")
        shown = RootTestSupport.settleUntil(activity) { "Restrict background" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("com.example.video", "Restrict background")))
        // Only the prefix is checked, because the seeded data does not fix the background time.
        assertTrue(shown.toString(), shown.any { it.startsWith("Foreground 1 h 0 min · Background ") })

        // "Restrict background" opens the app's settings page.
        ComposeTestSupport.click(activity, "Restrict background")
        // The settings intent is started from the activity, so it is read from the activity's
        // shadow.
        val started = shadowOf(activity).nextStartedActivity
        assertTrue(started.toString(), started.action == android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS &&
            started.data.toString() == "package:com.example.video")

        ComposeTestSupport.click(activity, "Services")
        shown = RootTestSupport.settleUntil(activity) { "SyncService" in it }
        // One seeded service gives "1 services running", and the assertion also expects a "HIGH"
        // label among the texts.
        assertTrue(shown.toString(), shown.containsAll(listOf("1 services running", "Background · running 2 h 0 min", "HIGH")))

        // History: one snapshot so far, so the chart and the long-term stats wait for more data.
        ComposeTestSupport.click(activity, "History")
        shown = RootTestSupport.settleUntil(activity) { "Long-term stats" in it }
        assertTrue(shown.toString(), "Not enough data yet — keep using the app to build battery history" in shown)

        // A new reading (12 %, 46.3 °C, overheating, unplugged) shows when the screen is opened again.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 12).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 463).putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT))
        // Going to Home and back makes the Battery screen load again with the newer sticky
        // broadcast.
        ComposeTestSupport.click(activity, "Home")
        RootTestSupport.settleUntilText(activity, "Quick Scan")
        ComposeTestSupport.click(activity, "Battery")
        // The screen comes back on another tab, so Overview is selected explicitly.
        RootTestSupport.settleUntilText(activity, "Overview")
        ComposeTestSupport.click(activity, "Overview")
        shown = RootTestSupport.settleUntil(activity) { "12%" in it }
        // Level 12 on a scale of 100 shows as 12%, 463 tenths shows as 46.3°C, and a discharging
        // status shows as "Not charging".
        assertTrue(shown.toString(), shown.containsAll(listOf("Temperature: 46.3°C", "Not charging")))
    }
}
