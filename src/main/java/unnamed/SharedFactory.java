/*
 * Holds one composition-local key whose default comes from DefaultValueProvider(11).
 */
package unnamed;

public abstract class SharedFactory {
   public static final CompositionLocalKey DEFAULT_CONFIG;

   static {
      DefaultValueProvider factory = new DefaultValueProvider(11);
      DEFAULT_CONFIG = new CompositionLocalKey(factory);
   }
}
