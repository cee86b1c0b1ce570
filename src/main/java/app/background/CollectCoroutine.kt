package app.background

suspend fun collectCoroutine(
    source: CollectSource,
    collector: CoroutineScope2,
    item: CoroutineScope3
) {
    // A new Ref is made on every call, so state is not shared between collections.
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
