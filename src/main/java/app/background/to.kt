@file:JvmName("to")

package app.background

@JvmField
val a: Float = 0.125f / 18

// Waits until the pointer moves or is lifted, switching to another pressed pointer when it is lifted.
// Returns null when the pointer is gone or its change is consumed.
suspend fun a(scope: b90, pointerId: Long): CT? {
    // A pointer that is already up or absent yields nothing to wait for.
    if (d(scope.i.w, pointerId)) return null

    var pointer = pointerId
    var change: CT? = null
    while (true) {
        val event = scope.a(wT.Main)
        change = event.a.firstOrNull { BT.a(it.a, pointer) }
        if (change == null) break

        if (hJ.l(change)) {
            // With no other pointer still pressed, the lifted change ends the wait.
            val otherDown = event.a.firstOrNull { it.d } ?: break
            pointer = otherDown.a
        } else if (!GN.b(hJ.A(change, true), 0L)) {
            break
        }
    }
    return if (change != null && !change.b()) change else null
}

// Returns the latest change once the long-press timeout elapses, or null if the block finishes first.
suspend fun b(scope: b90, pointerId: Long): CT? {
    if (d(scope.i.w, pointerId)) return null

    val initialDown = scope.i.w.a.firstOrNull { BT.a(it.a, pointerId) } ?: return null
    val longPress = sX()
    val currentDown = sX()
    currentDown.d = initialDown
    val timeout = scope.c().f()

    return try {
        scope.e(timeout, qo(currentDown, longPress, null))
        // The block finished before the timeout, so there was no long press.
        null
    } catch (e: xT) {
        (longPress.d as CT?) ?: initialDown
    }
}

// Passes each movement to onDrag; true when the pointer is lifted, false when it is cancelled.
suspend fun c(scope: b90, pointerId: Long, onDrag: (CT) -> Unit): Boolean {
    var cursor = a(scope, pointerId)

    while (true) {
        // Null from a means cancelled or consumed, so the drag reports false.
        cursor = cursor ?: return false
        if (hJ.l(cursor)) return true
        onDrag.invoke(cursor)
        // Follows cursor.a, because a may have switched to another pressed pointer.
        cursor = a(scope, cursor.a)
    }
}

// True when the pointer is missing from the event or no longer pressed.
fun d(event: vT, pointerId: Long): Boolean {
    val entry = event.a.firstOrNull { BT.a(it.a, pointerId) }
    return entry == null || !entry.d
}
