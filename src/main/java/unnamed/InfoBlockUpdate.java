package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One Function2 shared by many composable bodies; the constructor picks switchId and fills the
 * four Object slots, and invoke() casts them back by that same switchId, so the slot order per
 * case must match the constructor that set it.
 * Here is 21 (as the default) the settings info block's restart; the others are in InfoBlockUpdateRest.
 */
public final class InfoBlockUpdate implements Function2 {
    // Selects which composable body invoke() runs.
    public final int switchId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The caller supplies switchId; third must be a LambdaContent and flags is not stored.
     */
    public InfoBlockUpdate(Object second, Object fourth, LambdaContent third, Object first, int flags, int switchId) {
        this.switchId = switchId;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
    }

    /**
     * The caller supplies switchId; whichever case it names decides how each slot is cast, so a
     * mismatched id fails with ClassCastException inside invoke().
     */
    public InfoBlockUpdate(Object second, Object third, Object fourth, Object first, int switchId) {
        this.switchId = switchId;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Same slot layout as the five-argument form; flags is accepted but not stored.
     */
    public InfoBlockUpdate(Object second, Object third, Object fourth, Object first, int flags, int switchId) {
        this.switchId = switchId;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * The boolean only tells this overload apart from the one above; it and flags are not stored.
     */
    public InfoBlockUpdate(Object second, Object third, Object first, Object fourth, int flags, int switchId, boolean marker) {
        this.switchId = switchId;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any switchId with no case of its own, including a negative one, falls through to
        // default, which casts the slots to DateRangeState, Instant, Integer and DateRangeState.
        switch (this.switchId) {
            default: {
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                String thirdText = (String) this.fourth;
                String fourthText = (String) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SettingsComponents.InfoBlock(firstText, secondText, thirdText, fourthText, composer, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
