/*
 * Composable content lambda that renders a text in a given color. The kind code chooses the
 * renderer: kind 0 draws styled text inline, and kinds 1, 2, 3 and any other value delegate to a
 * badge, chip, tag or note helper. invoke receives the composer and an Integer of change flags and
 * returns Unit in every branch.
 */
package unnamed;

public final class ContentLambda implements ComposableFunction {
    public final int kind;
    public final String text;
    public final long color;

    /**
     * This form always builds kind 0, the inline styled text.
     */
    public ContentLambda(String str, long j) {
        this.kind = 0;
        this.text = str;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        long j = this.color;
        String str = this.text;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Passes flag bit 1, and whether the low two bits differ from 2, to shouldExecute.
                // When it declines, skipToGroupEnd keeps the composition group in step without
                // redrawing.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    long fontSize = HomeUiHelpers.packInt(10);
                    TextWeight weight = TextWeight.EXTRA_BOLD;
                    long spacing = HomeUiHelpers.packDouble(0.7d);
                    // Pads the text by 11 and 6 on the two axes.
                    Modifier modifier = PaddingModifier.paddingSymmetric(Modifier.INSTANCE, 11.0f, 6.0f);
                    // Draws at size 10 with extra-bold weight and 0.7 spacing.
                    ContentSurface.StyledText(this.text, modifier, this.color, null, fontSize, weight, null, spacing, null, 0L, 0,
                            false, 1, 0, null, composer, 102260784, 24576, 245416);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers.badgeText(str, j, composer, MaskUtil.flagsOf(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExecutorFactory.chipText(str, j, composer, MaskUtil.flagsOf(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TagTexts.tagText(str, j, composer, MaskUtil.flagsOf(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LazyFunctionsKt.noteText(str, j, composer, MaskUtil.flagsOf(1));
                return unit;
            }
        }
    }

    /**
     * This form lets the caller pick the renderer through i2.
     */
    public ContentLambda(int i, int i2, long j, String str) {
        this.kind = i2;
        this.text = str;
        this.color = j;
    }
}
