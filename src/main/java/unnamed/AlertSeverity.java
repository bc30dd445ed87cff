/*
 * Ranks alert severities; declaration order fixes each level, so inserting or reordering constants
 * renumbers every band.
 */
package unnamed;

/** An alert's severity, from its numeric or named band. */
public enum AlertSeverity {
    Unknown,
    Good,
    Watch,
    Warning,
    Red,
    VeryPoor,
    Hazardous;

    /** The band number, 0 (Good) to 5 (Hazardous); -1 when Unknown. */
    public final int level = ordinal() - 1;
}
