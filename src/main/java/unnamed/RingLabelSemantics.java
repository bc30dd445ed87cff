/*
 * Writes two semantics properties on the receiver, description as the content description and
 * value as the state description. It then returns Unit, as a Kotlin lambda must.
 */
package unnamed;

/** The ring label's semantics (kind 0): its title and value read as one description, the value as its state. */
public final class RingLabelSemantics implements ValueTransform {
    public final String description;
    public final String value;
    public final int kind;

    public RingLabelSemantics(String description, String value, int kind) {
        this.description = description;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object transform(Object receiver) {
        ((SemanticsReceiver) receiver).contentDescription = description;
        ((SemanticsReceiver) receiver).stateDescription = value;
        return kotlin.Unit.INSTANCE;
    }
}
