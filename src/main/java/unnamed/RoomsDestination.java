/*
 * A singleton route: the private constructor makes INSTANCE the only object of this type.
 */
package unnamed;

/** The caldevik://rooms route. */
public final class RoomsDestination extends Route {
    public static final RoomsDestination INSTANCE = new RoomsDestination();

    private RoomsDestination() {
    }

    @Override
    public final String toString() {
        return "RoomsDestination";
    }
}
