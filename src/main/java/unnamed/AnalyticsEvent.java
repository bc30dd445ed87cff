/*
 * By default an event's EnvState key is its event name, so the two match unless an implementation
 * overrides getKey.
 */
package unnamed;

/**
 * An analytics event, named by its event name (such as TargetReached).
 */
public interface AnalyticsEvent extends EnvState {
    String getEventName();

    @Override
    default String getKey() {
        return getEventName();
    }
}
