/*
 * The long is autoboxed to Long when it is handed to the FloatState<Long> constructor.
 */
package unnamed;

/** A state holding a long (Kotlin's mutableLongStateOf): a read subscribes the reading scope, a write recomposes it. */
public final class LongCell extends FloatState<Long> {
    public LongCell(long value) {
        super(value);
    }
}
