package unnamed;

public final class DefaultSettings {
    /**
     * Shared default built once from ShapeTokens.KindTwelve.
     */
    public static final DefaultConfig DEFAULT_CONFIG;

    static {
        ShapeTokens shapeTokens = ShapeTokens.KindTwelve;
        DEFAULT_CONFIG = new DefaultConfig(shapeTokens);
    }
}
