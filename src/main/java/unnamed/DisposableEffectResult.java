/*
 * A single callback, dispose, that releases whatever the effect set up.
 */
package unnamed;

/** What a disposable effect returns: disposed when the effect's group leaves or its keys change. */
public interface DisposableEffectResult {
    void dispose();
}
