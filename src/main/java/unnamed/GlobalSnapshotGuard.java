/*
 * Holds one static atomic flag, false at start, that every caller in the process shares.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the global write observer of CompositionHost is installed (once a process). */
public final class GlobalSnapshotGuard {
    public static final AtomicBoolean installed = new AtomicBoolean(false);
}
