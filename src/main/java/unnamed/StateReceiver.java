/*
 * Callback for a load state given as a single integer on each change.
 */
package unnamed;

/** Receives the load state that CallbackRunner hands on. */
public interface StateReceiver {
    void onStateChanged(int state);
}
