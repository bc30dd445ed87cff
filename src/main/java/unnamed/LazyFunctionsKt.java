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
}
