/*
 * transform casts its receiver to SemanticsReceiver, so any other receiver throws
 * ClassCastException, and overwrites contentDescription with label.
 */
package unnamed;

/** The semantics of a text that speaks its label (kind 18: ScreenContentLambda's body 21). */
public final class PointerHandler implements ValueTransform {
    public final int kind;
    public final String label;

    public PointerHandler(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object transform(Object receiver) {
        ((SemanticsReceiver) receiver).contentDescription = label;
        return kotlin.Unit.INSTANCE;
    }
}
