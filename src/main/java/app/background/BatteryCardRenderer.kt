/*
 * Draws battery statistics from a FilterConfig with Material 3 text. render casts the untyped
 * scope according to mode and picks one of two entry points. renderItem wraps renderCard in a
 * full-width Card, so both paths draw the same text body. If hasEnoughData is false, the body
 * shows a placeholder line instead of the statistics. The hint line is drawn in both cases.
 */
package app.background

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BatteryCardRenderer(
    private val batteryStats: FilterConfig,
    private val mode: Int,
) {
    // Mode 0 draws the card body; any other mode draws the list item holding the card.
    @Composable
    fun render(scope: Any) {
        when (mode) {
            // The cast is unchecked until runtime, so a scope that does not match mode throws
            // ClassCastException during composition.
            0 -> renderCard(scope as ColumnScope)
            else -> renderItem(scope as LazyItemScope)
        }
    }

    @Composable
    fun renderCard(card: ColumnScope) {
        Column(Modifier.padding(16.dp)) {
            val bodyStyle = MaterialTheme.typography.bodyMedium
            // Every number below is read only when hasEnoughData is true, so those fields are
            // never formatted in the placeholder case.
            if (batteryStats.hasEnoughData) {
                // String.format uses the default locale, so 12.345 shows as "12.3", or "12,3" in
                // locales that use a decimal comma.
                Text("Est. charge cycles: %.1f".format(batteryStats.estimatedChargeCycles), style = bodyStyle)
                Text("Avg temperature: %.1f°C".format(batteryStats.averageTemperature), style = bodyStyle)
                Text("Max temperature: %.1f°C".format(batteryStats.maxTemperature), style = bodyStyle)
                Text("Overnight charges: ${batteryStats.overnightCharges}", style = bodyStyle)
                val trend = batteryStats.degradationTrend
                if (trend != null) {
                    // Turns the enum constant name into a readable label, for example
                    // SLOW_DEGRADATION becomes "slow degradation" and then "Slow degradation".
                    val trendLabel =
                        trend.name
                            .replace('_', ' ')
                            .lowercase()
                            .replaceFirstChar { it.uppercase() }
                    val trendColor =
                        when (trend) {
                            DegradationTrend.IMPROVING -> StatusColors.improving
                            DegradationTrend.STABLE -> StatusColors.stable
                            DegradationTrend.SLOW_DEGRADATION -> StatusColors.slowDegradation
                            DegradationTrend.FAST_DEGRADATION -> StatusColors.fastDegradation
                        }
                    Text(
                        "Degradation trend: $trendLabel",
                        color = trendColor,
                        style = bodyStyle,
                    )
                }
            } else {
                Text(
                    "Not enough data yet — keep using the app to build battery history",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = bodyStyle,
                )
            }
            // The hint sits outside the hasEnoughData check, so it also appears under the
            // placeholder text, always after a 4 dp spacer.
            val alert = batteryStats.hint
            if (alert != null) {
                Spacer(Modifier.height(4.dp))
                Text(
                    alert,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }

    @Composable
    fun renderItem(instance: LazyItemScope) {
        Card(
            Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        ) {
            // Inside the Card content lambda, this is a ColumnScope, which is the type renderCard
            // expects.
            renderCard(this)
        }
    }
}
