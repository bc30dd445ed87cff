package unnamed;

/** A box's measure policy under the type name some screens give it; MeasurePolicy is it. */
public interface BoxPolicy {
}
