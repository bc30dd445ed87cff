/*
 * Single shared route object, reachable only through INSTANCE, whose toString returns its class
 * name.
 */
package unnamed;

/** The caldevik://today route. */
public final class TodayDestination extends Route {
    public static final TodayDestination INSTANCE = new TodayDestination();

    private TodayDestination() {
    }

    @Override
    public final String toString() {
        return "TodayDestination";
    }
}
