/*
 * Takes one battery health reading from the view model's analyzer and stores it as a new row,
 * stamped with the current wall-clock time, through the view model's snapshot DAO.
 */
package app.background

import com.selvitec.guard.data.local.BatterySnapshot
import com.selvitec.guard.ui.viewmodel.BatteryViewModel

suspend fun batterySnapshotSaver(viewModel: BatteryViewModel) {
    val health = viewModel.batteryHealthAnalyzer.analyze()
    val dao = viewModel.batterySnapshotDao
    val snapshot = BatterySnapshot(
        0L, // id: 0 lets Room assign the next one
        System.currentTimeMillis(),
        health.levelPercent,
        health.temperature,
        health.voltage,
        health.isCharging,
        health.healthScore,
        health.chargeCounter,
        health.energyCounter,
        health.currentNow,
    )
    dao.insert(snapshot)
}
