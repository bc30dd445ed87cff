package unnamed;

/**
 * Passes the description to f0. Its w method leaves context and exception unused.
 */
public final class CoroutineErrorHandler extends f0 implements hx0 {
    public CoroutineErrorHandler(Describable description) {
        super(description);
    }

    // Exceptions are deliberately ignored.
    @Override
    public final void w(CoroutineFailure context, Throwable exception) {
    }
}
