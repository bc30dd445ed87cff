package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Accepts any value and does nothing with it.
 */
public final class NoOpHandler implements BleDeviceRef {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public Object emit(Object event, Continuation cont) {
        return Unit.INSTANCE;
    }
}
