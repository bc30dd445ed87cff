/*
 * Semantics block whose transform sets the stored text as the receiver's content description and
 * returns Unit; transform does not branch on kind.
 */
package unnamed;

import kotlin.Unit;

/** A semantics block that gives its node the text as content description (kinds 23 and 24: the rooms' live count and index). */
public final class StringStateHolder implements AuthProvider {
    public final int kind;
    public final String text;

    public StringStateHolder(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object transform(Object receiver) {
        SemanticsHelpers.setContentDescription((SemanticsReceiver) receiver, text);
        return Unit.INSTANCE;
    }
}
