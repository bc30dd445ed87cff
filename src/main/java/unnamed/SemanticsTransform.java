/*
 * Each transform sets the captured description as the receiver's content description through
 * SemanticsHelpers, replacing any earlier one, and returns Unit.
 */
package unnamed;

/** Semantics of an episode row (kind 28 a timeline row, 29 a pollutant row) or a room card (IndexedAction): its content description. */
public class SemanticsTransform implements AuthProvider {
    public final int kind;
    public final String description;

    public SemanticsTransform(int kind, String description) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public Object transform(Object receiver) {
        SemanticsHelpers.setContentDescription((SemanticsReceiver) receiver, description);
        return kotlin.Unit.INSTANCE;
    }
}
