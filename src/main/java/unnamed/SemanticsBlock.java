/*
 * Casts the captured value to a String and sets it as the receiver's content description. Kinds 8,
 * 9 and 14 share that one branch.
 */
package unnamed;

/** Semantics blocks: kind selects what the block sets on the receiver from its captured value (8, 9, 14: its content description). */
public final class SemanticsBlock implements ValueTransform {
    public final int kind;
    public final Object captured;

    public SemanticsBlock(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object transform(Object receiver) {
        switch (kind) {
            case 8:
            case 9:
            case 14:
                SemanticsHelpers.setContentDescription((SemanticsReceiver) receiver, (String) captured);
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind throws IllegalStateException naming the kind, so only kinds
                // listed in the switch may be constructed.
                throw new IllegalStateException("No semantics block " + kind);
        }
    }
}
