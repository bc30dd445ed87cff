/*
 * Two-argument function that takes a Composer and an Integer and picks a renderer by variant.
 * Variant 0 calls BooleanUtil.renderOwnerContent; any other value calls IconRes.renderOwnerFooter.
 * Both get the stored content, homeService and the changed flags with the low bit set, and the
 * function returns Unit.
 */
package unnamed;

public final class ContentLambda4 implements Function2 {
    public final int variant;
    public final Callable2 content;
    public final AccountRepository homeService;
    public final int changed;

    public ContentLambda4(Callable2 callable2, AccountRepository homeService, int i, int i2) {
        this.variant = i2;
        this.content = callable2;
        this.homeService = homeService;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0:
                AccountRepository homeService = this.homeService;
                int i2 = this.changed;
                Callable2 callable2 = this.content;
                // Unboxing the second argument makes a null Integer throw before any rendering.
                integer.intValue();
                // The lowest bit of the stored flags is set before MaskUtil.updateChangedFlags
                // recomputes them.
                int iUpdateChangedFlags = MaskUtil.updateChangedFlags(i2 | 1);
                BooleanUtil.renderOwnerContent(callable2, homeService, composer, iUpdateChangedFlags);
                return unit;
            default:
                integer.getClass();
                int iUpdateChangedFlags2 = MaskUtil.updateChangedFlags(this.changed | 1);
                IconRes.renderOwnerFooter(this.content, this.homeService, composer, iUpdateChangedFlags2);
                return unit;
        }
    }
}
