/*
 * Draws an Android Drawable as a fixed-size box, and draws an Icon by loading it into a Drawable
 * against the composition's Context. Each call runs in its own restart group and skips when its
 * input is unchanged and nothing forces it. Each caches its derived value in the composer's
 * remembered slot and registers a restart block that repeats the call. drawIcon hands off to
 * drawDrawable once a drawable is loaded.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * HybridHelpers.drawDrawable and drawIcon: the UI pieces they draw with are not in the build.
 * Their restart block RecomposeLambda(changed, 20, this, drawable) is ComposeContentLambda2, whose case 20
 * runs drawDrawable (there called FingerprintLayout). BoxLayout.render is BoxMeasure.layout,
 * SizeModifier.sized is SizeModifier.size, SlotMarker.EMPTY is ComposerEmptyMarker.EMPTY. Still missing:
 * IconSizes, DrawLambda and UiHelpers.withDrawing (the cast DrawAction is not the composable of DrawAction.java),
 * IconRecomposeLambda.
 */
public final class HybridIcons {
    public void drawDrawable(Drawable drawable, Composer composer, int changed) {
        composer.startRestartGroup(257732500);
        // Bit 4 means the drawable changed and 2 means unchanged; the lowest bit of the caller
        // flags forces execution.
        int dirty = (composer.changedInstance(drawable) ? 4 : 2) | changed;
        // Example: changed = 0 with the same drawable gives dirty = 2 and dirty & 3 = 2, so the
        // body may be skipped. A new drawable gives dirty = 4 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = SizeModifier.sized(Modifier.INSTANCE, IconSizes.DEFAULT);
            boolean drawableChanged = composer.changedInstance(drawable);
            Object remembered = composer.rememberedValue();
            // The draw action is rebuilt only when the drawable instance changes, so recomposition
            // reuses it otherwise.
            if (drawableChanged || remembered == SlotMarker.EMPTY) {
                remembered = new DrawLambda(20, drawable);
                composer.updateRememberedValue(remembered);
            }
            BoxLayout.render(UiHelpers.withDrawing(modifier, (DrawAction) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block repeats this call with the original flags when the scope is
            // invalidated.
            scope.block = new RecomposeLambda(changed, 20, this, drawable);
        }
    }

    public void drawIcon(Icon icon, Composer composer, int changed) {
        composer.startRestartGroup(2116504409);
        int dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
        RecomposeScope scope;
        IconRecomposeLambda recompose;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The Context comes from the composition's LocalContext, so the icon loads against the
            // screen's current context.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The loaded drawable is cached against both the icon and the context, so a new
            // context reloads it.
            boolean keysChanged = composer.changed(icon) | composer.changed(context);
            Object remembered = composer.rememberedValue();
            if (keysChanged || remembered == SlotMarker.EMPTY) {
                // Icon.loadDrawable returns null when the icon cannot be loaded, which the null
                // branch below handles.
                remembered = icon.loadDrawable(context);
                composer.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // An icon that loads no drawable ends the group without drawing and still registers a
            // restart block.
            if (drawable == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // Restart kind 0 marks the path that drew nothing; kind 1, below, marks the
                    // path that drew or skipped.
                    recompose = new IconRecomposeLambda(this, icon, changed, 0);
                    scope.block = recompose;
                    return;
                }
                return;
            }
            // Flags 48 leave bit 1 clear, so drawDrawable still skips when the drawable is
            // unchanged: dirty = 50 and dirty & 3 = 2.
            drawDrawable(drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new IconRecomposeLambda(this, icon, changed, 1);
        scope.block = recompose;
    }
}
