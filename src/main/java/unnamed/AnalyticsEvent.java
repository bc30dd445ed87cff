package unnamed;

/**
 * An analytics event, named by its event name (such as TargetReached).
 */
public interface AnalyticsEvent {
    String getEventName();
}
