/*
 * Has a single abstract method taking the system event, so a lambda can implement it.
 */
package unnamed;

/** Receives the system events reported to it. */
public interface EventListener {
    void onEvent(SystemEvent systemEvent);
}
