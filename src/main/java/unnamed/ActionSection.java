/*
 * Static forwarders from Java callers to FloatChecks' composables. Each passes its arguments
 * through unchanged, including the composer and the changed and defaults flags, and returns what
 * FloatChecks returns. The class holds no state and is abstract, so it is used only through its
 * static methods.
 */
package unnamed;

/**
 * The account pages' cards under the names their Java callers give them: FloatChecks' action row and button
 * (FloatChecksActionRows.kt), its two-factor code form and its refresh icon.
 */
public abstract class ActionSection {
    /** An information row (FloatChecks.ActionRow): icon, title, body, its value and accent; a null modifier is none. */
    public static void renderInfoCard(ImageVectorRef icon, String title, String body, String value, long accent, Modifier modifier, Composer composer,
            int changed, int defaults) {
        // Putting Modifier.INSTANCE in place of null means FloatChecks.ActionRow always receives a
        // modifier, whatever the caller passes.
        FloatChecks.ActionRow(icon, title, body, value, accent, modifier == null ? Modifier.INSTANCE : modifier, composer, changed, defaults);
    }

    /** An action button (FloatChecks.ActionButton): its label, the line under it, its colour, whether it can be pressed, its action. */
    public static void actionButton(String label, String detail, long color, boolean enabled, Callable2 onClick, Composer composer, int changed, int defaults) {
        FloatChecks.ActionButton(label, detail, color, enabled, onClick, composer, changed, defaults);
    }

    /** The refresh icon (FloatChecks' refresh icon, built once). */
    public static ImageVectorRef refreshIcon() {
        return FloatChecks.getRefreshIcon();
    }

    /** The sign-in screen's two-factor card: the waiting challenge's code form (FloatChecks.TotpCodeForm). */
    public static void renderSignInStatus(AccountRepository actions, TotpChallenge challenge, Composer composer, int changed) {
        FloatChecks.TotpCodeForm(actions, challenge, composer, changed);
    }
}
