/*
 * Builds column measure policies. provide makes a new MeasurePolicy tagged "Column" with the given
 * arrangement and alignment, and the other four methods forward to it unchanged. composer and
 * changed are accepted but never read.
 */
package unnamed;

/** Column layouts. */
public abstract class CompositionLocalProvider {
    /** The policy of a column: children stacked, spaced by arrangement, aligned horizontally by alignment. */
    public static MeasurePolicy provide(Object arrangement, Object alignment, Composer composer, int changed) {
        // Each call creates a new MeasurePolicy object; nothing is cached between calls.
        return new MeasurePolicy("Column", arrangement, alignment);
    }

    /**
     * measurePolicy, create, columnPolicy and provideLocals are aliases that pass every argument
     * straight to provide.
     */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return provide(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return provide(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return provide(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy provideLocals(Object arrangement, Object alignment, Composer composer, int changed) {
        return provide(arrangement, alignment, composer, changed);
    }
}
