/*
 * Carries a rooms matrix cell's semantics. When applied to a semantics receiver, it sets only the
 * content description; hint, onClick and kind are stored but not read here.
 */
package unnamed;

import kotlin.Unit;

/** The semantics of a rooms matrix cell: its description (the hint and click of opening its room come with it). */
public final class CellSemantics implements AuthProvider {
    public final String description;
    public final String hint;
    public final ClickAction onClick;
    public final int kind;

    public CellSemantics(String description, String hint, ClickAction onClick, int kind) {
        this.description = description;
        this.hint = hint;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object transform(Object receiver) {
        // The receiver is cast unchecked, so applying this to anything other than a
        // SemanticsReceiver throws ClassCastException.
        SemanticsHelpers.setContentDescription((SemanticsReceiver) receiver, description);
        return Unit.INSTANCE;
    }
}
