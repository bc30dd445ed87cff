/*
 * Loading lifecycle states, with Empty and Failed as outcomes separate from Loaded.
 */
package unnamed;

public enum LoadState {
   NotLoaded,
   Loading,
   Empty,
   Failed,
   Loaded;

   public static final WidgetSupport Companion = new WidgetSupport(4);
}
