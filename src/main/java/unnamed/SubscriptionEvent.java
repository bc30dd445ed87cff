package unnamed;

/**
 * An event of a stream: of the episode subscription (subscribed ...) or of an element's interactions.
 */
public interface SubscriptionEvent {
}
