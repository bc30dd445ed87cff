/*
 * Writes the captured label straight into the receiver's contentDescription, replacing any earlier
 * description, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** A semantics block that gives the node its spoken label (kinds 25 and 26: a schedule window, a time row). */
public final class SemanticsLabelLambda implements ValueTransform {
    public final int kind;
    public final String label;

    public SemanticsLabelLambda(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object transform(Object receiver) {
        ((SemanticsReceiver) receiver).contentDescription = label;
        return Unit.INSTANCE;
    }
}
