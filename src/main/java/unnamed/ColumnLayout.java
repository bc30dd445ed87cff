/*
 * Keeps one ColumnPolicy in the composer's current remembered slot and rebuilds it only when
 * needed. Columns inherits these statics, and ColumnMeasure forwards to them.
 */
package unnamed;

/** The column layout's measure policies. */
public abstract class ColumnLayout {
    /** The policy of a column with this arrangement and alignment, remembered while they stay the same. */
    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // The non-short-circuit | makes the composer check both arguments on every call, even when
        // the first one has already changed.
        boolean inputsChanged = composer.changed(arrangement) | composer.changed(alignment);
        Object slot = composer.rememberedValue();
        // The policy is rebuilt when either input changed or the slot is still EMPTY; otherwise
        // the stored instance is returned.
        if (inputsChanged || slot == ComposerEmptyMarker.EMPTY) {
            slot = new ColumnPolicy(arrangement, alignment);
            composer.updateRememberedValue(slot);
        }
        return (ColumnPolicy) slot;
    }

    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
