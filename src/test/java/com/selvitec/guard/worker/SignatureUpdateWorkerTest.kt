/*
 * Runs SignatureUpdateWorker against a local Python stub server that serves a chosen file. Each
 * test starts a stub and writes its URL into the app's DataStore, because the worker reads its
 * download address from there. The test then checks the worker's Result and what
 * SignatureUpdateSource has cached. Every started stub process is tracked and destroyed after each
 * test.
 */
package com.selvitec.guard.worker

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.background.SIGNATURE_UPDATE_URL
import app.background.SignatureUpdateSource
import app.background.dataStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Runs the worker against the stub signature server in stubs/ on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class SignatureUpdateWorkerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every stub process started in a test, so stopStubs can end them all.
     */
    private val servers = mutableListOf<Process>()

    /** Starts stubs/signature_server.py on a free port and returns its base address. */
    private fun startStub(file: File = File("stubs/signatures.json")): String {
        // Port 0 lets the system choose a free port. Stderr is discarded so that only the address
        // line arrives on stdout.
        val process = ProcessBuilder("python3", "stubs/signature_server.py", "--port", "0", "--file", file.absolutePath)
            .redirectError(ProcessBuilder.Redirect.DISCARD).start()
        servers += process
        // Blocks until the stub prints its first line, the "listening on" address. The trailing
        // slash is trimmed so callers can append "/file.json".
        val line = process.inputStream.bufferedReader().readLine()
        return line.removePrefix("listening on ").trimEnd('/')
    }

    /**
     * Runs after each test so no stub process outlives its test.
     */
    @After
    fun stopStubs() = servers.forEach { it.destroy() }

    private fun runWorker(url: String): ListenableWorker.Result = runBlocking {
        // The URL has to be stored before doWork, since the worker reads it from this DataStore
        // key.
        context.dataStore.edit { it[SIGNATURE_UPDATE_URL] = url }
        TestListenableWorkerBuilder<SignatureUpdateWorker>(context).build().doWork()
    }

    @Test
    fun updateFromTheStubIsCached() {
        val result = runWorker(startStub() + "/signatures.json")

        assertTrue(result is ListenableWorker.Result.Success)
        // What the scanner's MalwareDatabase.remoteSource and TrackerDetector now read.
        val source = SignatureUpdateSource(context)
        // These expected names come from the contents of stubs/signatures.json.
        assertEquals(listOf("com.example.fakebank"), source.cachedUpdate()!!.signatures.packages.map { it.packageName })
        assertEquals(listOf("com.example.spyware."), source.cachedUpdate()!!.signatures.patterns.map { it.pattern })
        assertEquals(2, source.cachedTrackers()!!.trackers.size)
    }

    @Test
    fun badFilesAndMissingFilesKeepTheCachedUpdate() {
        val source = SignatureUpdateSource(context)
        // Seeds the cache with a version 3 update; the later checks show that neither failed run
        // replaces it.
        assertTrue(source.store("{\"version\":3}"))
        // A body that is not JSON at all.
        val garbage = File.createTempFile("signatures", ".json").apply { writeText("<html>not json</html>") }
        val base = startStub(garbage)

        // A file that cannot be parsed yields Failure, so WorkManager would not retry it.
        assertTrue(runWorker("$base/signatures.json") is ListenableWorker.Result.Failure)
        // A 404 is a network-side failure: tried again later.
        assertTrue(runWorker("$base/missing.json") is ListenableWorker.Result.Retry)
        // After the parse failure and the missing file, the cache still holds version 3.
        assertEquals(3L, source.cachedUpdate()!!.version)
    }
}
