package unnamed;

/** An interaction with an element (a press, hover, focus or drag, and their ends), as its event stream hands it on. */
public interface IdentifiedItem extends SubscriptionEvent {
}
