/*
 * The three display states a WidgetState carries in its status field.
 */
package unnamed;

/** What a widget shows: a room, a saved room that is gone, or the signed-out copy. */
public enum WidgetStatus {
    Room,
    Unavailable,
    SignedOut
}
