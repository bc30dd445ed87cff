/*
 * Two-valued verdict; declaration order makes Good ordinal 0.
 */
package unnamed;

/** Whether outdoor air is good or poor for airing the room. */
public enum OutdoorNote {
    Good,
    Poor
}
