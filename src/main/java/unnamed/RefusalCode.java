/*
 * Implementers map each refusal to the analytics event name that getEventName returns.
 */
package unnamed;

/** A code with which the backend refuses a call; its name as an analytics event. */
public interface RefusalCode {
    String getEventName();
}
