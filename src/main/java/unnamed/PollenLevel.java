/*
 * A plain enum with no fields; its ordinals are 0, 1 and 2 in the order written.
 */
package unnamed;

/** What an outdoor pollen reading says: no data, out of season, or a measured index. */
public enum PollenLevel {
    NoData,
    NotInSeason,
    Measured
}
