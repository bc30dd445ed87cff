/*
 * Callback pair: onEvent receives quiet-hours events, and matches compares two objects.
 */
package unnamed;

public interface QuietEventListener {
    void onEvent(QuietHoursEvent event);

    boolean matches(Object first, Object second);
}
