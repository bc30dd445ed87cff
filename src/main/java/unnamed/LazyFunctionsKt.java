package unnamed;

/** Shared helper functions of the screens; also the base of small value types such as SyncStatus. */
public class LazyFunctionsKt {
    /** The search icon, built by the first composition that shows it. */
    public static VectorIcon searchIcon;

    private static ImageVector createIconCached;

    /** The rest override row's icon: a placeholder, one solid triangle. */
    public static ImageVector createIcon() {
        if (createIconCached == null) {
            createIconCached = IconFactory.placeholder("createIcon", "M12,3", "L21,20", "H3", "Z");
        }
        return createIconCached;
    }

    /** A note's text in color; ContentLambda's body 4 restarts it. */
    public static void noteText(String text, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1419512628);
        ContentSurface.StyledText(text, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(changed, 4, color, text);
        }
    }
}
