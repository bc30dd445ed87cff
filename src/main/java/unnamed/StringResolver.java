/*
 * Reads Android string, plural and drawable resources during composition, taking the Context from
 * the composer's LocalContext. Most public string methods are aliases that forward to the two
 * stringResource overloads and differ only in name. imageResource keeps its painter in the
 * composer's remembered slot and rebuilds it only when the id changes or nothing is stored yet. A
 * placeholder icon is built lazily and cached in a static field.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** String resources read in a composition, from the context the host provides. */
public abstract class StringResolver {
    /**
     * Static cache, filled on the first icon() call and reused by every later call.
     */
    private static ImageVector icon;

    /** The icon of a lambda body that no file holds: a placeholder, one filled bar. */
    public static ImageVector icon() {
        if (icon == null) {
            // The path traces a rectangle from x 3 to 21 and y 9 to 15, which is a bar 18 wide and
            // 6 tall.
            icon = PrivacyModifiers.placeholder("Bar", new VectorPathBuilder().moveTo(3.0F, 9.0F).horizontalLineTo(21.0F).verticalLineTo(15.0F).horizontalLineTo(3.0F).close());
        }
        return icon;
    }

    public static String stringResource(int id, Composer composer) {
        return context(composer).getString(id);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return context(composer).getString(id, formatArgs);
    }

    public static String M(int id, Composer composer) {
        return stringResource(id, composer);
    }

    private static Context context(Composer composer) {
        // The cast assumes the composition provides a Context under LocalContext.
        return (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
    }

    public static String formatString(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String resolveWithArgs(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    /** The painter of a drawable resource, remembered while id stays the same. */
    public static ImageResource imageResource(int id, Composer composer) {
        // changed(id) compares id with the value recorded on the last pass, so a new id forces a
        // new painter even when one is remembered.
        boolean changed = composer.changed(id);
        Object remembered = composer.rememberedValue();
        // EMPTY marks a slot never written, so the first pass always builds the painter; a later
        // pass with the same id reuses the stored one.
        if (changed || remembered == ComposerEmptyMarker.EMPTY) {
            remembered = new DrawablePainter(context(composer).getDrawable(id));
            composer.updateRememberedValue(remembered);
        }
        return (ImageResource) remembered;
    }

    /** Paints a drawable, at its own size. */
    public static final class DrawablePainter extends ImageResource {
        public final android.graphics.drawable.Drawable drawable;

        DrawablePainter(android.graphics.drawable.Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public long getIntrinsicSize() {
            // Packs the width's float bits into the upper 32 bits and the height's into the lower
            // 32, so a 24 by 24 drawable gives the bits of 24.0f twice. The mask stops the
            // height's sign extension from spilling into the width half.
            return ((long) Float.floatToRawIntBits(drawable.getIntrinsicWidth()) << 32) | (Float.floatToRawIntBits(drawable.getIntrinsicHeight()) & 0xffffffffL);
        }
    }

    public static String resolveFormatted(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    /** The plural resource id for quantity, formatted with formatArgs. */
    public static String resolvePlural(int id, int quantity, Object[] formatArgs, Composer composer) {
        // quantity only chooses the plural form; the number shown comes from formatArgs.
        return context(composer).getResources().getQuantityString(id, quantity, formatArgs);
    }

    public static String getFormatted(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String stringResourceFormatted(int id, Object[] formatArgs, Composer composer) {
        return format(id, formatArgs, composer);
    }

    /** The quiet volume row's icon, built on first use (QuietSettingIcons). */
    public static VectorIcon volumeDownIcon;
}
