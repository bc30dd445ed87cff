/*
 * Enumerates three map providers as plain constants with no extra data.
 */
package unnamed;

public enum MapProvider {
    Mapbox,
    MapTiler,
    MapLibre
}
