/*
 * Carries only an integer kind, so keys with different kinds select different semantics blocks.
 */
package unnamed;

/** The semantics block that a selectable surface binds to its node; kind selects the block. */
public final class ElementKey implements SelectionOwner {
    public final int kind;

    public ElementKey(int kind) {
        this.kind = kind;
    }
}
