/*
 * A mutable per-node record: a raw map of line positions, a dirty flag that starts true, and two
 * read flags.
 */
package unnamed;

import java.util.HashMap;

/** A node's alignment lines (their positions by AlignmentKey) and who read them. */
public final class AlignmentState {
    public final HashMap values = new HashMap();
    public boolean dirty = true;
    public boolean usedDuringParentMeasurement;
    public boolean usedDuringParentLayout;
}
