package unnamed;

/** A semantics block that gives its node a content description (the merged lambda's body 22). */
public final class IndexedAction implements AuthProvider {
    public final int kind;
    public final String description;

    public IndexedAction(int kind, String description) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public Object transform(Object receiver) {
        SemanticsHelpers.setContentDescription((SemanticsReceiver) receiver, description);
        return kotlin.Unit.INSTANCE;
    }
}
