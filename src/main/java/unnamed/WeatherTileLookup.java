/*
 * Resolves a key to its weather tile by handing the lookup to AppUtil.findByKey.
 */
package unnamed;

/** Finds a weather tile by the key the map and the backend's tile routes use. */
public final class WeatherTileLookup {
    /** The tile whose id is the key, or null for a key no tile has (AppUtil.findByKey). */
    public static WeatherTile fromKey(String key) {
        return AppUtil.findByKey(key);
    }
}
