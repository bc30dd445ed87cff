/*
 * A single no-result method, so it can be given as a lambda.
 */
package unnamed;

/** Something running that can be called off. */
public interface Cancellable {
    void cancel();
}
