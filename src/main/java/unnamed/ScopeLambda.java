/*
 * Runs as a coroutine body: it ignores the scope argument and returns model.load called with the
 * given continuation. If the load suspends, the suspension marker returns to the caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The episode screen's launched effect (kind 3): it loads the screen's model. */
public final class ScopeLambda implements ComposableFunction {
    public final EpisodeScreenModel model;
    public final Object extra;
    public final int kind;

    public ScopeLambda(EpisodeScreenModel model, Object extra, int kind) {
        this.model = model;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return model.load((Continuation) continuation);
    }
}
