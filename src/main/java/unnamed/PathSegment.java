/*
 * Base for path segments; each subclass fixes its int flags once, through the constructor.
 */
package unnamed;

/**
 * One segment of a vector path, with the flags its kind passes up.
 */
public abstract class PathSegment {
    public final int flags;

    public PathSegment(int flags) {
        this.flags = flags;
    }
}
