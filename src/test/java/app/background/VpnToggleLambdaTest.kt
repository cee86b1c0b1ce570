/*
 * Drives VpnToggleLambda against Robolectric's VpnService shadow, whose prepare result decides
 * whether VPN consent is already granted, while a recording launcher stands in for the consent
 * screen. With consent, invoking true and then false starts and stops GuardVpnService and mirrors
 * each value into the state. Without consent, the consent intent goes to the launcher and neither
 * the state nor any service changes.
 */
package app.background

import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import com.selvitec.guard.protection.GuardVpnService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class VpnToggleLambdaTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Intents handed to the fake launcher, in order; an empty list at the end means no consent
     * screen was requested.
     */
    private val launched = mutableListOf<Intent>()

    /** The consent screen's launcher; what it was asked to show is recorded. */
    private val consentLauncher = object : ActivityResultLauncher<Intent>() {
        override fun launch(input: Intent, options: ActivityOptionsCompat?) {
            launched += input
        }
        override fun unregister() {}
        override val contract = ActivityResultContracts.StartActivityForResult()
    }

    /**
     * The prepare result is set through a static shadow call, so it is cleared after each test so
     * it cannot carry into the next one.
     */
    @After
    fun reset() = ShadowVpnService.reset()

    @Test
    fun withConsentTheSwitchStartsAndStopsTheService() {
        // A null prepare result means consent already exists, so the toggle should go straight to
        // the service.
        ShadowVpnService.setPrepareResult(null)
        val state = mutableStateOf<Any?>(false)
        val toggle = VpnToggleLambda(app, VpnController(consentLauncher), state, 6)

        toggle.invoke(true)
        assertEquals(true, state.value)
        assertEquals(GuardVpnService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        toggle.invoke(false)
        assertEquals(false, state.value)
        assertEquals(GuardVpnService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Consent was never asked for, because prepare reported it as granted.
        assertEquals(emptyList<Intent>(), launched)
    }

    @Test
    fun withoutConsentTheSwitchAsksForItAndStartsNothing() {
        val consent = Intent("android.net.vpn.PREPARE")
        // Any non-null prepare result means consent is missing; assertSame below checks that this
        // exact intent object reaches the launcher.
        ShadowVpnService.setPrepareResult(consent)
        val state = mutableStateOf<Any?>(false)

        VpnToggleLambda(app, VpnController(consentLauncher), state, 6).invoke(true)

        assertSame(consent, launched.single())
        // The switch stays off and no service start is recorded while consent is pending.
        assertEquals(false, state.value)
        assertNull(shadowOf(app).nextStartedService)
    }
}
