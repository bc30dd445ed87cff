/*
 * The declared order is DEFAULT, VERY_LOW, HIGHEST, so ordinals do not follow urgency.
 */
package unnamed;

/** How urgently a queued event is delivered. */
public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
