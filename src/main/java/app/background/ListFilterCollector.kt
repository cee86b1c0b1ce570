package app.background

internal class ListFilterCollector(
    private val source: List<Any?>,
    private val target: ArrayList<Any?>
) {

    suspend fun invokeSuspend(value: Any?): Any? {
        val iterator = source.iterator()

        // An empty source is the only case that returns, and it returns value unchanged.
        if (!iterator.hasNext()) {
            return value
        }

        // no element can be handled: a non-null one fails its cast, a null one has nothing to call
        if (iterator.next() != null) {
            throw ClassCastException()
        }
        throw NullPointerException()
    }
}
