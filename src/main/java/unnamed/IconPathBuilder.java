/*
 * A VectorPathBuilder subclass whose constructor takes one int.
 */
package unnamed;

/** A vector icon's path builder under the name some screens give it (see VectorPathBuilder). */
public final class IconPathBuilder extends VectorPathBuilder {
    public IconPathBuilder(int defaults) {
    }
}
