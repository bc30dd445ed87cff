package unnamed;

/** A page's content card under the short name some screens use (see ColumnScopedCards.card); the modifier, elevation and colour only shape drawing, which the node tree stand-in leaves out. */
public abstract class a83 {
    public static void J(Modifier modifier, float elevation, long color, MemoizedLambda content, Composer composer, int changed, int defaults) {
        ColumnScopedCards.card(content, composer, 6);
    }
}
