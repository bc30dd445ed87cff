/*
 * Subclasses VectorPathBuilder without adding members of its own, so it behaves as that builder
 * does.
 */
package unnamed;

/** A vector icon's path builder under the name some screens give it (see VectorPathBuilder). */
public final class PathSteps extends VectorPathBuilder {
    public PathSteps(int defaults) {
    }
}
