/*
 * Two values, choosing the minimum or maximum intrinsic size.
 */
package unnamed;

/** Which intrinsic size is asked for. */
public enum BoundKind {
    Min, Max
}
