/*
 * Checks under Robolectric the three readings the onboarding permission cards rely on: whether the
 * accessibility service is listed in the secure settings, whether the service instance is held
 * while it is connected, and the usage-stats app-op mode. Each test writes the state through
 * Robolectric's settings store, the service lifecycle or the AppOpsManager shadow, then reads it
 * back through the status objects.
 */
package app.background

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.selvitec.guard.accessibility.GuardAccessibilityService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The states the onboarding permission cards re-read (AccessibilityStep, PermissionsStep). */
@RunWith(RobolectricTestRunner::class)
class PermissionStatusTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Writes the colon-separated list of enabled services straight into Settings.Secure, which is
     * the value the accessibility status check is expected to parse.
     */
    private fun enabledServices(value: String?) =
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, value)

    @Test
    fun accessibilityStatusFollowsTheEnabledService() {
        // Nothing has been written yet, so the setting is unset and the service must read as
        // disabled.
        assertFalse(AccessibilityStatus.isServiceEnabled(context))
        enabledServices("com.other/.Reader:com.selvitec.guard/.accessibility.GuardAccessibilityService")
        assertTrue(AccessibilityStatus.isServiceEnabled(context))
        // The only difference is a trailing "X" on the class name, so a prefix or substring match
        // would wrongly report the service as enabled here.
        enabledServices("com.other/.Reader:com.selvitec.guard/.accessibility.GuardAccessibilityServiceX")
        assertFalse(AccessibilityStatus.isServiceEnabled(context))
    }

    @Test
    fun serviceInstanceIsHeldOnlyWhileConnected() {
        val service = Robolectric.setupService(GuardAccessibilityService::class.java)
        // onServiceConnected is protected on AccessibilityService, so reflection with isAccessible
        // set calls it the way the system would after binding.
        GuardAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        assertSame(service, GuardAccessibilityService.instance)
        // After unbinding, the test expects the shared instance to be cleared, so callers cannot
        // reach a service that is no longer connected.
        service.onUnbind(null)
        assertNull(GuardAccessibilityService.instance)
    }

    @Test
    fun usageAccessFollowsTheAppOpsMode() {
        val appOps = shadowOf(context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        // Grants usage access for this process's own uid and package, which is the pair the status
        // check is expected to query.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        assertTrue(PermissionStatus.isGranted(context))
        // MODE_IGNORED must read as not granted; only MODE_ALLOWED counts in this test.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_IGNORED)
        assertFalse(PermissionStatus.isGranted(context))
    }
}
