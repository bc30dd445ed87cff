package unnamed;

/**
 * An event stamped with its time (such as TickEvent).
 */
public interface TimedEvent {
}
