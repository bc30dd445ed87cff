package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 12: composes the themed content again. */
public final class ContentCardUpdate implements Function2 {
    private final MemoizedLambda content;
    private final int changed;
    private final int kind;

    public ContentCardUpdate(MemoizedLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AppTheme.Content(content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
