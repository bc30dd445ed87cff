/*
 * A stateless singleton with a private constructor, so INSTANCE is its one value.
 */
package unnamed;

/** An episode's lifecycle status "open": the episode is going on. */
public final class OpenStatus {
    public static final OpenStatus INSTANCE = new OpenStatus();

    private OpenStatus() {
    }
}
