/*
 * Wraps addAll with the source first and the target second; it returns true only when the target
 * changed.
 */
package unnamed;

import java.util.Collection;

/** Collection helpers named by the forecast models. */
public final class Groups {
    private Groups() {
    }

    /** Adds every element of from to to. */
    public static boolean addAllTo(Collection from, Collection to) {
        return to.addAll(from);
    }
}
