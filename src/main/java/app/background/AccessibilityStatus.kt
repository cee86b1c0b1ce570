/*
 * Reports whether the app's accessibility service appears in the system's colon-separated list of
 * enabled accessibility services.
 */
package app.background

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import com.selvitec.guard.accessibility.GuardAccessibilityService

/** Whether the user has enabled GuardAccessibilityService in the system accessibility settings. */
object AccessibilityStatus {
    @JvmStatic
    fun isServiceEnabled(context: Context): Boolean {
        val expected = ComponentName(context, GuardAccessibilityService::class.java)
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?: return false
        // Parsed ComponentNames are compared rather than raw strings, so short and fully qualified
        // flattened forms both match; an entry that fails to parse gives null and never matches.
        return enabled.split(':').any { ComponentName.unflattenFromString(it.trim()) == expected }
    }
}
