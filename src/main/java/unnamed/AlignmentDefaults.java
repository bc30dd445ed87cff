/*
 * Re-exposes Alignments' START and TOP constants as the column and row defaults.
 */
package unnamed;

/** The layouts' default alignments: a column's children at the start, a row's at the top. */
public abstract class AlignmentDefaults extends Alignments {
    public static final String columnAlign = START, rowAlign = TOP;
}
