package unnamed;

/** A layout node's measure policy, under the name some screens hold it by (MeasurePolicy is one). */
public interface LayoutPolicy {
}
