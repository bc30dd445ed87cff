/*
 * Holds a shared ShapeSet built with argument 0, plus a factory that creates a new ShapeSet with
 * the no-argument constructor on each call.
 */
package unnamed;

public abstract class DefaultShapes {
   public static final ShapeSet DEFAULT = new ShapeSet(0);

   public static final ShapeSet createDefault() {
      return new ShapeSet();
   }
}
