/*
 * Both overloads first add a semantics block that records the selected flag under the key
 * "selected". They then make the result clickable with the given role and onClick. They differ in
 * whether the semantics merge and in whether the click can be disabled.
 */
package unnamed;

/** A selectable option: clicking it runs onClick, and its semantics, merging its children's, say whether it is selected. */
public abstract class SelectableModifier {
    public static Modifier selectable(Modifier modifier, boolean selected, ClickableOptions role, Callable2 onClick) {
        // true merges the children's semantics into this node, and the true passed to clickable
        // means this overload is always enabled.
        Modifier described = PointerInput.semantics(modifier, true, receiver -> {
            ((SemanticsReceiver) receiver).put("selected", selected);
            return kotlin.Unit.INSTANCE;
        });
        return ClickableHelper.clickable(described, true, null, role, onClick, 2);
    }

    /** A selectable surface: enabled decides whether a click runs onClick; the interaction source and ripple only draw. */
    public static Modifier selectable(Modifier modifier, boolean selected, InteractionTracker interactionSource, FixedDuration indication,
            boolean enabled, ClickableOptions role, Callable2 onClick) {
        // false keeps the children's semantics separate, unlike the first overload. enabled is
        // passed on to clickable as given.
        Modifier described = PointerInput.semantics(modifier, false, receiver -> {
            ((SemanticsReceiver) receiver).put("selected", selected);
            return kotlin.Unit.INSTANCE;
        });
        return ClickableHelper.clickable(described, enabled, null, role, onClick, 2);
    }
}
