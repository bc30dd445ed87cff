package unnamed;

/** The coroutine scope a composition remembers for work its callbacks start (Coroutines.createScope). */
public interface CallbackScope extends kotlinx.coroutines.CoroutineScope {
}
