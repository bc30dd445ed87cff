/*
 * Holds a mutable state that starts with PackedSize(0L).
 */
package unnamed;

public final class LongStateHolder {
    public final FloatState state;

    public LongStateHolder() {
        this.state = StateFactory.mutableStateOf(new PackedSize(0L));
    }
}
