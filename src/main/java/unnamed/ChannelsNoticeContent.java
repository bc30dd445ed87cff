/*
 * A content lambda that draws the stored notice as a single text in the primary text colour, on
 * the Composer passed as its second argument, and returns Unit to fit a three-argument function
 * type.
 */
package unnamed;

/** The notification settings' notice (kind 5) that the app's notification channels are silenced. */
public final class ChannelsNoticeContent implements ComposableLambda3 {
    public final int kind;
    public final String notice;

    public ChannelsNoticeContent(int kind, String notice) {
        this.kind = kind;
        this.notice = notice;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextBlock.text(notice, null, ColorTokens.textPrimary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262138);
        return kotlin.Unit.INSTANCE;
    }
}
