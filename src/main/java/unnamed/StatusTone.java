/*
 * Six constants; Auto is declared first, so its ordinal is zero.
 */
package unnamed;

/** The tone of the Today hero's status: Auto follows the readings, the others are set from the situation's level. */
public enum StatusTone {
    Auto,
    Good,
    Watch,
    Attention,
    Urgent,
    Muted
}
