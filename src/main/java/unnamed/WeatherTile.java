/*
 * Lists the tiled overlays, each carrying its route id; Companion finds one by key, and entries
 * wraps values() in declaration order.
 */
package unnamed;

/** A weather overlay that the map shows in tiles, by the id the backend's tile routes use. */
public enum WeatherTile {
    Aqi("aqi");

    /** The tile lookups by key (a Kotlin enum's companion). */
    public static final WeatherTileLookup Companion = new WeatherTileLookup();
    public static final EnumEntryList entries = new EnumEntryList(values());

    public final String id;

    WeatherTile(String id) {
        this.id = id;
    }
}
