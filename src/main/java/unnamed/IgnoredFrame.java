/*
 * A field-less marker whose only instance is INSTANCE.
 */
package unnamed;

/** A malformed episode tracking frame. */
public final class IgnoredFrame {
    public static final IgnoredFrame INSTANCE = new IgnoredFrame();

    private IgnoredFrame() {
    }
}
