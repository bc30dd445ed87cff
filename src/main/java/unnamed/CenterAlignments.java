/*
 * Static constants for two centred alignments: a horizontal one held as a string key, and a
 * vertical one wrapping Alignments.CenterVertically.
 */
package unnamed;

/** Centred alignments of a layout's children that Alignments does not name: a column's children centred horizontally, a row's centred vertically. */
public abstract class CenterAlignments {
    public static final String horizontally = "centerHorizontally";
    public static final b10 vertically = new b10(Alignments.CenterVertically);
}
