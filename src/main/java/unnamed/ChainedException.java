/*
 * Runtime exception that carries a nonzero kind code next to its cause. getCause returns the
 * stored error field.
 */
package unnamed;

public final class ChainedException extends RuntimeException {
    public final int kind;
    public final Throwable error;

    public ChainedException(int i2, Throwable th) {
        super(th);
        Throwable th2 = th;
        if (i2 != 0) {
            this.kind = i2;
            this.error = th2;
            return;
        }
        throw null;
    }

    @Override
    public final Throwable getCause() {
        return this.error;
    }
}
