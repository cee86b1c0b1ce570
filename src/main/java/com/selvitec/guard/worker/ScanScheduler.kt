package com.selvitec.guard.worker

import android.content.Context
import app.background.ModeOption
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/** Schedules the periodic background scan as unique work [WORK_NAME]. */
class ScanScheduler(val context: Context) {

    /** Enqueues the scan every [interval]; MANUAL cancels it instead. An existing schedule is updated in place. */
    fun schedule(interval: ModeOption) {
        val workManager = WorkManager.getInstance(context)
        if (interval == ModeOption.MANUAL) {
            workManager.cancelUniqueWork(WORK_NAME)
            return
        }
        val request = PeriodicWorkRequest.Builder(ScheduledScanWorker::class.java, interval.hours, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiresBatteryNotLow(true).build())
            .build()
        workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    companion object {
        const val WORK_NAME = "selvitec_guard_scheduled_scan"
    }
}
