/*
 * Test helpers that register fake packages with Robolectric's PackageManager, hash certificate
 * bytes, poll the main looper until a condition holds, and name device-admin components. install
 * builds the ApplicationInfo and PackageInfo, including optional signatures and components, and
 * then records the installer if one is given. The scan tests rely on these fakes looking like
 * installed apps to PackageManager queries.
 */
package app.background

import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import java.security.MessageDigest

/** Feeds packages to Robolectric's PackageManager and waits on the main looper. */
object SecurityTestSupport {
    /**
     * Builds PackageInfo and ApplicationInfo from scratch and installs them through the shadow.
     * Calling it again with the same package replaces the earlier fake instead of adding a second
     * app.
     */
    fun install(
        context: Context,
        pkg: String,
        label: String,
        permissions: List<String>,
        installer: String? = null,
        targetSdk: Int = 34,
        system: Boolean = false,
        signature: ByteArray? = null,
        receivers: List<String> = emptyList(),
        services: List<String> = emptyList(),
    ) {
        val app = ApplicationInfo().apply {
            packageName = pkg
            nonLocalizedLabel = label
            targetSdkVersion = targetSdk
            // Only FLAG_SYSTEM is set or cleared, so no other application flags carry over from
            // defaults.
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        }
        val info = PackageInfo().apply {
            packageName = pkg
            applicationInfo = app
            requestedPermissions = permissions.toTypedArray()
            // Every requested permission is marked granted, one flag per entry, so the arrays stay
            // the same length.
            requestedPermissionsFlags = IntArray(permissions.size) { PackageInfo.REQUESTED_PERMISSION_GRANTED }
            // Empty component lists become null rather than empty arrays.
            this.receivers = receivers.map { ActivityInfo().apply { name = it; packageName = pkg; applicationInfo = app } }
                .toTypedArray().takeIf { it.isNotEmpty() }
            this.services = services.map { ServiceInfo().apply { name = it; packageName = pkg; applicationInfo = app } }
                .toTypedArray().takeIf { it.isNotEmpty() }
            // The certificate is set both through SigningInfo and through the deprecated
            // signatures field, so either way of reading it finds the same bytes.
            if (signature != null) {
                // SigningInfo is created through Robolectric and filled in through its shadow.
                val signingInfo = Shadow.newInstanceOf(SigningInfo::class.java)
                val shadow = Shadow.extract<ShadowSigningInfo>(signingInfo)
                shadow.setSignatures(arrayOf(Signature(signature)))
                shadow.setPastSigningCertificates(arrayOf(Signature(signature)))
                this.signingInfo = signingInfo
                @Suppress("DEPRECATION")
                this.signatures = arrayOf(Signature(signature))
            }
        }
        val spm = shadowOf(context.packageManager)
        spm.installPackage(info)
        // The same package name goes into both installer fields; with no installer, nothing is
        // recorded, which the scan tests read as a sideload.
        if (installer != null) spm.setInstallSourceInfo(pkg, installer, installer)
    }

    /**
     * Hashes the bytes with SHA-256 and writes each digest byte as two lowercase hex digits joined
     * by colons, for example bytes 0x0a and 0xff become "0a:ff".
     */
    fun certificateHash(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString(":") { "%02x".format(it) }

    /**
     * Idles the main looper so posted work runs, then sleeps 10 ms so background coroutines can
     * progress. After 20 seconds check throws IllegalStateException with "timed out".
     */
    fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Names a receiver class after the package; the shadow only needs the component to mark it as
     * an active admin.
     */
    fun admin(pkg: String) = ComponentName(pkg, "$pkg.AdminReceiver")
}
