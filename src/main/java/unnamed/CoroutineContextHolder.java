package unnamed;

/** A coroutine scope that a composition remembers and cancels when its group leaves. */
public interface CoroutineContextHolder extends kotlinx.coroutines.CoroutineScope {
}
