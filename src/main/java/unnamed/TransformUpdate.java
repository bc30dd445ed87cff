/*
 * Adds no behaviour; the transform and the kind go straight to ConfigCallback's constructor.
 */
package unnamed;

/** The name DeferredActionRunner gives ConfigCallback: its transform applied to the alert settings. */
public final class TransformUpdate extends ConfigCallback {
    public TransformUpdate(Transform transform, int kind) {
        super(transform, kind);
    }
}
