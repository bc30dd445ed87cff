package unnamed;

/** A mutable state (FloatState) under the type name some screens cast it to; one of the states some screens name BooleanState. */
public interface LoadingFlag<T> extends androidx.compose.runtime.MutableState<T>, BooleanState<T> {
}
