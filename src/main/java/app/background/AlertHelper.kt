package app.background

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import com.selvitec.guard.antitheft.GuardDeviceAdminReceiver

/** Anti-theft actions through the app's device admin ([adminComponent]). */
class AlertHelper(private val context: Context) {

    @JvmField
    val adminComponent: Lazy<ComponentName> = lazy { ComponentName(context, GuardDeviceAdminReceiver::class.java) }

    private val policyManager: DevicePolicyManager
        get() = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager

    fun isAdminActive(): Boolean = policyManager.isAdminActive(adminComponent.value)

    /** Locks the device; false without admin rights. */
    fun lockNow(): Boolean {
        if (!isAdminActive()) return false
        policyManager.lockNow()
        return true
    }

    /** Wipes the device (flags 0); false without admin rights. */
    fun wipeData(): Boolean {
        if (!isAdminActive()) return false
        policyManager.wipeData(0)
        return true
    }
}
