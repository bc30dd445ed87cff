package unnamed;

/** A row's measure policy under the type name some screens give it; MeasurePolicy is one. */
public interface HorizontalPolicy {
}
