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

/** Here are its paddings, Kotlin name mapping and surface singletons; its other pieces wait in CommonUiRest. */
public abstract class CommonUi extends ComposedModifiers {
    public static VectorIcon cachedImageVector;
    public static final BiasValue negativeStartBias = new BiasValue(-1.0F);
    public static final BiasValue positiveStartBias = new BiasValue(1.0F);
    public static final HorizontalBias negativeVerticalBias = new HorizontalBias(-1.0F);
    public static final HorizontalBias positiveVerticalBias = new HorizontalBias(1.0F);
    public static final MemoizedLambda surfaceLambda1;
    public static final MemoizedLambda surfaceLambda2;
    public static final MemoizedLambda surfaceLambda3;
    public static final MemoizedLambda surfaceLambda4;
    public static final MemoizedLambda surfaceLambda5;
    public static final MemoizedLambda surfaceLambda6;
    public static final MemoizedLambda surfaceLambda7;
    public static final MarkerSymbol undefinedState;
    public static final MarkerSymbol reusableClaimedState;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole defaultContentColor;
    public static final float defaultSpacing;
    public static final ColorRole primaryColor;
    public static final ColorRole onSurfaceVariantColor;
    public static final long[] emptyLongArray;
    public static final Object lockObject;

    static {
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
        undefinedState = new MarkerSymbol(3, "UNDEFINED");
        reusableClaimedState = new MarkerSymbol(3, "REUSABLE_CLAIMED");
        onSurfaceColor = ColorRole.OnSurface;
        defaultContentColor = onSurfaceColor;
        defaultSpacing = 20.0F;
        primaryColor = ColorRole.Primary;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        emptyLongArray = new long[0];
        lockObject = new Object();
    }

    public static final Modifier paddingWithValues(Modifier modifier, ContentPadding padding) {
        return modifier.then(new InsetValuesElement(padding));
    }

    public static final Modifier paddingAll(Modifier modifier, float all) {
        return modifier.then(new InsetElement(all, all, all, all));
    }

    public static final Modifier paddingHorizontalVertical(Modifier modifier, float horizontal, float vertical) {
        // InsetElement takes start, top, end, bottom, so horizontal fills the first and third
        // slots.
        return modifier.then(new InsetElement(horizontal, vertical, horizontal, vertical));
    }

    public static Modifier paddingHorizontalVertical$default(float horizontal, float vertical, int defaults,
            Modifier modifier) {
        // Bit 1 of defaults zeroes horizontal and bit 2 zeroes vertical; defaults 3 gives no
        // padding at all.
        return paddingHorizontalVertical(modifier, (defaults & 1) != 0 ? 0.0F : horizontal,
                (defaults & 2) != 0 ? 0.0F : vertical);
    }

    public static final Modifier paddingLtrb(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new InsetElement(start, top, end, bottom));
    }

    public static Modifier paddingLtrb$default(Modifier modifier, float start, float top, float end, float bottom,
            int defaults) {
        // Bits 1, 2, 4 and 8 zero start, top, end and bottom in that order; defaults 5 keeps only
        // end and bottom.
        return paddingLtrb(modifier, (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom);
    }

    /**
     * Renders the feel and alerts sections from the haptics and reduced-motion state. The
     * reduced-motion flag defaults to false and is read again from shared preferences whenever the
     * application context changes.
     */
    public static final void SettingsAppExperienceSection(Callback2 onNavigate, Composer composer, int changed) {
        onNavigate.getClass();
        composer.startRestartGroup(-1578496732);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onNavigate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
            Context applicationContext = ((Context) composer.consume(localContext)).getApplicationContext();
            MutableStateHolder hapticsEnabled = HapticsSettings.rememberHapticsEnabled(composer);
            Context prefsContext = ((Context) composer.consume(localContext)).getApplicationContext();
            boolean contextChanged = composer.changed(prefsContext);
            Object reducedMotionValue = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (contextChanged || reducedMotionValue == empty) {
                prefsContext.getClass();
                reducedMotionValue = StateFactory.mutableStateOf(prefsContext.getSharedPreferences("caldevik.motion", 0)
                        .getBoolean("caldevik.motion.reduced", false));
                composer.updateRememberedValue(reducedMotionValue);
            }
            MutableStateHolder reducedMotion = (MutableStateHolder) reducedMotionValue;
            boolean callbackChanged = composer.changedInstance(prefsContext) | composer.changed(reducedMotion);
            Object callbackValue = composer.rememberedValue();
            // The callback is rebuilt when the context or the reduced-motion state changes; the
            // disposable effect is keyed on the context.
            if (callbackChanged || callbackValue == empty) {
                callbackValue = new ReducedMotionCallback(prefsContext, reducedMotion, 2);
                composer.updateRememberedValue(callbackValue);
            }
            CoroutineLauncher.disposableEffect(prefsContext, (Callback1) callbackValue, composer);
            SettingsLayout.pageHeader(TextResources.stringResource(R.string.settings_app_experience_title, composer),
                    TextResources.stringResource(R.string.app_experience_page_subtitle, composer), composer, 0);
            SettingsLayout.section(TextResources.stringResource(R.string.app_experience_section_feel, composer),
                    ComposableLambdas.rememberLambda(1447247421,
                            new AirQualityCards(applicationContext, hapticsEnabled, reducedMotion, 2), composer),
                    composer, 48);
            SettingsLayout.section(TextResources.stringResource(R.string.settings_alerts_title, composer),
                    ComposableLambdas.rememberLambda(830278118, new AlertsSectionContent(0, onNavigate), composer),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AppExperienceRestart(changed, 0, onNavigate);
        }
    }

    /**
     * Maps a JVM class name to its Kotlin simple name, or returns null when there is no mapping.
     * Boxed and primitive names give the same result, companion helpers give "Companion", and
     * Map.Entry is matched by its binary name with '$'.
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
            case "java.util.Map$Entry":
                return "Entry";
            case "java.lang.Cloneable":
                return "Cloneable";
            default:
                return null;
        }
    }

    /**
     * Bit 1 gives zero horizontal padding, otherwise 8 on each side; vertical padding is always 0.
     */
    public static ContentPadding paddingValues$default(int defaults) {
        float horizontal;
        if ((defaults & 1) != 0) {
            horizontal = 0.0F;
        } else {
            horizontal = 8.0F;
        }
        return new ContentPadding(horizontal, 0.0F, horizontal, 0.0F);
    }

    public static final ContentPadding paddingValues(float start, float top, float end, float bottom) {
        return new ContentPadding(start, top, end, bottom);
    }

    public static ContentPadding bottomPaddingValues(float bottom) {
        return new ContentPadding(0.0F, 0.0F, 0.0F, bottom);
    }

    /**
     * Same keys as toKotlinSimpleName but returns the fully qualified Kotlin name. Collections map
     * under kotlin.collections, and companions end in ".Companion".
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
            default:
                return null;
        }
    }

    /**
     * Throws the given throwable unchanged, checked or not, without wrapping. The RuntimeException
     * return is never produced; it lets callers write "throw rethrowUnchecked(t)" so the call site
     * counts as terminating.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
