package androidx.compose.runtime;

/** A value whose reads in a composition are tracked and whose writes recompose those readers. */
public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
