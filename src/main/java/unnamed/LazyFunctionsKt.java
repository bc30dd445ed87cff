package unnamed;

/** Shared helper functions of the screens; also the base of small value types such as SyncStatus. */
public class LazyFunctionsKt {
    /** The search icon, built by the first composition that shows it. */
    public static VectorIcon searchIcon;
}
