/*
 * Seven tile kinds. OutdoorFitTile maps ordinals 0 to 6 to title strings.
 */
package unnamed;

public enum OutdoorFitTileType {
   Feels,
   Aqi,
   Pm25,
   Pollen,
   DewPoint,
   Wind,
   Provider;
}
