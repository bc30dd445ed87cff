/*
 * Extends MessageSource with a single callback, notifyUpdate, which takes and returns nothing.
 */
package unnamed;

/**
 * Source that can be told an update happened.
 */
public interface UpdateListener extends MessageSource {
    void notifyUpdate();
}
