/*
 * Stateless singleton Event: any instance equals any other, hashes to one constant and prints its
 * class name.
 */
package unnamed;

public final class WeatherTilesManifest extends Event {
    public static final WeatherTilesManifest INSTANCE = new WeatherTilesManifest();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WeatherTilesManifest;
    }

    public int hashCode() {
        return 1498642883;
    }

    public String toString() {
        return "WeatherTilesManifest";
    }
}
