package app.background

/** What the protection service's monitor found, newest last, at most [MAX_ENTRIES] lines. */
class AuditLog {
    private val lines = ArrayDeque<String>()

    @Synchronized
    fun record(message: String) {
        lines.addLast("${System.currentTimeMillis()} $message")
        while (lines.size > MAX_ENTRIES) lines.removeFirst()
    }

    @Synchronized
    fun entries(): List<String> = lines.toList()

    companion object {
        const val MAX_ENTRIES = 200
    }
}
