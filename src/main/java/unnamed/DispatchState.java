/*
 * Three states, with Unknown first at ordinal 0, ahead of Dispatching and NotDispatching.
 */
package unnamed;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
