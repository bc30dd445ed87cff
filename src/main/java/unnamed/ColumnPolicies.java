/*
 * Four names for one call: every method passes its arguments unchanged to
 * CompositionLocalProvider.provide and returns that MeasurePolicy, whereas ColumnLayout builds a
 * ColumnPolicy itself. ColumnLayouts and ColumnMeasurePolicies extend this class, so these statics
 * can also be reached through their names.
 */
package unnamed;

/** Column measure policies as some screens ask for them (see CompositionLocalProvider.provide). */
public abstract class ColumnPolicies {
    public static MeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return CompositionLocalProvider.provide(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return CompositionLocalProvider.provide(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return CompositionLocalProvider.provide(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return CompositionLocalProvider.provide(arrangement, alignment, composer, changed);
    }
}
