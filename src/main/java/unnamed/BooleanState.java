package unnamed;

/** A mutable state (FloatState) under the type name some screens cast it to. */
public interface BooleanState<T> extends androidx.compose.runtime.MutableState<T>, StateValue {
}
