/*
 * Defers one of three HourClockUtil control composables until it is invoked with a Composer. With
 * the six-argument constructor, variant 0 draws ControlBlock, 1 draws ControlHeader and any other
 * value draws ControlRow. The five-argument constructor always sets variant 2, which means
 * ControlRow. Every variant passes the same controller, modifier, state and enabled flag.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
public final class ContentBlockLambda implements Function2 {
    public final int variant;
    public final SliderController colorScheme;
    public final boolean enabled;
    public final int flags;
    public final Modifier modifier;
    public final ContentBlockState state;

    public ContentBlockLambda(SliderController sliderController, Modifier modifierChain, ContentBlockState contentBlockState, boolean z, int i, int i2) {
        this.variant = i2;
        this.colorScheme = sliderController;
        this.modifier = modifierChain;
        this.state = contentBlockState;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 of the stored flags before passing them to updateChangedFlags; for
                // example, flags 6 become 7. All three branches do the same.
                int i = this.flags | 1;
                HourClockUtil.ControlBlock(MaskUtil.updateChangedFlags(i), this.colorScheme, composer, this.modifier, this.state, this.enabled);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = this.flags | 1;
                HourClockUtil.ControlHeader(MaskUtil.updateChangedFlags(i2), this.colorScheme, composer2, this.modifier, this.state, this.enabled);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = this.flags | 1;
                HourClockUtil.ControlRow(MaskUtil.updateChangedFlags(i3), this.colorScheme, composer3, this.modifier, this.state, this.enabled);
                return unit;
        }
    }

    /**
     * The parameter order differs from the other constructor: the modifier comes first, the
     * controller second, and there is no variant argument.
     */
    public ContentBlockLambda(Modifier modifierChain, SliderController sliderController, ContentBlockState contentBlockState, boolean z, int i) {
        this.variant = 2;
        this.modifier = modifierChain;
        this.colorScheme = sliderController;
        this.state = contentBlockState;
        this.enabled = z;
        this.flags = i;
    }
}
