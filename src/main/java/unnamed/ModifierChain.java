/*
 * Forwards padding, coroutine-context and alert-list calls to the helpers that do the work, and
 * adds no logic of its own.
 */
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

    /** The Today alerts (the briefs), shown as its cards are. */
    public static void alertList(java.util.List alerts, ValueTransform onClick, Modifier modifier, Composer composer, int changed) {
        // changed is passed through untouched, so the caller's change bits go straight to
        // insightList.
        DialogHelpers.insightList(alerts, onClick, modifier, composer, changed);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifier.paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        // Goes through ModifierUtils.paddingHV, which ends in PaddingModifier.paddingSymmetric.
        return ModifierUtils.paddingHV(modifier, horizontal, vertical);
    }
}
