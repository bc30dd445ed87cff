/*
 * Builds one settings action row: the title goes inside a textButton as its label, and the
 * subtitle is drawn after the button in the textSecondary colour.
 */
package unnamed;

/** A settings row's action: a button with the title in the given colour, the subtitle beneath it. */
public abstract class ActionButtons {
    /** busy disables the button; changed and defaults are the caller's masks, left to the button. */
    public static void actionRow(String title, String subtitle, long color, boolean busy, ClickAction onClick, Composer composer, int changed, int defaults) {
        ComposableLambda3 label = (scope, c, ch) -> {
            TextBlock.text(title, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262138);
            return kotlin.Unit.INSTANCE;
        };
        // enabled is !busy, so while busy is true onClick cannot run.
        ComposableLambdaFactory.textButton(onClick, null, !busy, null, null, null, label, composer, 0, 6);
        // The subtitle is not part of the button's content lambda, so it is drawn as separate text
        // beside it.
        TextBlock.text(subtitle, null, ColorTokens.textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }
}
