package unnamed;

/** A composition's coroutine scope (CoroutineLauncher.rememberScope) under the short type name some screens give it. */
public interface nx0 extends CoroutineContextHolder {
}
