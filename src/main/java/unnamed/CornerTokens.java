/*
 * CachedIcon subclass with a shared DEFAULT instance constructed from 18.
 */
package unnamed;

public final class CornerTokens extends CachedIcon {
    public static final CornerTokens DEFAULT = new CornerTokens(18);

    public CornerTokens(int i) {
        super(i);
    }
}
