package unnamed;

/** A mutable state (FloatState) under the type name some screens cast it to. */
public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T>, ObservableValue<T> {
}
