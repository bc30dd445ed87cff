/*
 * Draws a rounded, bordered card around content. It skips when nothing it tracks has changed, and
 * it registers itself to rerun with the same arguments.
 */
package unnamed;

/** The outdoor-fit card; its restart block is ComposeInvokeLambda's body 0. */
public abstract class ModifierContent {
    /**
     * Draws a card with radius 15 on cardSurface, with a 1-wide white border at 7.5% alpha.
     * content is never compared, so its field comes only from the caller's i.
     */
    public static final void outdoorFitCard(Modifier modifier, MemoizedLambda content, Composer composer, int i) {
        composer.startRestartGroup(-1170215591);
        // The modifier's field is 4 when the modifier changed and 2 when it did not; the other
        // bits of i are merged in unchanged.
        int changed = (composer.changed(modifier) ? 4 : 2) | i;
        // The second argument is false only when bit 0 is clear, the modifier field is 2 and bit 4
        // is set. For example, an unchanged modifier with i = 16 gives 2 | 16 = 18.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // changed & 0xe forwards only the modifier field to surface.
            Surfaces.surface(modifier, ShapeFactory.rounded(15.0f), Palette.cardSurface, 0L, 0.0f, 0.0f, BorderBrush.stroke(1.0f, ConstantsSource.withAlpha(0.075f, ColorUtil.WHITE)), content, composer, changed & 0xe | 0xd80000, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun gets the caller's original i, not the computed changed, so the modifier is
            // compared again on the next pass.
            scope.block = new ComposeInvokeLambda(modifier, content, i, 0);
        }
    }
}
