/*
 * Holds one process-wide atomic flag, starting false, which every caller reaches through the
 * static field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set while a global write signal waits to be received, so writes send one signal at a time. */
public final class DispatchOnce {
    public static final AtomicBoolean claimed = new AtomicBoolean(false);
}
