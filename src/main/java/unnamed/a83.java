package unnamed;

/** A page's content card under the short name some screens use (see pz4.f); the modifier, elevation and colour only shape drawing, which the node tree stand-in leaves out. */
public abstract class a83 {
    public static void J(Modifier modifier, float elevation, long color, MemoizedLambda content, Composer composer, int changed, int defaults) {
        pz4.f(content, composer, 6);
    }
}
