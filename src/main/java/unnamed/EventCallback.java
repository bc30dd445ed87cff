package unnamed;

/**
 * Single-method listener through which an Event is handed to the implementer.
 */
public interface EventCallback {
    void onEvent(Event event);
}
