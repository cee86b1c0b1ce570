package app.background

import com.selvitec.guard.data.local.BatterySnapshot
import com.selvitec.guard.ui.viewmodel.BatteryViewModel

suspend fun batterySnapshotSaver(viewModel: BatteryViewModel) {
    // A single analysis feeds every field, so all values come from one reading.
    val health = viewModel.batteryHealthAnalyzer.analyze()
    val dao = viewModel.batterySnapshotDao
    // The timestamp is taken after the analysis finishes, at save time.
    val snapshot = BatterySnapshot(
        timestamp = System.currentTimeMillis(),
        levelPercent = health.levelPercent,
        temperature = health.temperature,
        voltage = health.voltage,
        isCharging = health.isCharging,
        healthScore = health.healthScore,
        chargeCounterMicroAh = health.chargeCounter,
        energyCounter = health.energyCounter,
        currentNow = health.currentNow,
    )
    dao.insert(snapshot)
}
