/*
 * Robolectric tests that drive ProtectionService through its start commands and feed it
 * package-added broadcasts, then check its foreground notification and the install alert it posts.
 * A third test calls ScanEngine directly on packages with known permissions and install sources.
 * Packages are always put into the shadow package manager before the service or engine looks them
 * up. Each broadcast is followed by idling the main looper, so the registered SystemEventReceiver
 * has run before any notification is read.
 */
package com.selvitec.guard.protection

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.background.ScanEngine
import app.background.SystemEventReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProtectionServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter rather than a stored value, so every access fetches the shadow of the current
     * NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Registers a package whose requested permissions are exactly the given strings. When an
     * installer is given, it is passed as both install-source arguments; without one, no install
     * source is set, and the scan test relies on that to model a sideloaded app.
     */
    private fun install(pkg: String, vararg permissions: String, installer: String? = null) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        if (installer != null) shadowOf(app.packageManager).setInstallSourceInfo(pkg, installer, installer)
    }

    /**
     * An update is the same ACTION_PACKAGE_ADDED broadcast with EXTRA_REPLACING set to true.
     */
    private fun added(pkg: String, replacing: Boolean = false) =
        Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$pkg")).putExtra(Intent.EXTRA_REPLACING, replacing)

    @Test
    fun startedServicePostsItsForegroundNotificationThenAnInstallAlertForANewPackage() {
        install("com.example.fresh")
        // A second start command replaces the package receiver rather than adding another.
        val controller = Robolectric.buildService(ProtectionService::class.java).create().startCommand(0, 1).startCommand(0, 2)
        // Two start commands must still leave exactly one SystemEventReceiver registered.
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is SystemEventReceiver })
        val service = shadowOf(controller.get())
        assertEquals(1005, service.lastForegroundNotificationId)
        assertEquals("protection_service", service.lastForegroundNotification.channelId)
        assertEquals("Real-time protection is active", service.lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))
        // The channel is created at minimum importance.
        assertEquals(NotificationManager.IMPORTANCE_MIN, app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("protection_service").importance)

        app.sendBroadcast(added("com.example.fresh"))
        // Delivers the broadcast and runs the work it queues before the alert is read.
        shadowOf(Looper.getMainLooper()).idle()
        val alert = notifications.getNotification(1002)
        assertEquals("install_guard", alert.channelId)
        assertEquals("com.example.fresh is safe", alert.extras.getString(Notification.EXTRA_TITLE))
        // The alert must clear itself when tapped.
        assertTrue(alert.flags and Notification.FLAG_AUTO_CANCEL != 0)
        controller.destroy()
    }

    @Test
    fun updatesAreNotAlertedAndARiskyInstallIsNotCalledSafe() {
        install("com.example.spy", "android.permission.READ_SMS", "android.permission.RECORD_AUDIO", "android.permission.CAMERA")
        val controller = Robolectric.buildService(ProtectionService::class.java).create().startCommand(0, 1)
        // The package is the same risky one, but EXTRA_REPLACING marks the broadcast as an update,
        // so no alert may be posted.
        app.sendBroadcast(added("com.example.spy", replacing = true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, notifications.getNotification(1002))

        app.sendBroadcast(added("com.example.spy"))
        shadowOf(Looper.getMainLooper()).idle()
        // The same package sent as a fresh install gets an alert, and its three sensitive
        // permissions make the title a risk warning.
        assertEquals("com.example.spy may be risky", notifications.getNotification(1002).extras.getString(Notification.EXTRA_TITLE))
        controller.destroy()
    }

    @Test
    fun scanScoresRiskyPermissionsAndSideloading() {
        val engine = ScanEngine(app)
        install("com.example.store", "android.permission.CAMERA", "android.permission.INTERNET", installer = "com.android.vending")
        install("com.example.side", "android.permission.CAMERA", "android.permission.READ_SMS", "android.permission.SEND_SMS")
        // A Play Store install asking for CAMERA and INTERNET scores 10, while a package with no
        // install source asking for CAMERA, READ_SMS and SEND_SMS scores 50.
        assertEquals(10, engine.scan("com.example.store"))
        assertEquals(50, engine.scan("com.example.side"))
        // isSafe must accept the score of 10 and reject the score of 50.
        assertTrue(engine.isSafe("com.example.store"))
        assertFalse(engine.isSafe("com.example.side"))
        // A package the package manager does not know gets null instead of a score.
        assertEquals(null, engine.scan("com.example.missing"))
    }
}
