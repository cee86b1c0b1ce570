package app.background

import android.app.ActivityManager
import android.content.Context

/** Hibernates apps by ending their background processes (HibernateAppsCoroutine, PowerProfiles). */
class AppHibernator(@JvmField val context: Context) {
    @JvmField
    val activityManager: Lazy<ActivityManager> = lazy {
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    companion object {
        /** Packages never hibernated: the system, telephony, input and the launcher. */
        @JvmField
        val PROTECTED_PACKAGES: Set<String> = setOf(
            "android", "system", "com.android.systemui", "com.android.phone", "com.android.settings",
            "com.android.launcher3", "com.google.android.apps.nexuslauncher", "com.google.android.gms",
            "com.google.android.gsf", "com.android.server.telecom", "com.android.inputmethod.latin",
            "com.google.android.inputmethod.latin", "com.android.bluetooth", "com.android.nfc",
        )
    }
}
