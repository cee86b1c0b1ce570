package com.selvitec.guard.antitheft

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent

/** The app's device admin (res/xml/device_admin.xml: force-lock, wipe-data) for anti-theft. */
class GuardDeviceAdminReceiver : DeviceAdminReceiver() {
    override fun onDisableRequested(context: Context, intent: Intent): CharSequence =
        "Anti-theft lock and wipe stop working when device admin is turned off."
}
