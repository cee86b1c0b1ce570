/*
 * Passes the scope to runProcessing with a step wrapping the processor and 12.
 */
package app.background

class ProcessCollector2(private val processor: Processor) {
    suspend fun run(value: ProcessScope) {
        runProcessing(value, ProcessStep(ProcessorWrapper(12, processor), null))
    }
}
