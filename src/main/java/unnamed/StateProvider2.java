/*
 * Supplies a coroutine context that DispatchFunction launches in and reads a duration scale from.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface StateProvider2 {
    CoroutineContext provideState();
}
