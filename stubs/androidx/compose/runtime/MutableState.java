/*
 * Unlike Compose's MutableState, it extends no State interface and lacks component1 and
 * component2.
 */
package androidx.compose.runtime;

/* Stand-in for Jetpack Compose's MutableState (Compose comes only from Google's repository): the interface the app's own runtime (unnamed) implements. */
/** A value whose reads in a composition are tracked and whose writes recompose those readers. */
public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
