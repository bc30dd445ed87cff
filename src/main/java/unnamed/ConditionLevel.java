/*
 * Six levels in declared order; reordering them changes the headline colour each level maps to.
 */
package unnamed;

/** A room's indoor air level as the widget shows it; the widget colours its headline by ordinal. */
public enum ConditionLevel {
    Good,
    Watch,
    Poor,
    Critical,
    Stale,
    Unavailable
}
