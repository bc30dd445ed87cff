/*
 * Callable that requires a FontResolutionState to have its resolution set. It returns Unit when
 * the resolution is set and throws the error from FloatUtil.illegalState otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class FontStateChecker implements Callable2 {
    public final int kind;

    public final FontResolutionState state;

    public FontStateChecker(FontResolutionState fontResolutionState, int kind) {
        this.kind = kind;
        this.state = fontResolutionState;

    }

    @Override
    public final Object call() {
        // call and get behave the same way, and both can throw.
        return get();
    }

    public final Object get() {
        // Kind 0 and every other kind run the same check on the same state.
        if (this.kind == 0) {
            FontResolutionState fontResolutionState = this.state;

            if (fontResolutionState.resolution == null) {
                throw FloatUtil.illegalState("Font resolution state is not set.");
            }
            return Unit.INSTANCE;
        }
        FontResolutionState fontResolutionState = this.state;

        if (fontResolutionState.resolution == null) {
            throw FloatUtil.illegalState("Font resolution state is not set.");
        }
        return Unit.INSTANCE;
    }
}
