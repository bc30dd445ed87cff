/*
 * Holds a zero default; initializing the class also calls the runtime registry's ensureLoaded.
 */
package unnamed;

public abstract class Defaults5 {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      RuntimeRegistry.INSTANCE.ensureLoaded();
   }
}
