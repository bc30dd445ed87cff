/*
 * Singleton overlay reached through INSTANCE; the private constructor blocks any other instance.
 */
package unnamed;

/** No overlay over the air card's scene. */
public final class OverlayNone implements Overlay {
    public static final OverlayNone INSTANCE = new OverlayNone();

    private OverlayNone() {
    }

    @Override
    public String getLabel() {
        return null;
    }
}
