/*
 * A semantics ValueTransform, reached through AuthProvider, that puts one property chosen by kind.
 * The map constructor sets kind to 0, so transform on that form takes the default branch.
 */
package unnamed;

/**
 * The episode screen's fixed semantics blocks, by kind: 3 marks a heading, 4 a polite live region
 * (a notice read out when it shows), 9 hides a decorative symbol, the others (6, 7, 8) make a
 * section read as one group. Its other form holds the map whose values BitmapScanCoroutine yields.
 */
public final class ValueHolder implements AuthProvider {
    public final int kind;
    public final Object map;

    public ValueHolder(int kind) {
        this.kind = kind;
        this.map = null;
    }

    public ValueHolder(Object map) {
        this.kind = 0;
        this.map = map;
    }

    @Override
    public Object transform(Object receiver) {
        // The receiver must be a SemanticsReceiver; anything else throws ClassCastException.
        SemanticsReceiver semantics = (SemanticsReceiver) receiver;
        switch (kind) {
            case 3:
                semantics.put("heading", kotlin.Unit.INSTANCE);
                break;
            case 4:
                semantics.put("liveRegion", "polite");
                break;
            case 9:
                semantics.put("invisibleToUser", kotlin.Unit.INSTANCE);
                break;
            // Every kind other than 3, 4 and 9, including 0 from the map form, marks a traversal
            // group.
            default:
                semantics.put("traversalGroup", true);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
