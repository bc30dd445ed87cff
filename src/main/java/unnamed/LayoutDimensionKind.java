/*
 * Names the width or height axis for intrinsic size queries.
 */
package unnamed;

/** The axis an intrinsic measurement is taken along (the layout modifiers' copy). */
public enum LayoutDimensionKind {
    Width, Height
}
