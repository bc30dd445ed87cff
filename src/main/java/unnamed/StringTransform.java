package unnamed;

/** A semantics block giving its node a content description; kind 27 is an outdoor fit tile's (see SemanticsTransform). */
public final class StringTransform extends SemanticsTransform {
    public StringTransform(int kind, String description) {
        super(kind, description);
    }
}
