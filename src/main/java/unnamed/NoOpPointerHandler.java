package unnamed;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input handler that ignores all events and returns immediately.
 */
public final class NoOpPointerHandler implements PointerInputEventHandler {

    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public final Object invoke(DatabaseRef pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
