/*
 * Subclasses give the comparison and its reverse; flags is fixed at construction for them to read.
 */
package unnamed;

import java.util.Comparator;

/**
 * A comparator that gives the ordering in reverse as well.
 */
public abstract class BaseOrdering implements Comparator {
    public final int flags;

    public BaseOrdering(int flags) {
        this.flags = flags;
    }

    public abstract BaseOrdering reverse();
}
