/*
 * Passes labels to Android's Trace; each beginSection needs a matching endSection on the same
 * thread.
 */
package unnamed;

import android.os.Trace;

/** Marks the work coordinator's operations as trace sections. */
public final class OperationTracer {
    public final void beginSection(String label) {
        Trace.beginSection(label);
    }

    public final void endSection() {
        Trace.endSection();
    }
}
