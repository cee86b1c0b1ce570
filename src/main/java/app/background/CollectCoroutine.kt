/*
 * Sends every upstream item to a CombinedFlowCollector that shares a fresh Ref with the scope,
 * source and downstream collector.
 */
package app.background

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectCoroutine(
    source: CollectSource,
    collector: FlowCollector<Any?>,
    item: CoroutineScope
) {
    val x = Ref()
    source.upstream.collect(
        CombinedFlowCollector(
            x,
            item,
            source,
            collector,
            0
        )
    )
}
