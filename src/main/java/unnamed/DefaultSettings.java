/*
 * Creates two shared defaults once at class load: a memoized lambda over ContentFactory and a
 * DefaultConfig built from one shape token set.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final MemoizedLambda DEFAULT = new MemoizedLambda(-91331245, ContentFactory.INSTANCE, false);

    public static final DefaultConfig DEFAULT_CONFIG;

    static {
        ShapeTokens shapeTokens = ShapeTokens.KindTwelve;
        DEFAULT_CONFIG = new DefaultConfig(shapeTokens);
    }
}
