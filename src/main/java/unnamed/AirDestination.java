/*
 * A single instance with a private constructor. toString returns the fixed name instead of the
 * default identity string.
 */
package unnamed;

/** The caldevik://air route. */
public final class AirDestination extends Route {
    public static final AirDestination INSTANCE = new AirDestination();

    private AirDestination() {
    }

    @Override
    public final String toString() {
        return "AirDestination";
    }
}
