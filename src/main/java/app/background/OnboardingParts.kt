package app.background

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Rating colours of the Onboarding/Security screens, as packed colour values (Color.value). */
object Palette {
    @JvmField val criticalColor: Long = Color(0xFFD32F2F).value.toLong()
    @JvmField val poorColor: Long = Color(0xFFF57C00).value.toLong()
    @JvmField val fairColor: Long = Color(0xFFFBC02D).value.toLong()
    @JvmField val goodColor: Long = Color(0xFF7CB342).value.toLong()
    @JvmField val excellentColor: Long = Color(0xFF388E3C).value.toLong()
}

/** The Filled.Key icon of the usage-access step, built on first use. */
object KeyIconCache {
    @JvmField var icon: ImageVector? = null
}

/** The Filled.Folder icon of the all-files step, built on first use. */
object FolderIconCache {
    @JvmField var icon: ImageVector? = null
}

/** The onboarding pager's page count (kind 26, as DefaultProvider 26): seven pages. */
class PageCountLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        26 -> 7
        else -> throw IllegalArgumentException("Unknown page count kind $kind")
    }
}

/** Location step effect: granted once either location permission is held. */
fun LocationPermissionCheck(context: Context, granted: MutableState<Any?>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    granted.value = isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
        isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
}

/** Notification step effect: from API 33 the POST_NOTIFICATIONS grant; below it, always granted. */
fun NotificationPermissionCheck(context: Context, granted: MutableState<Any?>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    granted.value = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || isGranted(context, Manifest.permission.POST_NOTIFICATIONS)
}

private fun isGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/** OnboardingStep's effect: shows the step (it fades in) right after its first frame. */
fun RevealEffect(visible: MutableState<Any?>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    visible.value = true
}

/**
 * ScoreDial's effect: while scanning the progress ring is left to the spinner; once done it sweeps
 * to the share of apps without high or medium findings (all apps when there are none).
 */
fun ScoreAnimationEffect(scanning: Boolean, mediumCount: Int, progress: MutableFloatState, highCount: Int,
                         unused: Any?): suspend CoroutineScope.() -> Unit = {
    if (scanning) {
        progress.floatValue = 0f
    } else {
        val target = (1f - (highCount * 0.15f + mediumCount * 0.05f)).coerceIn(0.05f, 1f)
        val steps = 30
        val start = progress.floatValue
        for (i in 1..steps) {
            progress.floatValue = start + (target - start) * i / steps
            delay(16)
        }
    }
}

/** ScoreDial's spinning ring (kind 13): a quarter arc, rotated by the caller while scanning. */
class RingDrawer(private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val stroke = 8.0f * density
        drawArc(Color(0xFF2196F3), 0f, 90f, false, Offset(stroke / 2, stroke / 2),
            Size(size.width - stroke, size.height - stroke), style = Stroke(stroke, cap = StrokeCap.Round))
    }
}

/** ScoreDial's progress ring: a track plus the swept share of [progress] (full green when complete). */
class ProgressRingDrawer(private val scanning: Boolean, private val complete: Boolean, private val progress: MutableFloatState) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val stroke = 12.0f * density
        val topLeft = Offset(stroke / 2, stroke / 2)
        val arcSize = Size(size.width - stroke, size.height - stroke)
        drawArc(Color.LightGray.copy(alpha = 0.3f), 0f, 360f, false, topLeft, arcSize, style = Stroke(stroke))
        if (!scanning) {
            val color = if (complete) Color(Palette.goodColor.toULong()) else Color.Gray
            drawArc(color, -90f, 360f * progress.floatValue, false, topLeft, arcSize, style = Stroke(stroke, cap = StrokeCap.Round))
        }
    }
}

/** A pager indicator dot (kind 4) in [color] (packed colour value). */
class DotDrawer(private val kind: Int, private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        drawCircle(Color(color.toULong()))
    }
}

/** A button label: a plain text in the button's row. */
private class ButtonLabel(private val text: String) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = AnimationUi.run(composer, 0) { Text(text) }
}

/** A block of text lines. */
private class TextLines(private vararg val lines: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = AnimationUi.run(composer, 0) {
        Column { for (line in lines) Text(line) }
    }
}

/** Fixed contents of the onboarding screen: the Skip/Next button labels and the welcome page's body. */
object OnboardingContents {
    @JvmField val skipText: ComposableLambda = composableLambdaInstance(-1390621513, false, ButtonLabel("Skip"))
    @JvmField val nextText: ComposableLambda = composableLambdaInstance(-1248411578, false, ButtonLabel("Next"))
    @JvmField val welcomeBody: ComposableLambda = composableLambdaInstance(1412006112, false, TextLines("• Scan apps for malware, trackers and risky permissions", "• Check WiFi and device security",
        "• Free up storage and optimise your device"))
}

/** Title and text of the deep scan's all-files-access dialog. */
object DialogContents {
    @JvmField val title: ComposableLambda = composableLambdaInstance(-1031541208, false, ScanScreenLambda(5))
    @JvmField val text: ComposableLambda = composableLambdaInstance(1547839143, false, ScanScreenLambda(6))
}

/** Labels of the permission cards' request buttons (PermissionGrantContent variants 0-3 and the default). */
object PermissionButtonContents {
    @JvmField val accessibility: ComposableLambda = composableLambdaInstance(-529183045, false, ButtonLabel("Open Accessibility Settings"))
    @JvmField val allFiles: ComposableLambda = composableLambdaInstance(1867214586, false, ButtonLabel("Grant All Files Access"))
    @JvmField val location: ComposableLambda = composableLambdaInstance(-1003826921, false, ButtonLabel("Grant Location Permission"))
    @JvmField val notifications: ComposableLambda = composableLambdaInstance(-1417329032, false, ButtonLabel("Enable Notifications"))
    @JvmField val permissions: ComposableLambda = composableLambdaInstance(671259187, false, ButtonLabel("Grant Usage Access"))
}
