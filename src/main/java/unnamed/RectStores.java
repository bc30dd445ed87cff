package unnamed;

/** Shared stores. */
public final class RectStores {
    /** A store that holds nothing. */
    public static final RectStore empty = new RectStore();
}
