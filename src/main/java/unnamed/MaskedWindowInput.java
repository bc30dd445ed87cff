/*
 * Draws content on a bordered, padded surface in the given colors. It remembers the themed body
 * between compositions and leaves a restart block that redraws with the same arguments.
 */
package unnamed;

import kotlin.Unit;

/** A selectable surface's body (AnimatedSurfaceContent draws it in the colors of its state). */
public abstract class MaskedWindowInput {
    /**
     * content on a surface of containerColor with a 1 dp border of borderColor, inside padding, its text in textStyle
     * and contentColor.
     */
    public static void render(MemoizedLambda content, TextStyle textStyle, long containerColor, long contentColor, long borderColor,
            float elevation, PaddingModifier.Padding padding, Composer composer, int changed) {
        composer.startRestartGroup(-1164582215);
        // The border comes before the padding in the chain, so the padding sits inside the 1 dp
        // border.
        Modifier look = BackgroundModifiers.border(Modifier.INSTANCE, 1.0F, borderColor, BorderStyle.Solid).then(padding);
        TextStyle style = TextStyle.copy(textStyle, contentColor, 0L, null, null, 0L, 0, 0L, ~1);
        // The themed body is made again only when the style or the content changes.
        boolean invalid = composer.changed(style) | composer.changedInstance(content);
        Object body = composer.rememberedValue();
        // The non-short-circuit | above runs both change checks every time. EMPTY means nothing is
        // remembered yet, so the body is built on first use as well.
        if (invalid || body == ComposerEmptyMarker.EMPTY) {
            body = new MemoizedLambda(-1164582216, (kotlin.jvm.functions.Function2) (next, flags) -> {
                ContentSurface.ThemedText(style, content, (Composer) next, 0);
                return Unit.INSTANCE;
            }, true);
            composer.updateRememberedValue(body);
        }
        SurfaceComposable.Surface(look, BorderStyle.Solid, containerColor, contentColor, 0.0F, elevation, null, (MemoizedLambda) body, composer, 0, 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (next, flags) -> {
                // The restart redraws with the same arguments and bit 0 of changed set.
                render(content, textStyle, containerColor, contentColor, borderColor, elevation, padding, (Composer) next, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
