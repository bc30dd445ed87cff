/*
 * Semantics block that writes description into the receiver's contentDescription and returns Unit.
 * The receiver must be a SemanticsReceiver, or the cast fails.
 */
package unnamed;

/** A semantics block that gives the node its description (the episode's phase, loading, its rooms ...). */
public final class LabelLambda implements AuthProvider {
    public final int kind;
    public final String description;

    public LabelLambda(int kind, String description) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public Object transform(Object receiver) {
        ((SemanticsReceiver) receiver).contentDescription = description;
        return kotlin.Unit.INSTANCE;
    }
}
