package app.background

import android.app.ActivityManager
import android.content.Context
import android.text.format.Formatter
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.selvitec.guard.ComposeTestSupport
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.ui.viewmodel.OptimizerViewModel
import com.selvitec.guard.ui.viewmodel.ProcessMemoryShadow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J23: the optimizer screen, with the view model the app component builds, shows its tabs and the RAM card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp", shadows = [ProcessMemoryShadow::class])
class OptimizerScreenTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun drainMainLooper() = ComposeTestSupport.drainMainLooper()

    @Test
    fun optimizerScreenShowsTabsAndRamCard() {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = 8L shl 30
            availMem = 2L shl 30
        })
        val component = (context as GuardApplication).generatedComponent() as AppComponentImpl
        val model = component.viewModelProviders(null)[OptimizerViewModel::class.java]!!.get() as OptimizerViewModel
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen takes its model from the activity's store, where the component's instance is put first.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(model)!!
        })[OptimizerViewModel::class.java]
        activity.setContent { OptimizerScreens.OptimizerScreen(null, currentComposer, 0) }

        val free = Formatter.formatFileSize(context, 2L shl 30) + " free"
        var shown = emptyList<String>()
        for (i in 0 until 200) {
            ComposeTestSupport.settle(32)
            shown = ComposeTestSupport.texts(activity)
            if (free in shown && "Quick Stats" in shown) break
            Thread.sleep(10)
        }
        for (tab in listOf("Overview", "Cache", "Processes", "Duplicates", "Bloatware", "Hibernate")) {
            assertTrue(shown.toString(), shown.any { it == tab || it.startsWith("$tab (") })
        }
        assertTrue(shown.toString(), "RAM" in shown)
        assertTrue(shown.toString(), free in shown)
        // The overview tab's quick stats: RAM used is total minus available.
        assertTrue(shown.toString(), "Quick Stats" in shown)
        assertTrue(shown.toString(), Formatter.formatFileSize(context, 6L shl 30) in shown)
        activity.finish()
    }
}
