/*
 * A pointer input handler that ignores its scope and returns Unit at once; callers share its
 * single instance.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class NoOpPointerHandler implements PointerInputEventHandler {

    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public final Object invoke(TimeTicker pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
