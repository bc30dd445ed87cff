/*
 * Gives the Settings2 that a semantics element's properties build.
 */
package unnamed;

/** A semantics element: the configuration its properties make. */
public interface PropertiesSource {
    Settings2 inspectableProperties();
}
