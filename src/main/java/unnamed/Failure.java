/*
 * Serializable wrapper that marks an outcome as failed by holding its throwable; equality and hash
 * follow that throwable.
 */
package unnamed;

import java.io.Serializable;

final public class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable th) {
        // Rejects a null throwable by throwing NullPointerException before storing it.
        th.getClass();
        this.exception = th;
    }

    public final boolean equals(Object obj) {
        // Any non-Failure, including null, is unequal.
        return (obj instanceof Failure) && UiHelpers.safeEquals(this.exception, ((Failure)obj).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }

    /** The throwable a failed outcome holds; null for a value. */
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof Failure ? ((Failure) outcome).exception : null;
    }
}
