/*
 * BleDeviceRef whose emit ignores its arguments and always throws the throwable given at
 * construction.
 */
package unnamed;

final public class ThrowingFunction implements BleDeviceRef {
    public final Throwable error;

    public ThrowingFunction(Throwable th) {
        this.error = th;
    }

    @Override // unnamed.BleDeviceRef
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Routes even a checked throwable through sneakyThrow so emit needs no throws clause; a
        // null error surfaces as a NullPointerException from the throw statement.
        try {
            throw this.error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
