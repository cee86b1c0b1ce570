/*
 * Follows one CT entry across batches and mirrors it into the store's j and d. The first change
 * from ta0.c seeds both fields. Each batch from scope.a keeps the entry whose a matches j, or
 * falls back to the one oe.v0 picks. The loop ends, clearing j but leaving d, once a batch has no
 * change with d set.
 */
package app.background

public class SelectionSyncJob(
    private val store: B3
) {

    public suspend fun invokeSuspend(scope: b90) {
        val down = ta0.c(scope, 2) as CT
        store.j = BT(down.a)
        store.d = GN(down.c)
        while (true) {
            val changes = (scope.a(wT.Main) as vT).a as List<*>
            val pressed = ArrayList<CT>(changes.size)
            for (change in changes) {
                if ((change as CT).d) {
                    pressed.add(change)
                }
            }
            var current: CT? = null
            for (change in pressed) {
                val tracked = store.j
                if (tracked != null && change.a == tracked.a) {
                    current = change
                    break
                }
            }
            if (current == null) {
                current = oe.v0(pressed) as CT?
            }
            if (current != null) {
                store.j = BT(current.a)
                store.d = GN(current.c)
            }
            if (pressed.isEmpty()) {
                store.j = null
                return
            }
        }
    }
}
