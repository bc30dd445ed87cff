/*
 * Keeps the title, message, label, click action and flags needed to call
 * NavigationScreensKt.showMessageCard again, so the same card can be composed anew from stored
 * values. invoke takes the composer as its first argument and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 3: composes the message card again with the same texts and click. */
public final class MessageCardRestart implements Function2 {
    private final String title;
    private final String message;
    private final String label;
    private final ClickAction onClick;
    private final int flags;
    private final int kind;

    public MessageCardRestart(String title, String message, String label, ClickAction onClick, int flags, int kind) {
        this.title = title;
        this.message = message;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags are passed with bit 0 set, whatever they held; for example flags 4
        // become 5, and flags 5 stay 5.
        NavigationScreensKt.showMessageCard(title, message, label, onClick, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
