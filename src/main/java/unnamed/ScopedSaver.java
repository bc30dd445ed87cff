/*
 * save converts a value within a scope, and restore maps the saved form back.
 */
package unnamed;

/** Turns a value into a saveable form within a SaveScope, and back (SelectorPair is one). */
public interface ScopedSaver {
    Object save(SaveScope scope, Object value);

    Object restore(Object saved);
}
