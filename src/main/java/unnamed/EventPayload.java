/*
 * Immutable holder set once by the constructor; it does not override equals, so two payloads are
 * equal only when they are the same object.
 */
package unnamed;

/** Where a text selection handle is shown: which handle, its position (packed offset), its anchor and whether it shows. */
public final class EventPayload {
    public final TextSelectionKind handle;
    public final long position;
    public final Position anchor;
    public final boolean visible;

    public EventPayload(TextSelectionKind handle, long position, Position anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

}
