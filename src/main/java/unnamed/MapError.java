package unnamed;

/** An error that the map reports (a camera event's); Destinations.NONE is none. */
public final class MapError {
}
