package unnamed;

/** A mutable state (FloatState) under the type name some screens cast it to. */
public interface MutableValueState<T> extends ValueState<T> {
}
