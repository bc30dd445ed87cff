package unnamed;

/**
 * A state that a StateProvider hands out for observing.
 */
public interface ObservableState {
}
