/*
 * Immutable holder of the ShapeTokens value that a default configuration was made from, set once
 * by the constructor.
 */
package unnamed;

/**
 * A default configuration made from one of ShapeTokens' kinds (DefaultSettings.DEFAULT_CONFIG is built from
 * KindTwelve); it keeps the token it was made from.
 */
public final class DefaultConfig {
    public final ShapeTokens tokens;

    public DefaultConfig(ShapeTokens tokens) {
        this.tokens = tokens;
    }
}
