package unnamed;

/**
 * An event of the episode subscription's stream (connect, reconnect, subscribed, disconnected ...).
 */
public interface SubscriptionEvent {
}
