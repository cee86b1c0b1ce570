/*
 * Launches MainActivity on a fresh start and checks that the onboarding pager, not the home
 * screen, shows first. Tapping Skip must replace the pager with home and store the completion flag
 * in UserPreferences. That flag is written away from the test thread, so it is polled. The
 * activity is torn down and the main looper drained after the test.
 */
package app.background

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selvitec.guard.ComposeTestSupport
import com.selvitec.guard.MainActivity
import com.selvitec.guard.R
import com.selvitec.guard.RootTestSupport
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** A fresh start shows the onboarding pager; Skip stores its completion and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OnboardingScreenTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Nullable so tearDown skips the lifecycle calls when setup never built the activity.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // Pausing, stopping and destroying in order takes the activity through its normal teardown
        // before leftover main-looper work is run.
        controller?.pause()?.stop()?.destroy()
        ComposeTestSupport.drainMainLooper()
    }

    @Test
    fun freshStartShowsOnboardingAndSkipStoresCompletionAndShowsHome() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val welcome = context.getString(R.string.onboarding_welcome_title)
        // Advances the UI until the welcome title appears and returns the texts shown at that
        // point.
        var texts = RootTestSupport.settleUntilText(activity, welcome)
        assertTrue(texts.toString(), welcome in texts && "Next" in texts)
        // "Quick Scan" belongs to the home screen, so its absence shows onboarding covers it.
        assertFalse(texts.toString(), "Quick Scan" in texts)

        ComposeTestSupport.click(activity, "Skip")
        texts = RootTestSupport.settleUntilText(activity, "Quick Scan")
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Quick Scan")))
        assertFalse(texts.toString(), welcome in texts)
        // completeOnboarding writes the flag from the view model's scope on the store's own thread.
        val preferences = UserPreferences(context)
        var stored = false
        // Up to 100 reads, 20 ms apart (about two seconds), each taking the flow's current first
        // value.
        for (i in 0 until 100) {
            stored = runBlocking { preferences.onboardingCompleted.first() }
            if (stored) break
            Thread.sleep(20)
        }
        assertTrue(stored)
    }
}
