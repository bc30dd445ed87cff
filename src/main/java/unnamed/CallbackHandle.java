/*
 * A single no-argument, no-result method, so it can be given as a lambda.
 */
package unnamed;

/** A callback that ValueTransformAdapter runs, at once or when its effect is disposed. */
public interface CallbackHandle {
    void invoke();
}
