/*
 * A static bridge, with a private constructor, that lets Java code call the kotlinx.coroutines
 * suspending delay by passing the continuation explicitly. It returns whatever DelayKt.delay
 * returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx's delay as a suspend body calls it, with its own continuation. */
public final class Delays {
    private Delays() {
    }

    /** Waits timeMillis, then resumes continuation: COROUTINE_SUSPENDED while it waits. */
    public static Object delay(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
