/*
 * Holds a single final kind, set at construction, with no other members.
 */
package unnamed;

/** A node spec shared by the subclasses of a base node, made from its kind. */
public final class SpecFactory {
    public final int kind;

    public SpecFactory(int kind) {
        this.kind = kind;
    }
}
