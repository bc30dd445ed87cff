/*
 * Implementers react through these two void callbacks; neither returns anything for the caller to
 * act on.
 */
package unnamed;

/**
 * A remembered value that is told when its composition keeps it (after the composition that
 * stored it is applied) and when it is dropped (its slot is overwritten or its group leaves).
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
