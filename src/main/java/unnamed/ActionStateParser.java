/*
 * Turns wire text into an ActionState: it trims the text, matches it exactly against the known
 * singletons' keys, and otherwise falls back to a new CustomActionState.
 */
package unnamed;

/** Reads an action state from its wire text: a known key gives its state, other text a CustomActionState, blank none. */
public final class ActionStateParser {
    private static final ActionState[] KNOWN = {NoneMode.INSTANCE, Recommended.INSTANCE, AwaitingAction.INSTANCE,
            ObservedAction.INSTANCE, IneffectiveAction.INSTANCE, UnknownAction.INSTANCE};

    private ActionStateParser() {
    }

    public static ActionState parse(String text) {
        String key = text == null ? "" : StringUtils.trim(text).toString();
        // Both null and whitespace-only text end here and give null.
        if (key.isEmpty()) {
            return null;
        }
        // The first state with an equal key wins, and the match is case-sensitive.
        for (ActionState state : KNOWN) {
            if (state.getKey().equals(key)) {
                return state;
            }
        }
        return new CustomActionState(key);
    }
}
