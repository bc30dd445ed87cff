/*
 * Forwards stored arguments to a composable target chosen by kind. invoke takes a Composer and an
 * Integer, passes block and scope along with a recomputed changed mask, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * One class holds many two-argument bodies; kind picks the case and block, scope and intArg are
 * read with the types that case expects. Here are 2, 17, 20 and 21 (as the default); the others are
 * in BoundLambdaRest.
 */
public final class BoundLambda implements ComposableFunction {
    // selects which bound body runs
    public final int kind;
    public final Object block;
    public final Object scope;
    public final int intArg;

    /**
     * Argument order differs from field order: the first int is intArg and the second is kind.
     */
    public BoundLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.block = obj;
        this.scope = obj2;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 2:
                Composer composer3 = (Composer) p0;
                ((Integer) p1).intValue();
                Object obj = this.scope;
                Object obj2 = this.block;
                ((MemoizedLambda) obj2).invoke(obj, composer3, 1 | MaskUtil.updateChangedFlags(this.intArg));
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) p0;
                ((Integer) p1).intValue();
                final String str = (String) this.block;
                final MemoizedLambda memoizedLambda = (MemoizedLambda) this.scope;
                final int changed15 = MaskUtil.updateChangedFlags(this.intArg | 1);
                SettingsComponents.Section(str, memoizedLambda, composer17, changed15);
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) p0;
                ((Integer) p1).intValue();
                final AccountRepository accountRepository3 = (AccountRepository) this.block;
                final RouteValue mainScreenState = (RouteValue) this.scope;
                final int changed18 = MaskUtil.updateChangedFlags(this.intArg | 1);
                NavigationScreensKt.renderMainScreen(accountRepository3, mainScreenState, composer20, changed18);
                return Unit.INSTANCE;
            // Every kind not matched above lands here, so such a kind must store a TextStyle in
            // block and a MemoizedLambda in scope, or the casts throw.
            default:
                Composer composer21 = (Composer) p0;
                ((Integer) p1).intValue();
                final TextStyle textStyle = (TextStyle) this.block;
                final MemoizedLambda memoizedLambda2 = (MemoizedLambda) this.scope;
                final int changed19 = MaskUtil.updateChangedFlags(this.intArg | 1);
                ContentSurface.ThemedText(textStyle, memoizedLambda2, composer21, changed19);
                return Unit.INSTANCE;
        }
    }
}
