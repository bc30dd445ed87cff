package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context under the short name some files use. */
public abstract class ri1 {
    public static final CoroutineContext f = EmptyCoroutineContext.INSTANCE;
}
