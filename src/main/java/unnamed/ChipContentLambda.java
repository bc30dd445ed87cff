/*
 * Composes a chip's label text when the composer says the group must run, and skips the whole
 * group otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A chip's label: on the colour when selected, else in it; emphasized chips in semi-bold. */
public final class ChipContentLambda implements Function2 {
    public final boolean selected;
    public final long color;
    public final boolean emphasized;
    public final String label;

    public ChipContentLambda(boolean selected, long color, boolean emphasized, String label) {
        this.selected = selected;
        this.color = color;
        this.emphasized = emphasized;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The composer decides from bit 0 of flags and from whether the low two bits equal 2; when
        // it declines, the group is skipped as a whole.
        if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
            // Padding is 10 horizontally and 4 vertically, and the size is 11.5 through
            // HomeUiHelpers.sp. When selected, the text colour switches from the chip colour to
            // ColorTokens.onPrimary.
            TextBlock.text(label, PaddingModifier.paddingSymmetric(Modifier.INSTANCE, 10.0F, 4.0F), selected ? ColorTokens.onPrimary : color, null,
                    HomeUiHelpers.sp(11.5), emphasized ? FontWeight.SemiBold : FontWeight.Medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
