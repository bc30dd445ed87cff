/*
 * Two axis constants; their declaration order fixes their ordinals.
 */
package unnamed;

/** The axis that a scrolling or overscrolling layout moves along. */
public enum Orientation {
    Vertical,
    Horizontal
}
