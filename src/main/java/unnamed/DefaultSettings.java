package unnamed;

public abstract class DefaultSettings {
    /**
     * Shared default content slot, created once when the class loads.
     */
    public static final ContentSlot DEFAULT = new ContentSlot(-91331245, ContentFactory.INSTANCE, false);
}
