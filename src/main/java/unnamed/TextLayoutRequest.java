/*
 * Captured call that replays one MapUtil.layoutText invocation as a two-argument composable
 * function: the constructor stores the text, slot lambdas, font resolvers, flags, density, layout
 * direction, a memoized lambda and two bitmask ints, and invoke passes them all back together with
 * the Composer it receives.
 */
package unnamed;

import kotlin.Unit;

final public class TextLayoutRequest implements ComposableFunction {
    public final CharSequence text;
    public final ComposableFunction content;
    public final FontFamilyResolver fontFamilyResolver;
    public final ComposableLambda3 decoration;
    public final ComposableFunction leading;
    public final ComposableFunction trailing;
    public final boolean singleLine;
    public final boolean enabled;
    public final BleConnector density;
    public final ct3 layoutDirection;
    public final FontResolver fontResolver;
    public final MemoizedLambda memo;
    public final int changed;
    public final int defaults;

    public TextLayoutRequest(CharSequence charSequence, ComposableFunction composableLambdaImpl0, FontFamilyResolver fontFamilyResolver, ComposableLambda3 composableLambda3, ComposableFunction composableLambdaImpl02, ComposableFunction composableLambdaImpl03, boolean z, boolean z2, BleConnector density, ct3 layoutDirection, FontResolver fontResolverImpl, MemoizedLambda composableLambdaImpl04, int i, int i2) {
        this.text = charSequence;
        this.content = composableLambdaImpl0;
        this.fontFamilyResolver = fontFamilyResolver;
        this.decoration = composableLambda3;
        this.leading = composableLambdaImpl02;
        this.trailing = composableLambdaImpl03;
        this.singleLine = z;
        this.enabled = z2;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolverImpl;
        this.memo = composableLambdaImpl04;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; the second must be a non-null Integer, which is
        // unboxed but whose value is not passed on.
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // changed has its lowest bit set before going through MaskUtil.updateChangedFlags, while
        // defaults goes through with its bits as stored; the Composer sits just before these two
        // masks.
        MapUtil.layoutText(this.text, this.content, this.fontFamilyResolver, this.decoration, this.leading, this.trailing, this.singleLine, this.enabled, this.density, this.layoutDirection, this.fontResolver, this.memo, composer, MaskUtil.updateChangedFlags(this.changed | 1), MaskUtil.updateChangedFlags(this.defaults));
        // Always returns Unit.
        return Unit.INSTANCE;
    }
}
