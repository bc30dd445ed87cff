/*
 * Draws the account and pairing pages' labels, body text and buttons through
 * ContentSurface.StyledText and ComposableLambdaFactory.textButton. LabeledText draws its label at
 * sp(12) in the secondary colour, then hands the value to BodyText, which uses sp(14) and the
 * primary colour. Both buttons go through the private button builder and differ only in the group
 * key they pass, so they draw alike.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The account and pairing pages' texts and buttons (PairingScreenContent's failure panel draws with them). */
public abstract class AccountScreen {
    /** A label in labelWeight and the secondary colour, then its value. */
    public static void LabeledText(String label, String value, FontWeight labelWeight, Composer composer, int changed, int defaults) {
        ContentSurface.StyledText(label, null, ColorTokens.secondaryText, null, HomeUiHelpers.sp(12), labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262058);
        BodyText(value, composer, 0);
    }

    /** A paragraph of body text. */
    public static void BodyText(String text, Composer composer, int changed) {
        ContentSurface.StyledText(text, null, ColorTokens.primaryText, null, HomeUiHelpers.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
    }

    /** The page's main action: a button labelled label that runs onClick while enabled. */
    public static void PrimaryButton(String label, Modifier modifier, boolean enabled, Callable2 onClick, Composer composer, int changed, int defaults) {
        button(-1263087215, label, modifier, enabled, onClick, composer);
    }

    /** The page's other action, as PrimaryButton. */
    public static void SecondaryButton(String label, Modifier modifier, boolean enabled, Callable2 onClick, Composer composer, int changed, int defaults) {
        button(-1263087216, label, modifier, enabled, onClick, composer);
    }

    /**
     * key names this call's replaceable group and key - 2 names the remembered label lambda, so no
     * two keys clash: the primary button uses -1263087215 and -1263087217, the secondary
     * -1263087216 and -1263087218.
     */
    private static void button(int key, String label, Modifier modifier, boolean enabled, Callable2 onClick, Composer composer) {
        composer.startReplaceableGroup(key);
        MemoizedLambda content = ComposableLambdaFactory.rememberComposableLambda(key - 2, (Function3) (scope, inner, flags) -> {
            ContentSurface.StyledText(label, null, 0L, null, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) inner, 0, 0, 262078);
            return Unit.INSTANCE;
        }, composer);
        ComposableLambdaFactory.textButton(onClick, modifier, enabled, null, null, null, content, composer, 0, 0);
        // Closes the group opened at the top of button, so the composer's group nesting stays
        // balanced for whatever is drawn next.
        composer.endGroup(false);
    }
}
