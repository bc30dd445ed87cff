/*
 * Holds one effect's inputs and passes them, along with the run receiver, to Effects.runEffect.
 */
package unnamed

class EffectCoroutine(
    private val scope: SessionRequest,
    private val event: Event,
    private val stateHolder: StateCallback,
    private val callback: ComposableLambda3,
) {
    suspend fun run(receiver: SmContinuation) {
        Effects.runEffect(receiver, scope, event, stateHolder, callback)
    }
}
