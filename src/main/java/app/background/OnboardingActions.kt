package app.background

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import com.selvitec.guard.ui.viewmodel.OnboardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Skip (and the last page's finish): stores that onboarding is done, then leaves it. */
class SkipAction(
    private val viewModel: OnboardingViewModel?,
    private val onComplete: Function0<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel?.completeOnboarding()
        onComplete.invoke()
    }
}

/** Next: scrolls the onboarding pager one page on. */
class NextPageAction(
    private val scope: CoroutineScope,
    private val kind: Int,
    private val pager: PagerState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { pager.animateScrollToPage(pager.currentPage + 1) }
    }
}

/**
 * A permission card's request button. kind: 0 accessibility settings, 1 all-files access,
 * 2 location (fine + coarse), 3 notifications, 4 usage-access settings. [launcher] is the card's
 * result launcher, registered with the contract the kind needs.
 */
class PermissionAction(
    private val launcher: ActivityResultLauncher<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> launchIntent(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    launchIntent(
                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            .setData(Uri.parse("package:$APP_PACKAGE"))
                    )
                } catch (e: ActivityNotFoundException) {
                    // Some devices have only the list of all apps.
                    launchIntent(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                }
            }
            2 -> (launcher as ActivityResultLauncher<Array<String>>).launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
            3 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (launcher as ActivityResultLauncher<String>).launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            else -> launchIntent(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launchIntent(intent: Intent) = (launcher as ActivityResultLauncher<Intent>).launch(intent)

    private companion object {
        const val APP_PACKAGE = "com.selvitec.guard"
    }
}
