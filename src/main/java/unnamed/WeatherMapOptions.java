package unnamed;

/** Options for the weather map that wait until the map exists. */
public final class WeatherMapOptions {
}
