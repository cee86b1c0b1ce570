/*
 * Acts as one collector whose emit behaviour depends on the integer kind, with the four untyped
 * fields given a different meaning by each kind. Kind 0 cancels and joins the previous child task,
 * then launches a new one for the value. Kind 1 starts or stops tracking a node. Kind 2 counts
 * press, hover and focus events. Any other kind emits the names of tables whose versions changed.
 * Each field must hold the type its branch casts to, or emit throws ClassCastException.
 */
package app.background

class CombinedFlowCollector : ValueCollector<Any?> {
    // Selects which collector behaviour emit runs
    val kind: Int
    val first: Any?
    val fourth: Any?
    val second: Any?
    val third: Any?

    constructor(versionsRef: ValueRef, collector: ValueCollector<Any?>, tableNames: Array<String>, tableIds: IntArray) {
        // This constructor fixes kind 3, so emit always takes the table-version branch.
        kind = 3
        first = versionsRef
        fourth = collector
        second = tableNames
        third = tableIds
    }

    /**
     * The caller picks the kind and must put each value in the slot that kind's branch reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // Emits every table name the first time, later only the names whose version changed
    @Suppress("UNCHECKED_CAST")
    suspend fun emitChangedTables(tableVersions: IntArray) {
        val versionsRef = first as ValueRef
        val previous = versionsRef.element
        val tableNames = second as Array<String>
        val collector = fourth as ValueCollector<Any?>
        if (previous == null) {
            collector.emit(tableNames.toSet())
        } else {
            val changed = ArrayList<String>()
            var index = 0
            for (name in tableNames) {
                val knownVersions = checkNotNull(versionsRef.element) as IntArray
                // Names and ids are parallel arrays: the id at a name's index selects the entry
                // compared in both version arrays. For example, with names [a, b] and ids [4, 7],
                // b is reported when known[7] differs from tableVersions[7].
                val tableId = (third as IntArray)[index]
                if (knownVersions[tableId] != tableVersions[tableId]) {
                    changed.add(name)
                }
                index++
            }
            // Nothing is emitted when no version changed, so collectors never receive an empty set
            // after the first call.
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // The new array is stored after either branch, so the next call compares against it.
        versionsRef.element = tableVersions
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancels the running child before starting one for the new value
                val jobRef = first as ValueRef
                val previousJob = jobRef.element as TaskHandle?
                if (previousJob != null) {
                    previousJob.cancel(ScopedChildCancellation("Child of the scoped flow was cancelled"))
                    // Joining waits until the cancelled child has finished before the replacement
                    // is launched.
                    previousJob.join()
                }
                val collector = fourth as ValueCollector<Any?>
                val owner = third as LatestFlow
                // The new handle is kept in jobRef so the next emission can cancel it.
                jobRef.element = (second as TaskScope).launchTask(start = StartMode.UNDISPATCHED) {
                    owner.transform(collector, value)
                }
            }
            1 -> {
                val enabled = value as Boolean
                val node = first as TrackedNode
                if (enabled && node.isAttached()) {
                    val owner = third as NodeOwner
                    val state = owner.currentState()
                    val layout = owner.layout
                    startTracking(second as TrackingHost, node, state, fourth as TrackingCallback, layout)
                } else {
                    stopTracking(node)
                }
            }
            2 -> {
                val interaction = value as InteractionEvent
                val focusCount = third as CountRef
                val hoverCount = second as CountRef
                val pressCount = first as CountRef
                if (interaction is PressStarted) {
                    pressCount.count++
                } else if (interaction is PressReleased) {
                    pressCount.count--
                } else if (interaction is PressCancelled) {
                    pressCount.count--
                } else if (interaction is HoverEntered) {
                    hoverCount.count++
                } else if (interaction is HoverExited) {
                    hoverCount.count--
                } else if (interaction is FocusGained) {
                    focusCount.count++
                } else if (interaction is FocusLost) {
                    focusCount.count--
                }
                // Counts can rise above one when interactions overlap, and a flag stays on while
                // its count is above zero. For example, two presses followed by one release leave
                // pressed true.
                val pressed = pressCount.count > 0
                val hovered = hoverCount.count > 0
                val focused = focusCount.count > 0
                val node = fourth as IndicationNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // Redraw runs at most once per event, and only when at least one flag actually
                // flipped.
                if (changed) {
                    redraw(node)
                }
            }
            else -> emitChangedTables(value as IntArray)
        }
    }
}
