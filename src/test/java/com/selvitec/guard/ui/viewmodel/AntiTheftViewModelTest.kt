/*
 * Checks that AntiTheftViewModel leaves the device alone while Guard's device-admin component is
 * inactive, and reaches the policy manager once it is active. The DevicePolicyManager shadow
 * counts wipe calls, and KeyguardManager shows whether the lock took effect.
 */
package com.selvitec.guard.ui.viewmodel

import android.app.Application
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selvitec.guard.antitheft.GuardDeviceAdminReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AntiTheftViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val policyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    /**
     * This admin component is the one the shadow is told is active in the second test.
     */
    private val admin = ComponentName(context, GuardDeviceAdminReceiver::class.java)
    private val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

    @Test
    fun withoutAdminWipeAndLockDoNothing() {
        val viewModel = viewModelFromApp(context, AntiTheftViewModel::class.java)
        assertFalse(viewModel.state.value.adminActive)

        assertFalse(viewModel.wipeDevice())
        assertFalse(viewModel.lockDevice())
        assertEquals(0L, shadowOf(policyManager).wipeCalledTimes)
        assertFalse(keyguard.isDeviceLocked)
    }

    @Test
    fun withAdminLockAndWipeReachThePolicyManager() {
        val viewModel = viewModelFromApp(context, AntiTheftViewModel::class.java)
        // Activating the admin in the shadow comes first. refresh() then re-reads the admin status
        // before adminActive is checked.
        shadowOf(policyManager).setActiveAdmin(admin)
        viewModel.refresh()
        assertTrue(viewModel.state.value.adminActive)

        assertTrue(viewModel.lockDevice())
        assertTrue(keyguard.isDeviceLocked)
        assertTrue(viewModel.wipeDevice())
        // The wipe is counted exactly once, and the state records that it was requested.
        assertEquals(1L, shadowOf(policyManager).wipeCalledTimes)
        assertTrue(viewModel.state.value.wipeRequested)
    }
}
