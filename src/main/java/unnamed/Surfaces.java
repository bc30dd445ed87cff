/*
 * Declares a static surface with the same signature as SurfaceComposable's, which it hides. It
 * forwards every argument unchanged to Surface.
 */
package unnamed;

/** Surfaces under the name some screens call them (see SurfaceComposable). */
public abstract class Surfaces extends SurfaceComposable {
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, MemoizedLambda content, Composer composer, int changed, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
