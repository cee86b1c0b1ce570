package com.selvitec.guard.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.background.SignatureUpdateSource
import app.background.UserPreferences
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Downloads the malware and tracker signature file from the update URL setting and hands it to
 * the scanner's update source (MalwareDatabase.remoteSource), which keeps it as the cached update.
 * A file that does not parse never replaces the cached one.
 */
class SignatureUpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = performUpdate()

    suspend fun performUpdate(): Result = withContext(Dispatchers.IO) {
        val url = UserPreferences(applicationContext).signatureUpdateUrl.first()
        val body = try {
            fetch(url)
        } catch (e: IOException) {
            // Network trouble is worth another try; a bad file is not.
            return@withContext if (runAttemptCount < MAX_ATTEMPTS) Result.retry() else Result.failure()
        }
        // The source keeps the previous update when this one does not parse.
        if (!SignatureUpdateSource(applicationContext).store(body)) {
            return@withContext Result.failure()
        }
        Result.success(workDataOf(KEY_BYTES to body.length))
    }

    private fun fetch(address: String): String {
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.setRequestProperty("Accept", "application/json")
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) throw IOException("HTTP $code from $address")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val WORK_NAME = "selvitec_guard_signature_update"
        const val KEY_BYTES = "bytes"
        private const val MAX_ATTEMPTS = 3
        private const val TIMEOUT_MS = 15_000
    }
}
