/*
 * A Kotlin Function3 used as a composable content lambda. invoke receives a receiver, the Composer
 * and an Integer of change flags, and switches on caseIndex. In the case shown it draws an icon, a
 * title and a subtitle, or skips to the group end when composer.shouldExecute returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.util.Arrays;

/**
 * One composable body per caseIndex; the four captured objects mean different things per case, so
 * the field each constructor writes must match the casts in that case of f.
 * Here are 7 (as the default) a symbol with a title and a subtitle; the others are in ComposeLambdaRest.
 */
public final class ComposeLambda implements Function3 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The parameters come in the order first, third, fourth, second, which differs from the field
     * order. For the default case a caller passes the symbol, tint, title and subtitle in that
     * order.
     */
    public ComposeLambda(final Object first, final Object third, final Object fourth, final Object second, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object flags) {
        final int caseIndex = this.caseIndex;
        Modifier modifier = Modifier.INSTANCE;
        final EmptyMarker emptyMarker = ComposerEmptyMarker.EMPTY;
        final Unit unit = Unit.INSTANCE;
        final Object second = this.second;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object first = this.first;
        switch (caseIndex) {
            default: {
                final String symbol = (String) first;
                final ConstantsSource tint = (ConstantsSource) third;
                final String title = (String) fourth;
                final String subtitle = (String) second;
                final Composer composer = (Composer) composerArg;
                final int intValue = (Integer) flags;
                // The second argument is false only when bit 0 is clear and bit 4 is set. For
                // example, flags 0x10 give false, while 0x11 or 0x00 give true. Bit 0 itself is
                // passed as the first argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 0x10)) {
                    // A non-null tint is drawn at 0.85 alpha of its value. A null tint falls back
                    // to the accent colour token.
                    MessageRenderer.icon(symbol, (tint != null) ? ColorUtil.withAlpha(0.85f, tint.value) : ColorTokens.accent, composer, 0, 0);
                    final int typographyStable = TextStyleFactory.STABLE;
                    final FontFeatureTextStyle titleStyle = TextStyleFactory.copyStyle(TextStyleFactory.title, FontWeight.k, 1.26f, 0L, 24);
                    // The title and subtitle calls differ only in text, colour token and style.
                    // All other arguments, including the trailing mask, are passed the same way to
                    // both.
                    ContentSurface.StyledText(title, null, ColorTokens.primaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    final FontFeatureTextStyle bodyStyle = TextStyleFactory.copyStyle(TextStyleFactory.body, null, 0.0f, 0L, 30);
                    ContentSurface.StyledText(subtitle, null, ColorTokens.secondaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                }
                else {
                    // Skipping leaves the composer at the group end without emitting the icon or
                    // either text.
                    composer.skipToGroupEnd();
                }
                // Both branches return Unit, as a Function3 used for content is expected to.
                return unit;
            }
        }
    }
}
