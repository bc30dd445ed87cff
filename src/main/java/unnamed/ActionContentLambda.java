/*
 * Wraps one of two composable calls as a two-argument function. When invoked with a Composer and
 * an Integer, the variant chosen at construction decides the call: variants 0 and 1 render the
 * stored repository with BorderStyle.Section, and any other value renders it with
 * GeometryUtils.Panel. Every path returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
public final class ActionContentLambda implements Function2 {
    public final int variant;
    public final AccountRepository content;

    /**
     * The middle int argument is not stored; only the last one becomes the variant.
     */
    public ActionContentLambda(AccountRepository accountRepository, int i, int i2) {
        this.variant = i2;
        this.content = accountRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        AccountRepository accountRepository = this.content;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Variants 0 and 1 make the identical call with the identical flags, so they
                // differ only in the number they carry.
                BorderStyle.Section(accountRepository, composer, MaskUtil.updateChangedFlags(9));
                return unit;
            case 1:
                BorderStyle.Section(accountRepository, composer, MaskUtil.updateChangedFlags(9));
                return unit;
            default:
                GeometryUtils.Panel(accountRepository, composer, MaskUtil.updateChangedFlags(9));
                return unit;
        }
    }
}
