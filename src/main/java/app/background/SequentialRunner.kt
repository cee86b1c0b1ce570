/*
 * Runs each queued task in order with the same request, up to the size read at entry.
 */
package app.background

class SequentialRunner {
    val tasks = ItemVector<QueuedTask>(arrayOfNulls(16))

    suspend fun run(x: Request) {
        val length = tasks.size
        // Without this guard, the do-while would read slot 0 of an empty vector.
        if (length <= 0) return

        var i = 0
        val array = tasks.content

        do {
            val task = array[i] as QueuedTask
            SettingsIconHolder.execute(task, x)
        } while (++i < length)
    }
}
