/*
 * Publishes the connected service through the static instance field. The field is set in
 * onServiceConnected and cleared in both onUnbind and onDestroy, so a null check tells other code
 * whether the service is active. Events and interrupts are ignored.
 */
package com.selvitec.guard.accessibility

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent

/** The accessibility service "Example Shield Tuner"; [instance] is set while the system has it connected. */
class GuardAccessibilityService : AccessibilityService() {

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    override fun onUnbind(intent: Intent?): Boolean {
        instance = null
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    companion object {
        /**
         * Volatile, so a write made in the service's callbacks is seen by readers on other
         * threads.
         */
        @JvmField
        @Volatile
        var instance: GuardAccessibilityService? = null
    }
}
