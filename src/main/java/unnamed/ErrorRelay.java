/*
 * Callback that clears its listener reference on success and, on error, throws the received
 * throwable unchanged without wrapping it.
 */
package unnamed;

public final class ErrorRelay extends Callback {
    public ErrorListener callback;

    @Override
    public final void onSuccess() {
        this.callback = null;
    }

    @Override
    public final void onError(Throwable th) {
        try {
            throw th;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
