/*
 * Builds an AnimationRunner from its arguments, runs it through withScope, and then calls
 * completion.complete.
 */
package app.background

internal class RefreshCoroutine(
    private val repository: Repository,
    private val completion: Completion,
    private val input: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val animator = AnimationRunner(repository, completion, input)
        withScope(animator)
        // Reached only if withScope returns normally, so an exception skips complete.
        completion.complete()
    }
}
