/*
 * Overrides SemanticsTransform for kinds 11 and 7, returning a copy of the ShapeStyle receiver
 * with description placed in its first or second field. Every other kind goes to the base
 * transform.
 */
package unnamed;

/**
 * A semantics block giving its node a content description; kind 27 is an outdoor fit tile's (see SemanticsTransform).
 * Kinds 11 and 7 are the pairing form's network and password (PropertyUpdater 5 and 6), which it sets on the form.
 */
public final class StringTransform extends SemanticsTransform {
    public StringTransform(int kind, String description) {
        super(kind, description);
    }

    @Override
    public Object transform(Object receiver) {
        switch (kind) {
            case 11:
                // The receiver is left as it is; a new ShapeStyle comes back in its place.
                return ShapeStyle.copy((ShapeStyle) receiver, description, null, false, false, 0.0F, 0.0F, 0.0F, null, null, 510);
            case 7:
                return ShapeStyle.copy((ShapeStyle) receiver, null, description, false, false, 0.0F, 0.0F, 0.0F, null, null, 509);
            default:
                return super.transform(receiver);
        }
    }
}
