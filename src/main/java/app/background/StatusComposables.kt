package app.background

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** Small status composables and text formatting shared by the screens' lambdas. */
object StatusComposables {
    /** The permission heatmap's columns: a short title and the permission it stands for. */
    @JvmField
    val heatmapColumns: List<Pair<String, String>> = listOf(
        "Camera" to "android.permission.CAMERA", "Mic" to "android.permission.RECORD_AUDIO",
        "SMS" to "android.permission.READ_SMS", "Location" to "android.permission.ACCESS_FINE_LOCATION",
    )

    /**
     * A tile: the icon and the value in [color] over the title; a tap runs [onClick]. Its restart is
     * SuspendActionWrapper.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun statusItem(modifier: Modifier, icon: ImageVector, title: String, value: String, color: Long, onClick: Function0<Any?>,
                   composer: Composer, changed: Int) {
        composer.startRestartGroup(-1284407362)
        AnimationUi.run(composer, 0) {
            val tint = Color(color.toULong())
            Column(modifier.clip(RoundedCornerShape(8.dp)).clickable { onClick.invoke() }.padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(20.dp))
                Text(value, style = MaterialTheme.typography.titleLarge, color = tint)
                Text(title, style = MaterialTheme.typography.labelSmall, maxLines = 1)
            }
        }
        composer.endRestartGroup()?.updateScope(
            SuspendActionWrapper(modifier, icon, title, value, color, onClick, 0) as (Composer, Int) -> Unit)
    }

    /** A permission or group name for display: the part after the last '.', words capitalised ("CAMERA" -> "Camera"). */
    @JvmStatic
    fun formatText(name: String): String =
        name.substringAfterLast('.').split('_').joinToString(" ") { word ->
            word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }

    /** A timestamp (epoch milliseconds) as a medium date and short time in the default locale. */
    @JvmStatic
    fun formatText(timestamp: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(timestamp))

    /** A score chip (0-100): red from 70, amber from 40, green below. */
    @JvmStatic
    @Composable
    fun RiskBadge(score: Int) {
        val color = Color(
            (when {
                score >= 70 -> StatusColors.critical
                score >= 40 -> StatusColors.warning
                else -> StatusColors.success
            }).toULong(),
        )
        Text(
            text = score.toString(),
            color = color,
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(color.copy(alpha = 0.12f)).padding(horizontal = 8.dp, vertical = 4.dp),
        )
    }

    /** A text in a colour on a tinted chip (colour packed as a long). */
    @JvmStatic
    @Composable
    fun statusLabel(text: String, color: Long) {
        val tint = Color(color.toULong())
        Text(
            text = text,
            color = tint,
            style = MaterialTheme.typography.labelSmall,
            modifier = Modifier.clip(RoundedCornerShape(4.dp)).background(tint.copy(alpha = 0.1f)).padding(horizontal = 6.dp, vertical = 2.dp),
        )
    }

    /** A centred icon above a message (empty or status states). */
    @JvmStatic
    @Composable
    fun StatusIcon(icon: ImageVector, text: String) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(48.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.height(8.dp))
            Text(text, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** The same centred icon and message, under the name other lambdas use. */
    @JvmStatic
    @Composable
    fun EmptyState(icon: ImageVector, text: String) {
        StatusIcon(icon, text)
    }

    /** One app of "Permission Changes Detected": its name and the permissions granted (+) and revoked (-). */
    @JvmStatic
    @Composable
    fun permissionChangeRow(change: PermissionChange) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(change.appName, style = MaterialTheme.typography.bodyLarge)
            if (change.granted.isNotEmpty()) {
                Text("+ " + change.granted.joinToString { formatText(it) }, style = MaterialTheme.typography.bodySmall, color = Color(StatusColors.critical.toULong()))
            }
            if (change.revoked.isNotEmpty()) {
                Text("- " + change.revoked.joinToString { formatText(it) }, style = MaterialTheme.typography.bodySmall, color = Color(StatusColors.success.toULong()))
            }
        }
    }

    /**
     * An installed app's row of the permission heatmap (HistoryListContent 0): its name and package
     * in the 120 dp column, then a cell under each of [heatmapColumns]' columns (OptimizerItemContent 24)
     * in the legend's colours (granted, requested, not used); a tap runs [onClick].
     */
    @JvmStatic
    @Composable
    fun InstalledAppRow(app: InstalledApp, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick).padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.width(120.dp)) {
                Text(app.name, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(app.packageName, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            heatmapColumns.forEach { (_, permission) ->
                val cell = when (permission) {
                    in app.grantedPermissions -> StatusColors.granted
                    in app.permissions -> StatusColors.requested
                    else -> TypographyLocal.local.current.disabledColor
                }
                Box(Modifier.width(40.dp), contentAlignment = Alignment.Center) {
                    Box(Modifier.size(16.dp).clip(RoundedCornerShape(4.dp)).background(Color(cell.toULong())))
                }
            }
        }
    }
}
