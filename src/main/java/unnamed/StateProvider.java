/*
 * Single-method interface for anything that exposes an ObservableState through getState.
 */
package unnamed;

public interface StateProvider {
   ObservableState getState();
}
