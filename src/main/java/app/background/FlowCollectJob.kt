/*
 * Collects the upstream flow into the scope in one of three ways chosen by the sharing mode. With
 * d50.a collection starts at once, and with d50.b it starts after the scope's subscription count
 * first matches. Any other mode turns that count into commands through D70 and E70 and combines
 * them with an xt collector seeded with initialValue, which Td0.s and a then run.
 */
package app.background

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

internal class FlowCollectJob(
    private val sharingMode: F70,
    private val flow: Flow<Any?>,
    private val scope: K70,
    private val initialValue: Any?
) {
    suspend fun invokeSuspend() {
        when {
            // Modes are compared by identity, so only these exact d50 instances take the first two
            // branches.
            this.sharingMode === d50.a -> {
                this.flow.collect(this.scope)
            }

            this.sharingMode === d50.b -> {
                // waits for the first match on the subscription count before collecting
                Td0.C(this.scope.h(), wt(2, null))
                this.flow.collect(this.scope)
            }

            else -> {
                val subscriptionCount = this.scope.h()
                val commands = Oc(D70(this.sharingMode, null), subscriptionCount, nq.d, -2, BufferOverflow.SUSPEND)
                val distinctCommands = Td0.y(Td0.y(nt(commands, E70(2, null), 0)))
                val latest = Oc(
                    rt(xt(this.flow, this.scope, this.initialValue, null), null),
                    distinctCommands,
                    nq.d,
                    -2,
                    BufferOverflow.SUSPEND
                )
                Td0.s(latest, 0).a(iN.d)
            }
        }
    }
}
