@file:JvmName("BatteryComposeKt")

package app.background

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults as MaterialCardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.graphics.Paint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.selvitec.guard.R
import com.selvitec.guard.data.local.BatterySnapshot
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.Button as MaterialButton

/**
 * material3 Button for the Java lambdas (its JVM name is plain, but the Java callers pass the
 * colours they build from packed longs and leave shape, elevation, border and padding null).
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    content: @Composable RowScope.() -> Unit,
) {
    MaterialButton(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        shape = shape ?: ButtonDefaults.shape,
        colors = colors ?: ButtonDefaults.buttonColors(),
        elevation = elevation ?: ButtonDefaults.buttonElevation(),
        border = border,
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        content = content,
    )
}

// Battery screen: card and progress forwarders for the Java lambdas, and the app's own
// battery composables (ProfileSection, serviceList, usageChart).

/** material3 Card for the Java lambdas, which leave shape and elevation null. */
@Composable
fun BatteryBox(
    modifier: Modifier? = null,
    shape: Shape? = null,
    colors: CardColors? = null,
    elevation: CardElevation? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = modifier ?: Modifier,
        shape = shape ?: MaterialCardDefaults.shape,
        colors = colors ?: MaterialCardDefaults.cardColors(),
        elevation = elevation ?: MaterialCardDefaults.cardElevation(),
        content = content,
    )
}

/**
 * material3's determinate CircularProgressIndicator (hyphenated JVM name) for the Java lambdas:
 * colours packed, stroke width and gap in dp, stroke cap as its Int value (0 Butt, 1 Round,
 * 2 Square).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun segmentedIndicator(
    progress: () -> Float,
    modifier: Modifier?,
    color: Long,
    strokeWidth: Float,
    trackColor: Long,
    strokeCap: Int = -1,
    gapSize: Float = -1f,
) {
    CircularProgressIndicator(
        progress = progress,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        strokeWidth = strokeWidth.dp,
        trackColor = Color(trackColor.toULong()),
        strokeCap = when (strokeCap) {
            0 -> StrokeCap.Butt
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> ProgressIndicatorDefaults.CircularDeterminateStrokeCap
        },
        gapSize = if (gapSize < 0f) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
    )
}

/**
 * The power profiles ([profiles]: PowerProfileConfig, [current] marked) and the charge guard
 * switch, with the long-term stats' hint ([stats]) beneath it. A tap on a profile passes it to
 * [onSelectProfile]; the switch passes its new state to [onChargeGuardChange].
 */
@Composable
fun ProfileSection(
    profiles: List<*>,
    current: PowerProfile,
    chargeGuardEnabled: Boolean,
    stats: FilterConfig,
    onSelectProfile: (PowerProfile) -> Unit,
    onChargeGuardChange: (Boolean) -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextStyles.styleX.invoke(this, currentComposer, 0)
        profiles.filterIsInstance<PowerProfileConfig>().forEach { config ->
            val onClick = remember(onSelectProfile, config) { ActionTask(onSelectProfile, 6, config) }
            Card(Modifier.fillMaxWidth().clickable { onClick.invoke() }) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = config.profile == current, onClick = { onClick.invoke() })
                    Column(Modifier.weight(1f)) {
                        Text(config.label, style = MaterialTheme.typography.bodyLarge)
                        Text(config.description, style = MaterialTheme.typography.bodySmall)
                    }
                    Text(stringResource(R.string.battery_profile_auto, config.autoTriggerPercent), style = MaterialTheme.typography.labelSmall)
                }
            }
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { TextStyles.styleY.invoke(this, currentComposer, 0) }
            Switch(checked = chargeGuardEnabled, onCheckedChange = onChargeGuardChange)
        }
        stats.hint?.let { Text(it, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
    }
}

/** Rows of running services ([items]: RunningServiceEntry). */
@Composable
fun serviceList(items: List<*>) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.filterIsInstance<RunningServiceEntry>().forEach { serviceRow(it) }
    }
}

/** One running service: app, service, running time, priority (ChunkItemRenderer 1 and serviceList). */
@Composable
fun serviceRow(entry: RunningServiceEntry) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(entry.appName, style = MaterialTheme.typography.bodyLarge)
                Text(entry.serviceName.substringAfterLast('.'), style = MaterialTheme.typography.bodySmall)
                Text(
                    stringResource(
                        if (entry.isForeground) R.string.battery_service_foreground else R.string.battery_service_background,
                        formatDuration(entry.durationMillis),
                    ),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            val color = when (entry.priority) {
                ServicePriority.HIGH -> StatusColors.critical
                ServicePriority.MEDIUM -> StatusColors.warning
                ServicePriority.LOW -> StatusColors.neutral
            }
            Text(entry.priority.name, color = Color(color.toULong()), style = MaterialTheme.typography.labelMedium)
        }
    }
}

/**
 * One app of the drain list (ChunkItemRenderer 0): usage, estimated drain, and "Restrict
 * background" (TextStyles.styleK), which opens the app's settings page (ActionTask 7).
 */
@Composable
fun drainRow(entry: AppUsageEntry) {
    val context = LocalContext.current
    val restrict = remember(context, entry) { ActionTask(context, 7, entry) }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(entry.appName, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
                Text(entry.riskLevel.name, style = MaterialTheme.typography.labelMedium)
            }
            Text(
                stringResource(R.string.battery_drain_times, formatDuration(entry.foregroundMs), formatDuration(entry.backgroundMs)),
                style = MaterialTheme.typography.bodySmall,
            )
            Text(stringResource(R.string.battery_drain_estimate, entry.drainEstimate.toInt()), style = MaterialTheme.typography.bodySmall)
            OutlinedButton(onClick = { restrict.invoke() }) { TextStyles.styleK.invoke(this, currentComposer, 0) }
        }
    }
}

/** A card with one line of text: the Battery screen's empty states. */
@Composable
fun infoCard(text: String) {
    Card(Modifier.fillMaxWidth()) { Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium) }
}

/** "2 h 5 min", "12 min" or "< 1 min". */
fun formatDuration(millis: Long): String {
    val minutes = millis / 60_000
    return when {
        minutes >= 60 -> "${minutes / 60} h ${minutes % 60} min"
        minutes >= 1 -> "$minutes min"
        else -> "< 1 min"
    }
}

/**
 * The battery level over time from the snapshots ([items]: BatterySnapshot, oldest first): a card
 * drawn by [CardContentLambda] once there are two readings.
 */
@Composable
fun usageChart(items: List<*>, modifier: Modifier) {
    val snapshots = items.filterIsInstance<BatterySnapshot>()
    if (snapshots.size < 2) {
        Column(modifier) { Text(stringResource(R.string.battery_history_empty), style = MaterialTheme.typography.bodyMedium) }
        return
    }
    val scheme = MaterialTheme.colorScheme
    Card(modifier) {
        CardContentLambda(scheme.primary.value.toLong(), snapshots, scheme.outlineVariant.value.toLong(),
            scheme.onSurfaceVariant.value.toLong(), StatusColors.success, StatusColors.critical).invoke(this, currentComposer, 0)
    }
}

/**
 * The history chart's drawing ([readings]: BatterySnapshot, oldest first), inside the paddings that
 * [CardContentLambda] leaves for the labels: grid lines at 0, 50 and 100 % with their labels at the
 * start, the first and last reading's time beneath, and the level as a line in [color], in
 * [chargingColor] while charging and in [lowColor] at 20 % or less.
 */
class CardContentBody(
    private val color: Long,
    private val readings: List<*>,
    private val gridColor: Long,
    private val labelColor: Long,
    private val chargingColor: Long,
    private val lowColor: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val snapshots = readings.filterIsInstance<BatterySnapshot>()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color(labelColor.toULong()).toArgb()
            textSize = 10.sp.toPx()
        }
        val canvas = drawContext.canvas.nativeCanvas
        paint.textAlign = Paint.Align.RIGHT
        listOf(0, 50, 100).forEach { level ->
            val y = size.height * (1f - level / 100f)
            drawLine(Color(gridColor.toULong()), Offset(0f, y), Offset(size.width, y), 1f)
            canvas.drawText("$level%", -6.dp.toPx(), y + paint.textSize / 3, paint)
        }
        if (snapshots.size < 2) return@with
        val start = snapshots.first().timestamp
        val span = (snapshots.last().timestamp - start).coerceAtLeast(1L).toFloat()
        val points = snapshots.map {
            Offset(size.width * (it.timestamp - start) / span, size.height * (1f - it.levelPercent / 100f))
        }
        snapshots.zipWithNext().forEachIndexed { i, (from, _) ->
            val segment = when {
                from.isCharging -> chargingColor
                from.levelPercent <= 20 -> lowColor
                else -> color
            }
            drawLine(Color(segment.toULong()), points[i], points[i + 1], 4f, StrokeCap.Round)
        }
        val format = SimpleDateFormat("MMM d, HH:mm", Locale.getDefault())
        val baseline = size.height + 18.dp.toPx()
        paint.textAlign = Paint.Align.LEFT
        canvas.drawText(format.format(Date(start)), 0f, baseline, paint)
        paint.textAlign = Paint.Align.RIGHT
        canvas.drawText(format.format(Date(snapshots.last().timestamp)), size.width, baseline, paint)
    }
}
