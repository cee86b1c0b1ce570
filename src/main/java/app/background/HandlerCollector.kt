/*
 * A suspend function of HT that hands every pointer scope it receives straight to node.P0.
 */
package app.background

import app.background.HT
import app.background.m

class HandlerCollector(private val node: m) : suspend (HT) -> Unit {
    override suspend fun invoke(pointerScope: HT) {
        node.P0(pointerScope)
    }
}
