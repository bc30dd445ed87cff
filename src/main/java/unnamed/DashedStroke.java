/*
 * Wraps a platform path effect so it can be passed wherever the app's own PathEffect type is
 * expected.
 */
package unnamed;

/** A stroke's dashes, as the platform's path effect draws them. */
public final class DashedStroke implements PathEffect {
    public final android.graphics.PathEffect effect;

    public DashedStroke(android.graphics.PathEffect effect) {
        this.effect = effect;
    }
}
