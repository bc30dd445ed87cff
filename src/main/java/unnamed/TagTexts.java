/*
 * Draws a tag's text with StyledText inside a restart group. When endRestartGroup gives a scope, a
 * ContentLambda holding the same text, color and changed value becomes its block, so later
 * recomposition can call tagText again.
 */
package unnamed;

/** The texts of tags. */
public abstract class TagTexts {
    /** A tag's text in color; ContentLambda's body 3 restarts it. */
    public static void tagText(String text, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1419512629);
        ContentSurface.StyledText(text, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(changed, 3, color, text);
        }
    }
}
