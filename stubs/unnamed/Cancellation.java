/* Stand-in for androidx.concurrent's mark of a cancelled future (see ResolverFuture): the cause that get throws with. */
package unnamed;

import java.util.concurrent.CancellationException;

public final class Cancellation {
    /**
     * Holds only the cause; androidx.concurrent's Cancellation also records whether cancel asked
     * to interrupt.
     */
    public final CancellationException cause;

    public Cancellation(CancellationException cause) {
        this.cause = cause;
    }
}
