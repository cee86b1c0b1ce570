/*
 * Pairs a ScanFlowCollector, which holds a new empty result holder and the scope, with a ScanTask,
 * and passes both to CoroutineLauncher.execute.
 */
package app.background

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

class ScanFlowLauncher(
    private val source: ScanSource,
    private val context: Context,
    private val listener: ScanListener
) {
    suspend fun launch(scope: ScanScope) {
        val resultHolder = AtomicReference<Any?>(null)
        
        val task = ScanFlowCollector(resultHolder, scope)
        
        val safeTask = ScanTask(source, context, listener)
        CoroutineLauncher.execute(task, safeTask)
    }
}
