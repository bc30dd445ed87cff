/*
 * Adds the selectableGroup semantics key, with Unit as its value, to a modifier through
 * PointerInput.semantics, so accessibility treats the children as one group.
 */
package unnamed;

/** Marks a node as a group of selectable children (a segmented control's options) for accessibility. */
public abstract class GroupModifiers {
    public static Modifier selectableGroup(Modifier modifier) {
        return PointerInput.semantics(modifier, false, receiver -> {
            ((SemanticsReceiver) receiver).put("selectableGroup", kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
        });
    }
}
