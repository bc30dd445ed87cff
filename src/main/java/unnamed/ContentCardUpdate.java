/*
 * Restart lambda that the composer calls with itself and the change flags; kind selects which of
 * three pieces of content it composes again.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Restart blocks around held content, picked by kind: 12 composes the themed content again, 9 the
 * settings content card, 8 is that card's body (the content itself).
 */
public final class ContentCardUpdate implements Function2 {
    private final MemoizedLambda content;
    private final int changed;
    private final int kind;

    public ContentCardUpdate(MemoizedLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    public ContentCardUpdate(MemoizedLambda content, int kind) {
        this(content, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Kind 8 is the body itself. It runs content only when the flags require it and otherwise
        // skips its group.
        if (kind == 8) {
            Composer c = (Composer) composer;
            if (c.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
                content.invoke(c, 0);
            } else {
                c.skipToGroupEnd();
            }
        } else if (kind == 9) {
            // The saved changed flags are OR-ed with 1 and passed through updateChangedFlags
            // before the card is composed again.
            SettingsComponents.ContentCard(content, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        } else {
            // Every kind other than 8 and 9 ends up here.
            AppTheme.Content(content, (Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
