/*
 * Forwards each input to Channel.handle together with the owning channel.
 */
package app.background

class Emitter(
    private val owner: Channel
) {
    suspend fun run(input: Value) {
        Channel.handle(owner, input)
    }
}
