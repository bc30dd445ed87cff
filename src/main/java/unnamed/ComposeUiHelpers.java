package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Looper;
import android.os.UserManager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * The static helpers need no instance; only the four abstract lookups need a subclass.
 * Here are its math helpers, reflective lookups, the situation level's label and the age text; its other pieces (the shell's tabs, particle cards and panels, autofill, commercial rooms, icons) wait in ComposeUiHelpersRest.
 */
public abstract class ComposeUiHelpers {
    /**
     * hourglassIcon, keyboardArrowRightIcon and settingsIcon are filled by their builders below on
     * first call and returned as they are afterwards.
     */
    public static Modifier hourglassIcon;
    public static Modifier keyboardArrowRightIcon;
    public static Modifier homeIconCache;
    public static Modifier settingsIcon;
    /**
     * Stays null until initialised; checkUiThread rejects the null state.
     */
    public static Boolean uiThreadChecksEnabled;
    public static Modifier extraIcon;
    public static Modifier spareIcon;

    // Bit-trick initial guess refined by two Newton iterations.
    public static final float cubeRoot(float f) {
        // The raw bits are widened to long and masked to 33 bits before dividing by 3, so the
        // quotient is never negative even when the sign bit is set. The constant is then added as
        // an int.
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1FFFFFFFFL) / 3) + 709952852);
        // This is the Newton step for x^3 = f, written as x - (x - f/x^2)/3. With f = 8 and x = 2
        // the correction is 0, and 2 comes back unchanged.
        float f1 = guess - ((guess - (f / (guess * guess))) * 0.33333334f);
        // The second step is identical; near the root each step roughly doubles the number of
        // correct digits.
        return f1 - ((f1 - (f / (f1 * f1))) * 0.33333334f);
    }

    public abstract Method findFieldMethod(Class p0, Field p1);

    public abstract Constructor findConstructor(Class p0);

    public abstract boolean isSupportedClass(Class p0);

    public abstract String[] getDeclaredFieldNames(Class p0);

    /**
     * Reference-equal values, including two nulls, are equal; otherwise o's equals decides.
     */
    public static boolean equalsNullable(Object o, Object o1) {
        if (o != o1) {
            return o != null && o.equals(o1);
        }
        return true;
    }

    public static final float lerpFloat(float start, float stop, float fraction) {
        // This weighted form returns stop exactly at fraction 1 and start exactly at 0. For
        // example, 10 to 20 at 0.25 gives 12.5. Fractions outside 0..1 extrapolate.
        return (fraction * stop) + ((1.0f - fraction) * start);
    }

    public static final int lerpInt(float fraction, int start, int end) {
        // Math.round rounds halves up. 0 to 10 at 0.25 is 2.5, which gives 3. 10 to 0 at 0.25 is
        // 10 + round(-2.5) = 8.
        return start + (int) Math.round((double) (end - start) * fraction);
    }

    /**
     * A requested ordinal of 0 gives BEFORE and 2 gives AFTER. Ordinal 1 defers to current: 0
     * gives BEFORE, 1 gives ON and 2 gives AFTER. Other ordinals go to Logger2.unreachable.
     */
    public static final AnchorPosition resolveAnchor(AnchorPosition current, AnchorPosition requested) {
        int ordinal = requested.ordinal();
        AnchorPosition before = AnchorPosition.BEFORE;
        if (ordinal != 0) {
            AnchorPosition after = AnchorPosition.AFTER;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return after;
                }
                Logger2.unreachable();
                return null;
            }
            int ordinal1 = current.ordinal();
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    if (ordinal1 == 2) {
                        return after;
                    }
                    Logger2.unreachable();
                    return null;
                }
                return AnchorPosition.ON;
            }
        }
        return before;
    }

    /**
     * Returns the componentwise product of two packed float pairs, x high and y low. For example,
     * (2, 3) times (4, 5) is (8, 15).
     */
    public static final long multiplyVector2(long a, long b) {
        float aX = Float.intBitsToFloat((int) (a >> 32));
        float x = aX * Float.intBitsToFloat((int) (b >> 32));
        float aY = Float.intBitsToFloat((int) (a & 0xffffffffL));
        float y = aY * Float.intBitsToFloat((int) (b & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        long yBits = Float.floatToRawIntBits(y);
        // yBits is masked because a negative y would otherwise sign-extend over x's bits.
        return (xBits << 32) | (yBits & 0xffffffffL);
    }

    /**
     * Ordinals 0 to 3 map to clear, watch, intervention and action needed. The text takes no
     * format arguments.
     */
    public static final StringResourceText situationHomeStateText(SituationHomeState state) {
        int ordinal = state.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Logger2.unreachable();
                        return null;
                    }
                    resId = R.string.situation_home_state_action_needed;
                } else {
                    resId = R.string.situation_home_state_intervention;
                }
            } else {
                resId = R.string.situation_home_state_watch;
            }
        } else {
            resId = R.string.situation_home_state_clear;
        }
        Object[] args = new Object[0];
        return new StringResourceText(resId, args);
    }

    /**
     * Ordinals 0 to 3 pick seconds, minutes, hours and days, with the amount passed as a long
     * format argument. Any other unit throws.
     */
    public static final String ageText(DataAge age, Composer composer) {
        age.getClass();
        long value = age.amount;
        int ordinal = age.unit.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw HashCombine.unexpectedBranch(composer, 103312589, false);
                    }
                    composer.startReplaceableGroup(103321112);
                    String s = LogUtil.getFormattedString(R.string.air_age_days, new Object[]{value}, composer);
                    composer.endGroup(false);
                    return s;
                }
                composer.startReplaceableGroup(103318745);
                String s = LogUtil.getFormattedString(R.string.air_age_hours, new Object[]{value}, composer);
                composer.endGroup(false);
                return s;
            }
            composer.startReplaceableGroup(103316283);
            String s = LogUtil.getFormattedString(R.string.air_age_minutes, new Object[]{value}, composer);
            composer.endGroup(false);
            return s;
        }
        composer.startReplaceableGroup(103313755);
        String s = LogUtil.getFormattedString(R.string.air_age_seconds, new Object[]{value}, composer);
        composer.endGroup(false);
        return s;
    }

    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

}
