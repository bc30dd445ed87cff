/*
 * Shared, stateless empty content: whether the composer runs it or skips it, nothing is emitted.
 */
package unnamed;

/** The content of a host that was given none: it emits nothing. */
public final class ContentFactory implements ComposableFunction {
    public static final ContentFactory INSTANCE = new ContentFactory();

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The flags decide only between running an empty body and skipping the group.
        if (!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
