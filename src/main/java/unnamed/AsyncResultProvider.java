package unnamed;

/**
 * A job whose result can be awaited or read directly.
 */
public interface AsyncResultProvider extends DeferredJob {

    /**
     * Suspends until the result is ready.
     */
    Object resolve(Continuation2 p0);

    Object snapshot();
}
