/*
 * Adds fail as another name for completeExceptionally, so get and join then throw with the failure
 * as their cause.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** The future a launched operation completes. */
public final class Signal extends CompletableFuture<Object> {
    public final void fail(Throwable failure) {
        completeExceptionally(failure);
    }
}
