/*
 * Overlay that carries a label string; getLabel returns it unchanged, null included.
 */
package unnamed;

/** An overlay of the air card's scene with its label (which may be null). */
public final class OverlayLabeled implements Overlay {
    public final String label;

    public OverlayLabeled(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
