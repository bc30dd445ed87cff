/*
 * Raises or lowers the depth counter of its target: kind 0 treats the target as a Composer, and
 * every other kind treats it as a NestedCounter.
 */
package unnamed;

public final class CounterAdjuster {
    public final int kind;
    public final Object target;

    /**
     * kind must match the target's real class, or the casts in increment and decrement throw
     * ClassCastException.
     */
    public CounterAdjuster(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).depth--;
                break;
            default:
                ((NestedCounter) this.target).depth--;
                break;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).depth++;
                break;
            default:
                ((NestedCounter) this.target).depth++;
                break;
        }
    }
}
