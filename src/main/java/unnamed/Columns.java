package unnamed;

/** Column measure policies under the name some screens call them (see ColumnLayout). */
public abstract class Columns extends ColumnLayout {
    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
