package app.background

import com.selvitec.guard.data.local.BatterySnapshot
import java.util.Calendar

/** Long-term battery statistics drawn from the stored snapshots (BatteryCardRenderer). */
data class FilterConfig(
    val hasEnoughData: Boolean,
    val estimatedChargeCycles: Double,
    val averageTemperature: Double,
    val maxTemperature: Double,
    val overnightCharges: Int,
    val degradationTrend: DegradationTrend?,
    val hint: String?,
) {
    companion object {
        /** At least this many readings spanning a day are needed for the statistics. */
        const val MIN_SNAPSHOTS = 10
        const val MIN_SPAN_MS = 24 * 60 * 60 * 1000L

        /**
         * [snapshots] oldest first. Charge cycles add up every rise of the level between readings
         * (100 points make one cycle); an overnight charge is a night (0-6 h) with a charging
         * reading; the trend compares the mean health score of the older and newer half.
         */
        fun from(snapshots: List<BatterySnapshot>): FilterConfig {
            val enough = snapshots.size >= MIN_SNAPSHOTS &&
                snapshots.last().timestamp - snapshots.first().timestamp >= MIN_SPAN_MS
            val gained = snapshots.zipWithNext { a, b -> (b.levelPercent - a.levelPercent).coerceAtLeast(0) }.sum()
            val temperatures = snapshots.map { it.temperature.toDouble() }
            val nights = snapshots.filter { it.isCharging }.mapNotNull {
                val c = Calendar.getInstance().apply { timeInMillis = it.timestamp }
                if (c.get(Calendar.HOUR_OF_DAY) < 6) c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR) else null
            }.toSet()
            val trend = if (enough) trendOf(snapshots.map { it.healthScore }) else null
            val maxTemperature = temperatures.maxOrNull() ?: 0.0
            val hint = when {
                maxTemperature > 40.0 -> "The battery has gone above 40°C — heat wears it fastest"
                nights.size >= 3 -> "Frequent overnight charging — the charge guard can remind you to unplug"
                else -> null
            }
            return FilterConfig(enough, gained / 100.0, temperatures.average().takeUnless { it.isNaN() } ?: 0.0,
                maxTemperature, nights.size, trend, hint)
        }

        fun trendOf(scores: List<Int>): DegradationTrend {
            val half = scores.size / 2
            val delta = scores.drop(half).average() - scores.take(half).average()
            return when {
                delta >= 2 -> DegradationTrend.IMPROVING
                delta > -2 -> DegradationTrend.STABLE
                delta > -5 -> DegradationTrend.SLOW_DEGRADATION
                else -> DegradationTrend.FAST_DEGRADATION
            }
        }
    }
}
