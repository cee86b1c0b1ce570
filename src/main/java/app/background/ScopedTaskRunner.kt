/*
 * Builds host callbacks, several of which share one fresh ValueRef, wraps them with the receiver
 * in a ScopedTaskBlock, and runs that block through ModifierMaterializer.
 */
package app.background

class ScopedTaskRunner(private val provider: TaskHost) {
    suspend fun run(receiver: TaskScope) {
        val definition = ValueRef()
        val port = HostRefCallback(provider, 2, definition)
        val loadAction = RefHostCallback(definition, 0x13, provider)
        val config = HostCallback(provider, 0)
        val action = HostCallback(provider, 1)
        val request = RefHostAction(definition, 9, provider)
        val scope = ScopedTaskBlock(provider, receiver, port, loadAction, config, action, request, null)
        ModifierMaterializer.runBlock(scope)
    }
}
