/*
 * Chooses between the minimum and the maximum intrinsic measurement.
 */
package unnamed;

/** Which intrinsic size is asked for (the layout modifiers' copy). */
public enum LayoutBoundKind {
    Min, Max
}
