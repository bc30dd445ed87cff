package unnamed;

/**
 * Urgency levels; ordinals follow this order.
 */
public enum Urgency {
    Low,
    Medium,
    High,
    Ongoing
}
