/*
 * Two constants, Width then Height, with ordinals 0 and 1.
 */
package unnamed;

/** The axis an intrinsic measurement is taken along. */
public enum DimensionKind {
    Width, Height
}
