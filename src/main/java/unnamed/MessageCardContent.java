/*
 * A two-argument function that takes a Composer as its first argument and writes the card's title,
 * message and label as text through ScreenSupport.text. It always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 2: the message card's title, message and action label. */
public final class MessageCardContent implements Function2 {
    private final int kind;
    private final String label;
    private final String title;
    private final String message;

    public MessageCardContent(int kind, String label, String title, String message) {
        this.kind = kind;
        this.label = label;
        this.title = title;
        this.message = message;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The three calls run in this order, so the texts appear as title, then message, then
        // label. A first argument that is not a Composer fails at the cast.
        ScreenSupport.text(title, (Composer) composer);
        ScreenSupport.text(message, (Composer) composer);
        ScreenSupport.text(label, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
