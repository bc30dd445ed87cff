/*
 * A two-valued flag for the horizontal reading direction of a layout.
 */
package unnamed;

/** Left-to-right or right-to-left layout. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
