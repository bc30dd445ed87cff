/*
 * Carries one immutable int tag and adds no methods beyond what SelectionOwner declares.
 */
package unnamed;

/** The semantics block that a clickable surface binds to its node; kind selects the block. */
public final class SizeOverride implements SelectionOwner {
    public final int kind;

    public SizeOverride(int kind) {
        this.kind = kind;
    }
}
