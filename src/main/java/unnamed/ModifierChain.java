package unnamed;

/** Modifier builders under the class name many screens use (see ModifierUtils). */
public abstract class ModifierChain {
    /** Horizontal and vertical padding; bit 1 of defaults leaves the horizontal at 0, bit 2 the vertical. */
    public static Modifier paddingWithDefaults(float horizontal, float vertical, int defaults, Modifier modifier) {
        return ModifierUtils.padding(horizontal, vertical, defaults, modifier);
    }

    /** A coroutine context of both: context's elements, then other's in their place. */
    public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }
}
