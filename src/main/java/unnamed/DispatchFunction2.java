/*
 * A two-argument callback whose kind field selects its behaviour: kinds 0 to 2 render content for
 * a controller of a matching type, passing the stored flag, and any other kind draws a dot at a
 * pointer position.
 */
package unnamed;

public final class DispatchFunction2 implements BiFunction2 {
    public final int kind;
    public final Object controller;
    public final boolean nightModeMask;

    /**
     * This constructor always sets kind 3, the dot-drawing branch, with a ValueSource controller.
     */
    public DispatchFunction2(ValueSource useraction, boolean wasconsumed) {
        this.kind = 3;
        this.controller = useraction;
        this.nightModeMask = wasconsumed;
    }

    public DispatchFunction2(Object controller, boolean nightModeMask, int marker, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.nightModeMask = nightModeMask;
    }

    @Override
    public final Object invoke(Object p1, Object mask) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) p1;
                ContentRenderer.renderReadRequest((ReadRequest) this.controller, this.nightModeMask, c, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) p1;
                HomeUiHelpers.LocationSavedContent((LocationSuggestion) this.controller, this.nightModeMask, c, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c = (Composer) p1;
                FloatChecks.renderBandRow((BandRow) this.controller, this.nightModeMask, c, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }

        {
            DrawScope $this$onDrawBehind = (DrawScope) p1;

            PointerOffset it = (PointerOffset) mask;

            Dimensions dimensions = Dimensions.INSTANCE;
            // The radius is half of dotSize in pixels, so 10px gives 5; the color depends on
            // nightModeMask.
            DrawScope.drawCircle($this$onDrawBehind, ((ValueSource) this.controller).colorFor(this.nightModeMask, true), $this$onDrawBehind.toPx(dimensions.dotSize) / 2, it.packedValue, 0, null, 0, 120);
        }
        return Unit.INSTANCE;
    }
}
