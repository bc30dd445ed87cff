/*
 * An immutable flag holder; DEFAULT is one shared instance with enabled false.
 */
package unnamed;

/** Whether a client keeps responses in a cache: the default keeps none. */
public final class CachePolicy {
    public static final CachePolicy DEFAULT = new CachePolicy(false);

    public final boolean enabled;

    public CachePolicy(boolean enabled) {
        this.enabled = enabled;
    }
}
