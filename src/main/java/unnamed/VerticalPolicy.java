package unnamed;

/** A column's measure policy under the type name some screens give it; MeasurePolicy is one. */
public interface VerticalPolicy {
}
