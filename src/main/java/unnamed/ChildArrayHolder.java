/*
 * Holds the given Child array as a ChildHolder; the reference is stored as passed.
 */
package unnamed;

public final class ChildArrayHolder implements ChildHolder {
    public final Child[] children;

    public ChildArrayHolder(Child[] children) {
        this.children = children;
    }
}
