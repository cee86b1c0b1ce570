package app.background

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import com.selvitec.guard.ui.viewmodel.PrivacyViewModel
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date

/** The permission screens' shared texts: the filter keys of the permission list (StateUpdater 26-28 set one). */
object PermissionTextHelper {
    @JvmField
    val permissionFilters: List<String> = listOf("all", "dangerous", "recent")

    /** The filter keys of the install-event list (its chips, ContentLambda2 14, set one through ActionTask kind 20). */
    @JvmField
    val installFilters: List<String> = listOf("all", "installs", "updates", "uninstalls", "sideloaded")

    /** An install event's safety chip (100 minus its risk score): green from 70, amber from 40, red below. */
    @JvmStatic
    @Composable
    fun scoreBadge(safety: Int) {
        val color = Color(
            (when {
                safety >= 70 -> StatusColors.success
                safety >= 40 -> StatusColors.warning
                else -> StatusColors.critical
            }).toULong(),
        )
        Text(
            text = "Safety $safety",
            color = color,
            style = MaterialTheme.typography.labelSmall,
            modifier = Modifier.clip(RoundedCornerShape(4.dp)).background(color.copy(alpha = 0.1f)).padding(horizontal = 6.dp, vertical = 2.dp),
        )
    }

    /** An event's time (epoch milliseconds): the short date over the short time, narrow enough to leave the card's badges room at 360 dp. */
    @JvmStatic
    fun formatTimestamp(timestamp: Long): String =
        DateFormat.getDateInstance(DateFormat.SHORT).format(Date(timestamp)) + "\n" + DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timestamp))

    /** The network section's periods in hours (its chips: 24 h, 7 d, 30 d). */
    @JvmField
    val networkPeriods: List<Int> = listOf(24, 168, 720)

    /** The overview's details card: the permission granted to the most apps, how many of them and which. */
    @JvmStatic
    @Composable
    fun detailsCard(details: PermissionDetails, @Suppress("UNUSED_PARAMETER") viewModel: PrivacyViewModel) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text("Most granted: " + StatusComposables.formatText(details.permission), style = MaterialTheme.typography.titleMedium)
                Text(details.description, style = MaterialTheme.typography.bodyMedium)
                Text(details.apps.joinToString(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
