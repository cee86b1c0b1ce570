/*
 * Builds a one-shot battery report. analyze reads the sticky battery broadcast and BatteryManager
 * properties, gets a health score from score, and names it through labelOf and healthName. It then
 * adds advice strings based on temperature, charge level and charging state. Missing values fall
 * back to zero or "Unknown" rather than failing.
 */
package app.background

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * Reads the sticky ACTION_BATTERY_CHANGED broadcast and BatteryManager's counters into a
 * [BatteryHealth]. Android reports no wear level, so the health score is estimated: it starts
 * from the reported health status and loses points for heat and for a voltage outside 3.0-4.5 V.
 */
class BatteryHealthAnalyzer(val context: Context) {
    fun analyze(): BatteryHealth {
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // A missing or negative level, or a scale of zero or less, gives 0 %; for example, level
        // 45 on scale 50 gives 90 by integer division.
        val percent = if (level < 0 || scale <= 0) 0 else level * 100 / scale
        // Tenths of a degree Celsius, and millivolts.
        val temperature = (battery?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10f
        val voltage = (battery?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) ?: 0) / 1000f
        val healthCode = battery?.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)
            ?: BatteryManager.BATTERY_HEALTH_UNKNOWN
        val status = battery?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        // Full counts as charging, so a full battery still plugged in also triggers the
        // unplug-at-80 advice.
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        // Only the exact AC, USB and wireless codes are named; any other value reads as Unplugged.
        val chargeSource = when (battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) {
            BatteryManager.BATTERY_PLUGGED_AC -> "AC"
            BatteryManager.BATTERY_PLUGGED_USB -> "USB"
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> "Wireless"
            else -> "Unplugged"
        }
        val manager = context.getSystemService(BatteryManager::class.java)
        // known() turns a missing manager, or the Int.MIN_VALUE the property getter returns for an
        // unsupported property, into 0.
        val chargeCounter = manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER).known()
        val currentNow = manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW).known()
        // The long counter marks an unsupported property with Long.MIN_VALUE in the same way and
        // also falls back to 0.
        val energyCounter = manager?.getLongProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER)
            ?.takeIf { it != Long.MIN_VALUE } ?: 0L

        val score = score(healthCode, temperature, voltage)
        val recommendations = ArrayList<String>()
        if (temperature > 40f) recommendations.add("Battery is hot (%.1f°C): let it cool down before heavy use or charging".format(temperature))
        if (charging && percent >= 80) recommendations.add("Unplug at 80% to slow battery wear")
        // The range includes 0, which is also what an unreadable level gives, so a missing
        // broadcast while not charging still reports a low battery.
        if (!charging && percent in 0..20) recommendations.add("Battery low: charge soon, deep discharges wear the battery")
        // Unknown is excluded along with Good, so only a reported problem status adds this advice.
        if (healthCode != BatteryManager.BATTERY_HEALTH_GOOD && healthCode != BatteryManager.BATTERY_HEALTH_UNKNOWN) {
            recommendations.add("The battery reports \"${healthName(healthCode)}\": have it checked")
        }
        return BatteryHealth(
            percent, temperature, voltage, healthName(healthCode),
            battery?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "Unknown",
            charging, chargeSource, score, labelOf(score), DISCLAIMER, recommendations,
            chargeCounter, energyCounter, currentNow,
        )
    }

    private fun Int?.known(): Int = if (this == null || this == Int.MIN_VALUE) 0 else this

    companion object {
        const val DISCLAIMER =
            "Android does not report battery wear; this score is estimated from the health status, temperature and voltage."

        /**
         * Starts from a base set by the health code (70 for unknown or other codes). It takes 20
         * off above 45 °C or 10 off above 40 °C, and 10 for a known voltage outside 3.0-4.5 V,
         * then clamps to 0..100; for example, Good at 46 °C and 4.6 V gives 100 - 20 - 10 = 70.
         */
        fun score(healthCode: Int, temperature: Float, voltage: Float): Int {
            var score = when (healthCode) {
                BatteryManager.BATTERY_HEALTH_GOOD -> 100
                BatteryManager.BATTERY_HEALTH_COLD -> 60
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> 40
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> 30
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> 20
                BatteryManager.BATTERY_HEALTH_DEAD -> 0
                else -> 70
            }
            if (temperature > 45f) score -= 20 else if (temperature > 40f) score -= 10
            // A voltage of 0 means none was reported, so it is not penalised.
            if (voltage > 0f && (voltage < 3.0f || voltage > 4.5f)) score -= 10
            return score.coerceIn(0, 100)
        }

        /** The card's colours split at the same points: 80 good, 50 fair. */
        fun labelOf(score: Int): String = when {
            // For example, the score of 70 above is labelled Fair.
            score >= 80 -> "Good"
            score >= 50 -> "Fair"
            else -> "Poor"
        }

        fun healthName(code: Int): String = when (code) {
            BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
            BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Overheat"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Over voltage"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Failure"
            BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
            else -> "Unknown"
        }
    }
}
