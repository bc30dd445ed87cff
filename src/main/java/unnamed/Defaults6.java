package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the default context spec shared by callers (kotlinx's Dispatchers.Default is read as the class loads;
 * the spec is the empty coroutine context).
 */
public abstract class Defaults6 {

    public static final CoroutineContext defaultSpec;

    static {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        defaultSpec = EmptyCoroutineContext.INSTANCE;
    }
}
