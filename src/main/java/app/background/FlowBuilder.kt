/*
 * Collects according to the payload kind: kind 0 forwards an upstream flow through
 * CollectorWrapper, kind 1 runs a suspend block against a ContextualScope, and any other kind
 * combines an array of flows. The secondary constructor always produces kind 1.
 */
package app.background

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowBuilder(
    private val kind: Int,
    private val payload: Any
) : Flow<Any?> {

    /**
     * The cast works because a Kotlin suspend lambda of one argument takes a hidden continuation
     * as a second parameter.
     */
    constructor(block: Function2<Any?, Any?, Any?>) :
        this(1, block as suspend ((ContextualScope) -> Unit))

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kind 0 expects a Flow payload. Kind 1 expects a suspend block.
            0 -> {
                (payload as Flow<Any?>).collect(CollectorWrapper(collector, 0))
            }
            1 -> {
                val sz = ContextualScope(collector, coroutineContext)
                try {
                    (payload as suspend (ContextualScope) -> Unit)(sz)
                } finally {
                    // Being in finally, this runs even when the block throws or is cancelled.
                    sz.releaseIntercepted()
                }
            }
            else -> {
                val flows = payload as Array<Flow<Any?>>
                val s = FlowSink(1, flows)
                val prefs = SinkOptions(3, null)
                val xe = CombineBlock(flows, s, prefs, collector, null)
                // Runs the combining block in a child scope bound to the caller's continuation
                suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                    val scope = ExceptionFilter(uCont, uCont.context)
                    // ExceptionFilter fills both scope arguments and wraps the caller's
                    // continuation and context.
                    ScopeRunner.runScoped(scope, scope, xe)
                }
            }
        }
    }
}
