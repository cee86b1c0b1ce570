package app.background

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.BatteryManager
import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.data.local.BatterySnapshot
import com.selvitec.guard.ui.viewmodel.BatteryViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BatteryRulesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun healthScoreStartsFromTheReportedStatusAndLosesPointsForHeatAndVoltage() {
        assertEquals(100, BatteryHealthAnalyzer.score(BatteryManager.BATTERY_HEALTH_GOOD, 30f, 4.0f))
        assertEquals(90, BatteryHealthAnalyzer.score(BatteryManager.BATTERY_HEALTH_GOOD, 42f, 4.0f))
        assertEquals(70, BatteryHealthAnalyzer.score(BatteryManager.BATTERY_HEALTH_GOOD, 46f, 4.6f))
        assertEquals(20, BatteryHealthAnalyzer.score(BatteryManager.BATTERY_HEALTH_OVERHEAT, 46f, 4.0f))
        assertEquals(0, BatteryHealthAnalyzer.score(BatteryManager.BATTERY_HEALTH_DEAD, 50f, 2.0f))
        assertEquals(listOf("Good", "Fair", "Fair", "Poor"), listOf(80, 79, 50, 49).map { BatteryHealthAnalyzer.labelOf(it) })
    }

    private fun snapshot(hoursAgo: Long, level: Int, score: Int, charging: Boolean = false, temp: Float = 30f) =
        BatterySnapshot(0L, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hoursAgo), level, temp, 4.0f, charging, score, 0, 0L, 0)

    @Test
    fun longTermStatsNeedTenReadingsOverADayAndCountRisesAsChargeCycles() {
        val few = FilterConfig.from(listOf(snapshot(30, 50, 90), snapshot(1, 100, 90)))
        assertFalse(few.hasEnoughData)
        assertNull(few.degradationTrend)

        // Ten readings over 45 hours: the level climbs 20 -> 100 twice (160 points = 1.6 cycles).
        val levels = listOf(20, 60, 100, 60, 20, 60, 100, 80, 70, 70)
        val scores = listOf(95, 95, 95, 95, 95, 92, 92, 92, 92, 92)
        val stats = FilterConfig.from(levels.indices.map { snapshot(45L - it * 5, levels[it], scores[it], temp = 30f + it) })
        assertTrue(stats.hasEnoughData)
        assertEquals(1.6, stats.estimatedChargeCycles, 1e-9)
        assertEquals(34.5, stats.averageTemperature, 1e-6)
        assertEquals(39.0, stats.maxTemperature, 1e-6)
        assertEquals(DegradationTrend.SLOW_DEGRADATION, stats.degradationTrend)
        assertEquals(DegradationTrend.STABLE, FilterConfig.trendOf(listOf(90, 91, 90, 90)))
        assertEquals(DegradationTrend.FAST_DEGRADATION, FilterConfig.trendOf(listOf(90, 90, 80, 80)))
        assertEquals(DegradationTrend.IMPROVING, FilterConfig.trendOf(listOf(80, 80, 85, 85)))
    }

    @Test
    fun runningServicesAreSortedByDurationWithPriorities() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.sync"; applicationInfo = ApplicationInfo().apply { packageName = "com.example.sync" }
        })
        // Android reports activeSince on the elapsedRealtime clock: ten hours since boot here.
        SystemClock.setCurrentTimeMillis(10 * 3_600_000L)
        val sinceBoot = SystemClock.elapsedRealtime()
        fun service(cls: String, minutes: Long, foreground: Boolean = false) = ActivityManager.RunningServiceInfo().apply {
            service = ComponentName("com.example.sync", cls)
            activeSince = sinceBoot - minutes * 60_000L
            this.foreground = foreground
            process = "com.example.sync"
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(
            service("Short", 5), service("Background", 120), service("Player", 90, foreground = true), service("Medium", 20)))
        val vm = (app as GuardApplication).let { (it.generatedComponent() as AppComponentImpl).viewModelProviders(SavedStateHandle()) }[BatteryViewModel::class.java]!!.get() as BatteryViewModel
        val entries = runBlocking { RunningAppsContinuation(vm).run() }
        ViewModelStore().apply { put("battery", vm) }.clear()
        assertEquals(listOf("Background", "Player", "Medium", "Short"), entries.map { it.serviceName.substringAfterLast('.') })
        assertEquals(listOf(120L, 90L, 20L, 5L), entries.map { it.durationMillis / 60_000L })
        assertEquals(listOf(ServicePriority.HIGH, ServicePriority.MEDIUM, ServicePriority.MEDIUM, ServicePriority.LOW), entries.map { it.priority })
    }

    @Test
    fun powerSaverHibernatesBackgroundAppsButNotProtectedOnes() {
        fun process(pkg: String, importance: Int) = ActivityManager.RunningAppProcessInfo(pkg, 1, arrayOf(pkg)).apply { this.importance = importance }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            process("com.example.cached", ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED),
            process("com.example.music", ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE),
            process("com.android.systemui", ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED),
            process("com.example.visible", ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)))
        val vm = ((app as GuardApplication).generatedComponent() as AppComponentImpl).viewModelProviders(SavedStateHandle())[BatteryViewModel::class.java]!!.get() as BatteryViewModel
        assertEquals(listOf("com.example.cached"), vm.hibernate(PowerProfile.POWER_SAVER))
        assertEquals("com.example.cached", shadowOf(app.getSystemService(ActivityManager::class.java)).backgroundPackage)
        assertEquals(listOf("com.example.cached", "com.example.music"), vm.hibernate(PowerProfile.ULTRA_SAVER))
        ViewModelStore().apply { put("battery", vm) }.clear()
    }
}
