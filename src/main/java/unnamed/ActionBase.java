/*
 * Base for cancellable actions; each subclass defines what onCancel does.
 */
package unnamed;

/**
 * An action that can be cancelled.
 */
public abstract class ActionBase {
    public abstract void onCancel();
}
