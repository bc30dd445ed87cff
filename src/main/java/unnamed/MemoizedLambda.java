package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda kept across compositions: each call runs its block in a restart group of
 * its own key, so a state that the block reads recomposes only that group.
 */
public final class MemoizedLambda implements ComposableFunction, ComposableLambda3 {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public MemoizedLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = ((Composer) composerArg).startRestartGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        composer.endRestartGroup().block = (next, flags) -> invoke(next, (Integer) changed | 1);
        return result;
    }

    @Override
    public Object invoke(Object argument, Object composerArg, Object changed) {
        Composer composer = ((Composer) composerArg).startRestartGroup(key);
        Object result = ((Function3) block).invoke(argument, composer, changed);
        composer.endRestartGroup().block = (next, flags) -> invoke(argument, next, (Integer) changed | 1);
        return result;
    }
}
