/*
 * Each call sets the captured description as the receiver's content description through
 * SemanticsHelpers, replacing any earlier description, and returns Unit.
 */
package unnamed;

/** A semantics block that gives its node a content description (the merged lambda's body 7). */
public final class SemanticsDescription implements Callback1 {
    public final int kind;
    public final String description;

    public SemanticsDescription(int kind, String description) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsHelpers.setContentDescription((SemanticsReceiver) receiver, description);
        return kotlin.Unit.INSTANCE;
    }
}
