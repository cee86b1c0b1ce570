/*
 * Draws one scan-history entry as a timeline row. The stored risk becomes a 0-100 device score,
 * which picks the tint of the dot and of the score text. The left column draws the dot between two
 * line segments that vanish at the list's ends, and the card shows the formatted time, the counts
 * and the duration.
 */
package app.background

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selvitec.guard.data.local.ScanHistoryEntry

/**
 * One scan of the history (HistoryListContent 1) as a timeline row: a dot tinted by the score,
 * joined to its neighbours by a line that stops at the first and the last row, beside a card with
 * the scan's time, its device score and its counts.
 */
@Composable
fun ScanHistoryItem(entry: ScanHistoryEntry, isFirst: Boolean, isLast: Boolean) {
    // The scan stores 100 - device score (a risk) as overallScore; the row shows the device score,
    // as ScoreGauge does.
    val score = (100 - entry.overallScore).coerceIn(0, 100)
    // Bands are checked from the top, so the first threshold met wins: overallScore 35 gives score
    // 65, which is below 80 but at least 60, so goodColor. Anything under 20, including a clamped
    // 0, falls to criticalColor.
    val tint = Color(
        (when {
            score >= 80 -> Palette.excellentColor
            score >= 60 -> Palette.goodColor
            score >= 40 -> Palette.fairColor
            score >= 20 -> Palette.poorColor
            else -> Palette.criticalColor
        }).toULong(),
    )
    val line = MaterialTheme.colorScheme.outlineVariant
    // IntrinsicSize.Min makes the row as tall as its card, so the timeline column's fillMaxHeight
    // and the lower segment's weight stretch to the card's height and the lines of neighbouring
    // rows meet.
    Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        Column(Modifier.width(24.dp).fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
            // On the first row the upper segment is transparent, so the line starts at the dot
            // rather than above it.
            Box(Modifier.width(2.dp).height(16.dp).background(if (isFirst) Color.Transparent else line))
            Box(Modifier.size(12.dp).clip(CircleShape).background(tint))
            // The lower segment takes whatever height is left below the dot. On the last row it is
            // transparent, so the line ends at the dot.
            Box(Modifier.width(2.dp).weight(1f).background(if (isLast) Color.Transparent else line))
        }
        Spacer(Modifier.width(8.dp))
        Card(Modifier.weight(1f).padding(vertical = 4.dp)) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(StatusComposables.formatText(entry.timestamp), style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.weight(1f))
                    Text("Score $score", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = tint)
                }
                Text("${entry.totalAppsScanned} apps scanned · ${entry.threatsFound} threats · ${entry.trackersFound} trackers",
                    style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                // Milliseconds are shown as seconds to one decimal in the default locale's format,
                // so 1234 ms reads "Took 1.2 s".
                Text("Took %.1f s".format(entry.scanDurationMs / 1000.0), style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
