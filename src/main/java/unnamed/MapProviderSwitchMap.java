/*
 * Table that maps a MapProvider ordinal to case number 1, 2 or 3 for Mapbox, MapTiler and
 * MapLibre. Each entry is filled in its own try block, so a constant missing at run time leaves
 * its slot at 0 instead of breaking class loading.
 */
package unnamed;

public abstract class MapProviderSwitchMap {
   public static final int[] $SwitchMap$unnamed$MapProvider = new int[MapProvider.values().length];

   static {
      try {
         $SwitchMap$unnamed$MapProvider[MapProvider.Mapbox.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$MapProvider[MapProvider.MapTiler.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$MapProvider[MapProvider.MapLibre.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }

   public MapProviderSwitchMap() {
      super();
   }
}
