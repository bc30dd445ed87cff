/*
 * Caches the value of Dispatchers.getDefault() in a static field when the class is first
 * initialized.
 */
package unnamed;

/** The coroutine dispatchers by the names the screens read (kotlinx's). */
public abstract class DispatcherProvider {
    public static final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
}
