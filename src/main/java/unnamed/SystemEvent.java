package unnamed;

/** An event reported to an {@link EventListener}. */
public interface SystemEvent {
}
