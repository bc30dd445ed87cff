/*
 * set and setException forward to complete and completeExceptionally, returning false if the
 * future was already completed.
 */
package unnamed;

/**
 * A future completed from outside, with a value or a failure.
 */
public abstract class ResultBase extends java.util.concurrent.CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable failure) {
        return completeExceptionally(failure);
    }
}
