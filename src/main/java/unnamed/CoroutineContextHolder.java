/*
 * Combines a coroutine scope with StateProvider2 and CallbackScope, so an implementer supplies
 * only the coroutine context, which provideState returns unchanged.
 */
package unnamed;

/** A coroutine scope that a composition remembers and cancels when its group leaves. */
public interface CoroutineContextHolder extends kotlinx.coroutines.CoroutineScope, StateProvider2, CallbackScope {
    /** The scope's context, for the actions that launch in it as a StateProvider2. */
    default kotlin.coroutines.CoroutineContext provideState() {
        return getCoroutineContext();
    }
}
