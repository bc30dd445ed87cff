/*
 * Two-value enum naming an axis: Width has ordinal 0, Height ordinal 1.
 */
package unnamed;

public enum Dimension {

    Width,

    Height
}
