/*
 * Builds padding modifiers and padding values, maps JVM class names to Kotlin names, and draws
 * several settings and maintenance screens through a restart-group Composer protocol. Each
 * composable opens a restart group and folds per-parameter change flags into a dirty mask. It
 * either emits content or calls skipToGroupEnd, then closes the group and stores a restart block
 * that captures the original arguments. Values that must survive recomposition go through
 * rememberedValue/updateRememberedValue and are rebuilt only when their keys change or the slot
 * holds ComposerMarkers.EMPTY. The static initializer builds the shared surface lambdas, markers
 * and color roles once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

/** Here are its paddings, Kotlin name mapping and surface singletons; its other pieces are in CommonUiRest. */
public abstract class CommonUi extends ComposedModifiers {
    /**
     * Mutable shared slot that starts as null; nothing in this class reads or writes it after
     * declaration.
     */
    public static VectorIcon cachedImageVector;
    /**
     * Bias pair at the two extremes, -1 and +1, held as shared constants so callers don't allocate
     * new instances.
     */
    public static final BiasValue negativeStartBias = new BiasValue(-1.0F);
    public static final BiasValue positiveStartBias = new BiasValue(1.0F);
    /**
     * HorizontalBias instances at -1 and +1, named for vertical use; go by the type when passing
     * them on.
     */
    public static final HorizontalBias negativeVerticalBias = new HorizontalBias(-1.0F);
    public static final HorizontalBias positiveVerticalBias = new HorizontalBias(1.0F);
    /**
     * Seven memoized lambdas built once in the static initializer, each from a keyed content,
     * screen or switch factory with its third argument false.
     */
    public static final MemoizedLambda surfaceLambda1;
    public static final MemoizedLambda surfaceLambda2;
    public static final MemoizedLambda surfaceLambda3;
    public static final MemoizedLambda surfaceLambda4;
    public static final MemoizedLambda surfaceLambda5;
    public static final MemoizedLambda surfaceLambda6;
    public static final MemoizedLambda surfaceLambda7;
    /**
     * Sentinel symbols compared by identity; both use kind 3 and differ only in their label text.
     */
    public static final MarkerSymbol undefinedState;
    public static final MarkerSymbol reusableClaimedState;
    public static final ColorRole onSurfaceColor;
    /**
     * Alias of onSurfaceColor, so changing the content color means changing the OnSurface role.
     */
    public static final ColorRole defaultContentColor;
    public static final float defaultSpacing;
    public static final ColorRole primaryColor;
    public static final ColorRole onSurfaceVariantColor;
    /**
     * Shared zero-length array, so callers can return an empty long array without allocating one.
     */
    public static final long[] emptyLongArray;
    /**
     * Single shared monitor object created at class load; nothing in this class synchronizes on
     * it.
     */
    public static final Object lockObject;

    static {
        // Each factory is paired with its own fixed key, so moving or swapping these pairs changes
        // which lambda each surfaceLambda field holds.
        ComposeContentLambda content16 = new ComposeContentLambda(16);
        surfaceLambda1 = new MemoizedLambda(-883143471, content16, false);
        ComposeContentLambda content17 = new ComposeContentLambda(17);
        surfaceLambda2 = new MemoizedLambda(-1135555739, content17, false);
        ComposeContentLambda content18 = new ComposeContentLambda(18);
        surfaceLambda3 = new MemoizedLambda(-359308185, content18, false);
        ComposeScreenLambda screen18 = new ComposeScreenLambda(18);
        surfaceLambda4 = new MemoizedLambda(344231788, screen18, false);
        ComposeContentLambda content19 = new ComposeContentLambda(19);
        surfaceLambda5 = new MemoizedLambda(-1550977059, content19, false);
        ComposeScreenLambda screen19 = new ComposeScreenLambda(19);
        surfaceLambda6 = new MemoizedLambda(-1613909276, screen19, false);
        ComposeContentSwitch contentSwitch = new ComposeContentSwitch(4);
        surfaceLambda7 = new MemoizedLambda(-924672853, contentSwitch, false);
        // Markers are created after the lambdas; their order does not affect each other.
        undefinedState = new MarkerSymbol(3, "UNDEFINED");
        reusableClaimedState = new MarkerSymbol(3, "REUSABLE_CLAIMED");
        onSurfaceColor = ColorRole.OnSurface;
        // Must come after the onSurfaceColor assignment, because a blank final static field cannot
        // be read before it is assigned.
        defaultContentColor = onSurfaceColor;
        defaultSpacing = 20.0F;
        primaryColor = ColorRole.Primary;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        emptyLongArray = new long[0];
        lockObject = new Object();
    }

    /**
     * Appends an inset element built from a ContentPadding, so the outer modifier's existing chain
     * runs first.
     */
    public static final Modifier paddingWithValues(Modifier modifier, ContentPadding padding) {
        return modifier.then(new InsetValuesElement(padding));
    }

    /**
     * The InsetElement argument order is start, top, end, bottom, as paddingLtrb shows; here all
     * four get the same value.
     */
    public static final Modifier paddingAll(Modifier modifier, float all) {
        return modifier.then(new InsetElement(all, all, all, all));
    }

    /**
     * Horizontal goes to start and end, vertical to top and bottom, so (8, 4) yields insets 8, 4,
     * 8, 4.
     */
    public static final Modifier paddingHorizontalVertical(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new InsetElement(horizontal, vertical, horizontal, vertical));
    }

    /**
     * Takes its arguments in a different order from paddingHorizontalVertical, with the bit mask
     * before the modifier, so callers must not swap them.
     */
    public static Modifier paddingHorizontalVertical$default(float horizontal, float vertical, int defaults,
            Modifier modifier) {
        // Bit 1 zeroes horizontal and bit 2 zeroes vertical; for example, defaults = 2 with (6,
        // 10) gives insets 6, 0, 6, 0.
        return paddingHorizontalVertical(modifier, (defaults & 1) != 0 ? 0.0F : horizontal,
                (defaults & 2) != 0 ? 0.0F : vertical);
    }

    /**
     * Each side is set on its own, with no mirroring or defaulting.
     */
    public static final Modifier paddingLtrb(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new InsetElement(start, top, end, bottom));
    }

    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom in that order; defaults = 5 with (3, 4,
     * 5, 6) gives 0, 4, 0, 6.
     */
    public static Modifier paddingLtrb$default(Modifier modifier, float start, float top, float end, float bottom,
            int defaults) {
        return paddingLtrb(modifier, (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom);
    }

    /**
     * Draws the app-experience settings page: a header, a feel section built from haptics and
     * reduced-motion state, and an alerts section that forwards navigation.
     */
    public static final void SettingsAppExperienceSection(Callback2 onNavigate, Composer composer, int changed) {
        // getClass() here acts only as a null check, so a null onNavigate throws
        // NullPointerException before any group is opened.
        onNavigate.getClass();
        composer.startRestartGroup(-1578496732);
        int dirty;
        // The callback's change is checked only when the caller's low two flag bits are clear;
        // otherwise the caller's flags are used as they stand.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onNavigate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When onNavigate is unchanged (flag 2), (dirty & 3) equals 2 and the second argument is
        // false, which lets the else branch skip to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
            Context applicationContext = ((Context) composer.consume(localContext)).getApplicationContext();
            MutableStateHolder hapticsEnabled = HapticsSettings.rememberHapticsEnabled(composer);
            // The application context is consumed again here as the key for the remembered
            // reduced-motion state and its callback.
            Context prefsContext = ((Context) composer.consume(localContext)).getApplicationContext();
            boolean contextChanged = composer.changed(prefsContext);
            Object reducedMotionValue = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            // The preference read runs only on first composition (slot holds EMPTY) or when the
            // context changes, not on every recomposition.
            if (contextChanged || reducedMotionValue == empty) {
                prefsContext.getClass();
                // Reads the reduced-motion boolean from a private SharedPreferences file (mode 0),
                // defaulting to false when the key is missing, and wraps it in mutable state.
                reducedMotionValue = StateFactory.mutableStateOf(prefsContext.getSharedPreferences("caldevik.motion", 0)
                        .getBoolean("caldevik.motion.reduced", false));
                composer.updateRememberedValue(reducedMotionValue);
            }
            MutableStateHolder reducedMotion = (MutableStateHolder) reducedMotionValue;
            // The callback is rebuilt when either the context instance or the reduced-motion state
            // object changes, so it never holds a stale state.
            boolean callbackChanged = composer.changedInstance(prefsContext) | composer.changed(reducedMotion);
            Object callbackValue = composer.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                callbackValue = new ReducedMotionCallback(prefsContext, reducedMotion, 2);
                composer.updateRememberedValue(callbackValue);
            }
            // The disposable effect is keyed on the preferences context, so it is set up again
            // only when that context changes.
            CoroutineLauncher.disposableEffect(prefsContext, (Callback1) callbackValue, composer);
            SettingsLayout.pageHeader(TextResources.stringResource(R.string.settings_app_experience_title, composer),
                    TextResources.stringResource(R.string.app_experience_page_subtitle, composer), composer, 0);
            // The feel section's content receives the application context, haptics state and
            // reduced-motion state, so edits to either state reach it on recomposition.
            SettingsLayout.section(TextResources.stringResource(R.string.app_experience_section_feel, composer),
                    ComposableLambdas.rememberLambda(1447247421,
                            new AirQualityCards(applicationContext, hapticsEnabled, reducedMotion, 2), composer),
                    composer, 48);
            // The alerts section gets onNavigate wrapped in its own remembered lambda; no other
            // code on this page uses the callback.
            SettingsLayout.section(TextResources.stringResource(R.string.settings_alerts_title, composer),
                    ComposableLambdas.rememberLambda(830278118, new AlertsSectionContent(0, onNavigate), composer),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart block is needed; otherwise the block stores the original
        // flags and callback so the group can run again alone.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AppExperienceRestart(changed, 0, onNavigate);
        }
    }

    /**
     * Returns the Kotlin simple name for a JVM type name, treating the boxed and primitive forms
     * alike (both java.lang.Integer and int give Int), and returns null for any name not listed.
     */
    public static String toKotlinSimpleName(String str) {
        switch (str) {
            case "java.lang.Object":
                return "Any";
            case "java.lang.Byte":
                return "Byte";
            case "byte":
                return "Byte";
            case "kotlin.jvm.internal.ByteCompanionObject":
                return "Companion";
            case "java.lang.Character":
                return "Char";
            case "char":
                return "Char";
            case "kotlin.jvm.internal.CharCompanionObject":
                return "Companion";
            case "java.lang.Short":
                return "Short";
            case "short":
                return "Short";
            case "kotlin.jvm.internal.ShortCompanionObject":
                return "Companion";
            case "java.lang.Integer":
                return "Int";
            case "int":
                return "Int";
            case "kotlin.jvm.internal.IntCompanionObject":
                return "Companion";
            case "java.lang.Float":
                return "Float";
            case "float":
                return "Float";
            case "kotlin.jvm.internal.FloatCompanionObject":
                return "Companion";
            case "java.lang.Long":
                return "Long";
            case "long":
                return "Long";
            case "kotlin.jvm.internal.LongCompanionObject":
                return "Companion";
            case "java.lang.Double":
                return "Double";
            case "double":
                return "Double";
            case "kotlin.jvm.internal.DoubleCompanionObject":
                return "Companion";
            case "java.lang.Boolean":
                return "Boolean";
            case "boolean":
                return "Boolean";
            case "kotlin.jvm.internal.BooleanCompanionObject":
                return "Companion";
            case "kotlin.jvm.functions.Function0":
                return "Function0";
            case "kotlin.jvm.functions.Function1":
                return "Function1";
            case "kotlin.jvm.functions.Function2":
                return "Function2";
            case "kotlin.jvm.functions.Function3":
                return "Function3";
            case "kotlin.jvm.functions.Function4":
                return "Function4";
            case "kotlin.jvm.functions.Function5":
                return "Function5";
            case "kotlin.jvm.functions.Function6":
                return "Function6";
            case "kotlin.jvm.functions.Function7":
                return "Function7";
            case "kotlin.jvm.functions.Function8":
                return "Function8";
            case "kotlin.jvm.functions.Function9":
                return "Function9";
            case "kotlin.jvm.functions.Function10":
                return "Function10";
            case "kotlin.jvm.functions.Function11":
                return "Function11";
            case "kotlin.jvm.functions.Function12":
                return "Function12";
            case "kotlin.jvm.functions.Function13":
                return "Function13";
            case "kotlin.jvm.functions.Function14":
                return "Function14";
            case "kotlin.jvm.functions.Function15":
                return "Function15";
            case "kotlin.jvm.functions.Function16":
                return "Function16";
            case "kotlin.jvm.functions.Function17":
                return "Function17";
            case "kotlin.jvm.functions.Function18":
                return "Function18";
            case "kotlin.jvm.functions.Function19":
                return "Function19";
            case "kotlin.jvm.functions.Function20":
                return "Function20";
            case "kotlin.jvm.functions.Function21":
                return "Function21";
            case "kotlin.jvm.functions.Function22":
                return "Function22";
            case "kotlin.jvm.internal.StringCompanionObject":
                return "Companion";
            case "kotlin.jvm.internal.EnumCompanionObject":
                return "Companion";
            case "java.lang.CharSequence":
                return "CharSequence";
            case "java.lang.String":
                return "String";
            case "java.lang.Number":
                return "Number";
            case "java.lang.Throwable":
                return "Throwable";
            case "java.lang.Comparable":
                return "Comparable";
            case "java.lang.Enum":
                return "Enum";
            case "java.lang.annotation.Annotation":
                return "Annotation";
            case "java.lang.Iterable":
                return "Iterable";
            case "java.util.Iterator":
                return "Iterator";
            case "java.util.Collection":
                return "Collection";
            case "java.util.List":
                return "List";
            case "java.util.ListIterator":
                return "ListIterator";
            case "java.util.Set":
                return "Set";
            case "java.util.Map":
                return "Map";
            // Nested types must use their binary name with '$'; "java.util.Map.Entry" falls to the
            // default and gives null.
            case "java.util.Map$Entry":
                return "Entry";
            case "java.lang.Cloneable":
                return "Cloneable";
            // Unlisted names, including arrays and user classes, give null, so callers must handle
            // a missing result.
            default:
                return null;
        }
    }

    /**
     * Bit 1 of defaults sets the horizontal padding to 0, otherwise it is 8; for example, defaults
     * = 0 gives (8, 0, 8, 0).
     */
    public static ContentPadding paddingValues$default(int defaults) {
        float horizontal;
        if ((defaults & 1) != 0) {
            horizontal = 0.0F;
        } else {
            horizontal = 8.0F;
        }
        // Only start and end carry padding here; top and bottom are always 0.
        return new ContentPadding(horizontal, 0.0F, horizontal, 0.0F);
    }

    /**
     * Arguments pass straight through in start, top, end, bottom order.
     */
    public static final ContentPadding paddingValues(float start, float top, float end, float bottom) {
        return new ContentPadding(start, top, end, bottom);
    }

    /**
     * Pads the bottom edge only, for example 16 gives (0, 0, 0, 16).
     */
    public static ContentPadding bottomPaddingValues(float bottom) {
        return new ContentPadding(0.0F, 0.0F, 0.0F, bottom);
    }

    /**
     * Takes the same input names as toKotlinSimpleName but returns fully qualified Kotlin names;
     * companion holder classes map to Type.Companion and unknown names give null.
     */
    public static String toKotlinFqName(String str) {
        switch (str) {
            case "java.lang.Object":
                return "kotlin.Any";
            case "java.lang.Byte":
                return "kotlin.Byte";
            case "byte":
                return "kotlin.Byte";
            case "kotlin.jvm.internal.ByteCompanionObject":
                return "kotlin.Byte.Companion";
            case "java.lang.Character":
                return "kotlin.Char";
            case "char":
                return "kotlin.Char";
            case "kotlin.jvm.internal.CharCompanionObject":
                return "kotlin.Char.Companion";
            case "java.lang.Short":
                return "kotlin.Short";
            case "short":
                return "kotlin.Short";
            case "kotlin.jvm.internal.ShortCompanionObject":
                return "kotlin.Short.Companion";
            case "java.lang.Integer":
                return "kotlin.Int";
            case "int":
                return "kotlin.Int";
            case "kotlin.jvm.internal.IntCompanionObject":
                return "kotlin.Int.Companion";
            case "java.lang.Float":
                return "kotlin.Float";
            case "float":
                return "kotlin.Float";
            case "kotlin.jvm.internal.FloatCompanionObject":
                return "kotlin.Float.Companion";
            case "java.lang.Long":
                return "kotlin.Long";
            case "long":
                return "kotlin.Long";
            case "kotlin.jvm.internal.LongCompanionObject":
                return "kotlin.Long.Companion";
            case "java.lang.Double":
                return "kotlin.Double";
            case "double":
                return "kotlin.Double";
            case "kotlin.jvm.internal.DoubleCompanionObject":
                return "kotlin.Double.Companion";
            case "java.lang.Boolean":
                return "kotlin.Boolean";
            case "boolean":
                return "kotlin.Boolean";
            case "kotlin.jvm.internal.BooleanCompanionObject":
                return "kotlin.Boolean.Companion";
            case "kotlin.jvm.functions.Function0":
                return "kotlin.Function0";
            case "kotlin.jvm.functions.Function1":
                return "kotlin.Function1";
            case "kotlin.jvm.functions.Function2":
                return "kotlin.Function2";
            case "kotlin.jvm.functions.Function3":
                return "kotlin.Function3";
            case "kotlin.jvm.functions.Function4":
                return "kotlin.Function4";
            case "kotlin.jvm.functions.Function5":
                return "kotlin.Function5";
            case "kotlin.jvm.functions.Function6":
                return "kotlin.Function6";
            case "kotlin.jvm.functions.Function7":
                return "kotlin.Function7";
            case "kotlin.jvm.functions.Function8":
                return "kotlin.Function8";
            case "kotlin.jvm.functions.Function9":
                return "kotlin.Function9";
            case "kotlin.jvm.functions.Function10":
                return "kotlin.Function10";
            case "kotlin.jvm.functions.Function11":
                return "kotlin.Function11";
            case "kotlin.jvm.functions.Function12":
                return "kotlin.Function12";
            case "kotlin.jvm.functions.Function13":
                return "kotlin.Function13";
            case "kotlin.jvm.functions.Function14":
                return "kotlin.Function14";
            case "kotlin.jvm.functions.Function15":
                return "kotlin.Function15";
            case "kotlin.jvm.functions.Function16":
                return "kotlin.Function16";
            case "kotlin.jvm.functions.Function17":
                return "kotlin.Function17";
            case "kotlin.jvm.functions.Function18":
                return "kotlin.Function18";
            case "kotlin.jvm.functions.Function19":
                return "kotlin.Function19";
            case "kotlin.jvm.functions.Function20":
                return "kotlin.Function20";
            case "kotlin.jvm.functions.Function21":
                return "kotlin.Function21";
            case "kotlin.jvm.functions.Function22":
                return "kotlin.Function22";
            case "kotlin.jvm.internal.StringCompanionObject":
                return "kotlin.String.Companion";
            case "kotlin.jvm.internal.EnumCompanionObject":
                return "kotlin.Enum.Companion";
            case "java.lang.CharSequence":
                return "kotlin.CharSequence";
            case "java.lang.String":
                return "kotlin.String";
            case "java.lang.Number":
                return "kotlin.Number";
            case "java.lang.Throwable":
                return "kotlin.Throwable";
            case "java.lang.Comparable":
                return "kotlin.Comparable";
            case "java.lang.Enum":
                return "kotlin.Enum";
            case "java.lang.annotation.Annotation":
                return "kotlin.Annotation";
            case "java.lang.Iterable":
                // Collection interfaces map under kotlin.collections, while the other types map
                // directly under kotlin.
                return "kotlin.collections.Iterable";
            case "java.util.Iterator":
                return "kotlin.collections.Iterator";
            case "java.util.Collection":
                return "kotlin.collections.Collection";
            case "java.util.List":
                return "kotlin.collections.List";
            case "java.util.ListIterator":
                return "kotlin.collections.ListIterator";
            case "java.util.Set":
                return "kotlin.collections.Set";
            case "java.util.Map":
                return "kotlin.collections.Map";
            case "java.util.Map$Entry":
                return "kotlin.collections.Map.Entry";
            case "java.lang.Cloneable":
                return "kotlin.Cloneable";
            // Same null fallback as toKotlinSimpleName, so both lookups agree on which names are
            // known.
            default:
                return null;
        }
    }

    /**
     * Generic erasure removes the cast to T, so any Throwable, checked ones included, leaves
     * unchanged. The RuntimeException return type lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns normally; the throw always runs.
        throw (T) thrown;
    }
    /**
     * Shows a confirmation dialog for a device maintenance command. Its title, message and button
     * strings come from the command, and its device label is the name plus a short serial tail
     * when a serial is present.
     */
    public static final void confirmDeviceDialog(MaintenanceConfirmation confirmation, String firmwareVersion,
            Callback0 onConfirm, Callback0 onDismiss, Composer composer, int changed) {
        try {
            composer.startRestartGroup(2001746322);
            boolean confirmationChanged = composer.changed(confirmation);
            // Number of trailing letters or digits of the serial kept in the label.
            int tailLength = 4;
            // Each parameter takes two flag bits, the higher one if it changed: 4/2, 32/16,
            // 256/128 and 2048/1024.
            int dirty = changed | (confirmationChanged ? 4 : 2) | (composer.changed(firmwareVersion) ? 32 : 16)
                    | (composer.changedInstance(onConfirm) ? 256 : 128)
                    | (composer.changedInstance(onDismiss) ? 2048 : 1024);
            // If none of the four parameters changed, dirty is 2|16|128|1024 = 1170, and (dirty &
            // 0x493) then equals 1170, so the second argument is false and the branch may skip.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                MaintenanceTargetSnapshot target = confirmation.target;
                MaintenanceCommand command = confirmation.command;
                String serial = target.serial;
                String deviceName = target.deviceName;
                String serialTail;
                // A null serial gives no tail, and the plain device name is then used unchanged.
                if (serial != null) {
                    StringBuilder builder = new StringBuilder();
                    int length = serial.length();
                    // Keeps only letters and digits, so separators such as ':' or '-' are removed
                    // before the tail is taken.
                    for (int index = 0; index < length; index++) {
                        char charAt = serial.charAt(index);
                        if (Character.isLetterOrDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String letters = builder.toString();
                    int lettersLength = letters.length();
                    // Takes at most the last four kept characters, in upper case. For example
                    // "ab:12-cd:34" gives "ab12cd34", then "CD34"; a two-character result such as
                    // "a1" is kept whole as "A1".
                    String tail = letters
                            .substring(lettersLength - (tailLength > lettersLength ? lettersLength : tailLength))
                            .toUpperCase(Locale.ROOT);
                    tail.getClass();
                    // Puts a Unicode ellipsis before the tail, so "CD34" becomes "…CD34".
                    serialTail = "\u2026".concat(tail);
                } else {
                    serialTail = null;
                }
                String deviceLabel;
                // Both branches open a replaceable group with its own key, so the group structure
                // stays stable whether or not a serial exists.
                if (serialTail == null) {
                    composer.startReplaceableGroup(-1596029686);
                    composer.endGroup(false);
                    deviceLabel = null;
                } else {
                    composer.startReplaceableGroup(-1596029685);
                    deviceLabel = TextResources.formattedString(R.string.dmt_confirm_device,
                            new Object[]{deviceName, serialTail}, composer);
                    composer.endGroup(false);
                }
                // The formatted name-plus-tail label replaces deviceName for both message formats
                // below.
                if (deviceLabel != null) {
                    deviceName = deviceLabel;
                }
                // Ordinals 0 to 3 pick the clean-fan, firmware-update, clear-bonds or
                // factory-reset string sets; any other ordinal goes to ExhaustiveCheck.noMatch.
                int ordinal = command.ordinal();
                ValueTriple dialogStrings;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                ExhaustiveCheck.noMatch();
                                return;
                            }
                            dialogStrings = new ValueTriple(R.string.dmt_factory_reset_confirm_title,
                                    R.string.dmt_factory_reset_confirm_message,
                                    R.string.dmt_factory_reset_confirm_button);
                        } else {
                            dialogStrings = new ValueTriple(R.string.dmt_clear_bonds_confirm_title,
                                    R.string.dmt_clear_bonds_confirm_message, R.string.dmt_clear_bonds_confirm_button);
                        }
                    } else {
                        dialogStrings = new ValueTriple(R.string.dmt_firmware_update_confirm_title,
                                R.string.dmt_firmware_update_confirm_message,
                                R.string.dmt_firmware_update_confirm_button);
                    }
                } else {
                    dialogStrings = new ValueTriple(R.string.dmt_clean_fan_confirm_title,
                            R.string.dmt_clean_fan_confirm_message, R.string.dmt_clean_fan_confirm_button);
                }
                // The triple holds boxed resource ids, read back through Number.
                int confirmTitle = ((Number) dialogStrings.first).intValue();
                int confirmMessage = ((Number) dialogStrings.second).intValue();
                int confirmButton = ((Number) dialogStrings.third).intValue();
                String message;
                // Only FirmwareUpdate formats its message with two arguments, the device label and
                // firmwareVersion; every other command uses the label alone.
                if (command == MaintenanceCommand.FirmwareUpdate) {
                    composer.startReplaceableGroup(-467096866);
                    message = TextResources.formattedString(confirmMessage, new Object[]{deviceName, firmwareVersion},
                            composer);
                } else {
                    composer.startReplaceableGroup(-467095276);
                    message = TextResources.formattedString(confirmMessage, new Object[]{deviceName}, composer);
                }
                composer.endGroup(false);
                // dirty >> 9 & 0xe moves onDismiss's bits (2048 or 1024) into bits 4 or 2 for the
                // dialog's first parameter. onConfirm's bits (256 or 128) shift to 0, so only
                // onDismiss's change state is passed on.
                CoroutineSupport.alertDialog(onDismiss,
                        ComposableLambdas.rememberLambda(-1022360502,
                                new ConfirmButtonContent(onConfirm, confirmButton, confirmation), composer),
                        null,
                        ComposableLambdas.rememberLambda(1306620040, new DismissButtonContent(onDismiss, 2), composer),
                        ComposableLambdas.rememberLambda(-659366714, new DialogTitleContent(confirmTitle, target),
                                composer),
                        ComposableLambdas.rememberLambda(-1642360091, new TextContent(11, message), composer), null,
                        0L, 0L, 0L, 0L, null, composer, dirty >> 9 & 0xe | 0x1b0c30, 16276);
            } else {
                composer.skipToGroupEnd();
            }
            // The restart block captures all four arguments and the original flags, so the dialog
            // can be redrawn with the same inputs.
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new IndexedLambda(confirmation, firmwareVersion, onConfirm, onDismiss, changed, 5);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * Draws a full-width warning card with rounded corners of 18, a warning-tinted background and
     * border, and content that shows the title, body and an action.
     */
    public static final void noticeCard(String title, String body, String action, Callback0 onAction,
            Composer composer, int changed) {
        composer.startRestartGroup(-668944529);
        // Same two-bits-per-parameter scheme as the dialog; 1170 again means all four inputs are
        // unchanged.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(body) ? 32 : 16)
                | (composer.changed(action) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // fillMaxWidth with 1.0 makes the card span the whole available width.
            Modifier modifier = Sizing.fillMaxWidth(Modifier.INSTANCE, 1.0F);
            RoundedShape shape = ShapeFactory.rounded(18.0F);
            long tint = Palette.warning;
            // Background is the warning color at 0.08 alpha and the 1-wide border uses it at 0.22,
            // so the border is stronger than the fill.
            Surfaces.surface(modifier, shape, ColorValues.copyWithAlpha(0.08F, tint), 0L, 0.0F, 0.0F,
                    UiKit.border(1.0F, ColorValues.copyWithAlpha(0.22F, tint)),
                    ComposableLambdas.rememberLambda(2040586484, new NoticeLambda(title, body, onAction, action, 1),
                            composer),
                    composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the same four values with a different kind selector (2)
            // from the content lambda (1).
            scope.block = new NoticeLambda(title, body, action, onAction, changed, 2);
        }
    }
    /**
     * Draws the repair-pairing row: a clickable row that opens repair for the controller's
     * address, or a non-clickable unavailable row when there is no address.
     */
    public static final void repairSection(ConnectionController controller, Callback2 onOpen, Composer composer,
            int changed) {
        composer.startRestartGroup(1340539440);
        // The controller takes bits 4/2 and onOpen takes bits 32/16; the unchanged case gives 2|16
        // = 18.
        int dirty = (composer.changedInstance(controller) ? 4 : 2) | changed | (composer.changedInstance(onOpen) ? 32 : 16);
        // (dirty & 0x13) equals 18 only when neither input changed, which allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String address = controller.address;
            // The address is read once per composition, so a later change reaches the UI only
            // through recomposition.
            if (address != null) {
                composer.startReplaceableGroup(1404735591);
                VectorIcon icon = UiStateSupport.repairIcon();
                String title = TextResources.stringResource(R.string.dsf_repair_pairing, composer);
                String body = TextResources.stringResource(R.string.dsf_repair_pairing_copy, composer);
                String action = TextResources.stringResource(R.string.dsf_open, composer);
                Modifier rowModifier = Sizing.heightIn$default(48.0F, 2, Modifier.INSTANCE);
                ClickRole role = new ClickRole(0);
                // (dirty & 0x70) == 32 is true when onOpen changed, so the remembered click action
                // is rebuilt when the callback or the address changes.
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changed(address);
                Object clickValue = composer.rememberedValue();
                if (clickChanged || clickValue == ComposerMarkers.EMPTY) {
                    clickValue = new RepairAction(onOpen, address, 1);
                    composer.updateRememberedValue(clickValue);
                }
                // The row is at least 48 high and gets a button click role whose action captures
                // onOpen and the current address.
                SettingRows.row(icon, title, body, action, 0L,
                        Clickables.clickable$default(rowModifier, false, null, role, (Callback0) clickValue, 11),
                        composer, 0, 16);
                composer.endGroup(false);
            } else {
                // Uses a different group key from the available branch, so switching between the
                // two states replaces the group rather than reusing it.
                composer.startReplaceableGroup(1405345516);
                // Shows the unavailable copy and value in the unavailable palette color, and
                // passes null instead of a modifier, so this row has no click handler.
                SettingRows.row(UiStateSupport.repairIcon(),
                        TextResources.stringResource(R.string.dsf_repair_pairing, composer),
                        TextResources.stringResource(R.string.dsf_repair_pairing_unavailable_copy, composer),
                        TextResources.stringResource(R.string.dsf_value_unavailable, composer), Palette.unavailable,
                        null, composer, 0, 32);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RepairRestart(changed, 17, controller, onOpen);
        }
    }
}
