/*
 * A typed form of a readable value, with the single accessor getValue.
 */
package unnamed;

/** A state's value as the screens read it (a read in composition subscribes the reading scope). */
public interface ObservableValue<T> {
    T getValue();
}
