/*
 * Two constants, Width and Height, name the axis of an intrinsic measurement.
 */
package unnamed;

/** The axis an intrinsic measurement is taken along (the layout nodes' copy). */
public enum NodeDimensionKind {
    Width, Height
}
