package unnamed;

/** Surfaces under the short name some screens use (see SurfaceComposable). */
public abstract class bd5 extends SurfaceComposable {
    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, MemoizedLambda content, Composer composer, int changed, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
