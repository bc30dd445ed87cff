/*
 * Two constants, Min and Max, select which intrinsic bound a measurement asks for.
 */
package unnamed;

/** Which intrinsic size is asked for (the layout nodes' copy). */
public enum NodeBoundKind {
    Min, Max
}
