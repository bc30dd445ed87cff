package unnamed;

/**
 * Holds one shared StateCache built once on class load.
 */
public abstract class SharedFactory {
   public static final StateCache DEFAULT_CONFIG;

   static {
      // The factory is created with the argument 11.
      ValueFactory factory = new ValueFactory(11);
      DEFAULT_CONFIG = new StateCache(factory);
   }
}
