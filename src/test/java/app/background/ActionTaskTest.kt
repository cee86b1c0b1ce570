package app.background

import android.app.Activity
import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.selvitec.guard.antitheft.GuardDeviceAdminReceiver
import com.selvitec.guard.ui.viewmodel.AntiTheftViewModel
import com.selvitec.guard.ui.viewmodel.SettingsViewModel
import com.selvitec.guard.ui.viewmodel.awaitUntil
import com.selvitec.guard.ui.viewmodel.viewModelFromApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ActionTask's app kinds as the screens build them, run against the view models the app component makes. */
@RunWith(RobolectricTestRunner::class)
class ActionTaskTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun kind0AsksForDeviceAdminForTheAppsReceiver() {
        val alertHelper = viewModelFromApp(context, AntiTheftViewModel::class.java).alertHelper
        // The screen passes its LocalContext, the activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActionTask(alertHelper, activity, 0).invoke()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, intent.action)
        @Suppress("DEPRECATION")
        assertEquals(ComponentName(context, GuardDeviceAdminReceiver::class.java), intent.getParcelableExtra<ComponentName>(DevicePolicyManager.EXTRA_DEVICE_ADMIN))
    }

    @Test
    fun kind28StoresTheThemeTheSettingsCardPicked() {
        val viewModel = viewModelFromApp(context, SettingsViewModel::class.java)
        ActionTask(viewModel, 28, ThemeMode.LIGHT).invoke()
        awaitUntil("the theme is stored") { runBlocking { UserPreferences(context).themeMode.first() } == ThemeMode.LIGHT }
    }

    @Test
    fun otherKindsShareTheReportThroughAChooser() {
        val viewModel = viewModelFromApp(context, SettingsViewModel::class.java)
        ActionTask(context, 29, viewModel).invoke()
        var started: Intent? = null
        awaitUntil("the chooser is started") { started = shadowOf(context).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        @Suppress("DEPRECATION")
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Security report"))
    }
}
