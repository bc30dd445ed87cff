/*
 * Builds the Compose UI for the app's bottom tab bar and its outdoor particle card, next to small
 * helpers for float math, packed-vector products, nullable equality, enum-to-string mapping and
 * the user-unlock check. particleCard keeps the chosen ParticleLayer in state, gives
 * particleLayerSelector a setter for it, and then shows either the pollen panel or pm25Panel.
 * pm25Panel in turn stacks particleGauge, a value card, a status line, particleScale and
 * particleSourceInfo. shellTabBar walks every ShellTab entry and emits one shellTab for each,
 * labelled through tabLabel. Each composable folds change flags for its parameters into a bitmask,
 * skips its body when nothing changed, and stores a restart block holding its own arguments.
 */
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
 * Here are its math helpers, reflective lookups, the situation level's label, the age text, the shell's tab bar and the outdoor
 * particle card with its panels; its other pieces (the outdoor fit rows, autofill, commercial rooms, icons) are in ComposeUiHelpersRest.
 */
public abstract class ComposeUiHelpers {
    public static Modifier hourglassIcon;
    public static Modifier keyboardArrowRightIcon;
    public static Modifier homeIconCache;
    public static Modifier settingsIcon;
    public static Boolean uiThreadChecksEnabled;
    public static Modifier extraIcon;
    public static Modifier spareIcon;

    // Bit-trick initial guess refined by two Newton iterations.
    public static final float cubeRoot(float f) {
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1FFFFFFFFL) / 3) + 709952852);
        // Each line is one Newton step for x³ = f. The step x − (x³ − f)/(3x²) simplifies to x −
        // (x − f/x²)/3, which is the form used here, with 0.33333334f as one third. For f = 8 and
        // a guess of 2.1, f/g² is about 1.814, so f1 ≈ 2.1 − 0.286/3 ≈ 2.005.
        float f1 = guess - ((guess - (f / (guess * guess))) * 0.33333334f);
        // A second step from f1 lands much closer to the root, since each Newton step roughly
        // squares the relative error of the one before.
        return f1 - ((f1 - (f / (f1 * f1))) * 0.33333334f);
    }

    public abstract Method findFieldMethod(Class p0, Field p1);

    public abstract Constructor findConstructor(Class p0);

    public abstract boolean isSupportedClass(Class p0);

    public abstract String[] getDeclaredFieldNames(Class p0);

    /**
     * Returns true for the same reference, which includes both being null. Otherwise it defers to
     * o.equals, so a null o against a non-null o1 gives false.
     */
    public static boolean equalsNullable(Object o, Object o1) {
        if (o != o1) {
            return o != null && o.equals(o1);
        }
        return true;
    }

    /**
     * Weighted blend: fraction 0 returns start, 1 returns stop, and values outside [0, 1]
     * extrapolate. For start 10, stop 20 and fraction 0.25 it gives 0.25·20 + 0.75·10 = 12.5.
     */
    public static final float lerpFloat(float start, float stop, float fraction) {
        return (fraction * stop) + ((1.0f - fraction) * start);
    }

    /**
     * Only the offset is rounded, so the result stays anchored at start. Fraction 0.5 from 0 to 5
     * gives round(2.5) = 3, and from 5 to 0 gives 5 + round(−2.5) = 5 − 2 = 3, because Math.round
     * rounds halves upward. Fraction comes first here, unlike lerpFloat, where it comes last.
     */
    public static final int lerpInt(float fraction, int start, int end) {
        return start + (int) Math.round((double) (end - start) * fraction);
    }

    /**
     * Maps by the requested anchor's ordinal: 0 yields BEFORE and 2 yields AFTER whatever current
     * is. Ordinal 1 defers to current, where 0 gives BEFORE, 1 gives ON and 2 gives AFTER. Any
     * other ordinal in either enum goes through Logger2.unreachable and the method returns null.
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
     * Both longs carry two floats as raw bits, x in the high 32 and y in the low 32. The result is
     * the component-wise product packed the same way, so (2, 3) times (4, 0.5) packs (8, 1.5).
     */
    public static final long multiplyVector2(long a, long b) {
        float aX = Float.intBitsToFloat((int) (a >> 32));
        float x = aX * Float.intBitsToFloat((int) (b >> 32));
        float aY = Float.intBitsToFloat((int) (a & 0xffffffffL));
        float y = aY * Float.intBitsToFloat((int) (b & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        long yBits = Float.floatToRawIntBits(y);
        // yBits is masked because widening an int with its sign bit set (any negative float) to
        // long fills the high word with ones, which would overwrite x after the OR. xBits needs no
        // mask because the shift pushes those extra bits out.
        return (xBits << 32) | (yBits & 0xffffffffL);
    }

    /**
     * Ordinals 0 to 3 pick the clear, watch, intervention and action-needed strings. Any other
     * ordinal goes through Logger2.unreachable and the method returns null. The text is returned
     * as a resource id with an empty argument array, so it is resolved later, wherever the
     * StringResourceText is rendered.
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
     * Picks the string by the unit's ordinal, 0 for seconds up to 3 for days, and formats the
     * amount into it. An amount of 5 with ordinal 2 uses the hours string with 5 as its only
     * argument. Each branch sits in its own replaceable group with a distinct key, so a unit
     * change between compositions swaps groups instead of reusing the wrong one.
     */
    public static final String ageText(DataAge age, Composer composer) {
        // A null age throws NullPointerException here, before any group is opened.
        age.getClass();
        long value = age.amount;
        int ordinal = age.unit.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // An unknown unit ordinal throws instead of returning text.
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

    /**
     * UserManager.isUserUnlocked reports whether the current user's credential-encrypted storage
     * is unlocked, so this is false between boot and the first unlock. The call needs API 24 or
     * later.
     */
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * Draws the bottom bar: a full-width rounded container with a shadow, a translucent
     * background, a drawn colour layer and a gradient border. The container holds a row that gives
     * each ShellTab an equal-weight slot. tab marks the selected entry, and onSelect receives the
     * entry that is tapped.
     */
    public static final void shellTabBar(ShellTab tab, ValueTransform onSelect, Modifier modifier, long color, Composer composer, int i) {
        tab.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-2007508118);
        // Each argument owns a three-bit slot, which gets the higher value when the composer
        // reports a change and the lower one otherwise. tab uses bits 1–3 (4/2), onSelect bits 4–6
        // (32/16) and modifier bits 7–9 (256/128). color's slot receives 0x400, its "unchanged"
        // value in bits 10–12, without any comparison. Bits of i from the caller are OR-ed in.
        int changed = i | (composer.changed(tab.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | 0x400;
        // 0x493 keeps bit 0 plus the low flag of the first four slots. The masked value equals
        // 1170 only when every slot reads unchanged and bit 0 is clear; otherwise the body must
        // run. For example, a new onSelect puts 32 instead of 16 into the sum, so the masked value
        // is 1154 and the test passes.
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            composer.startDefaults();
            int resolved;
            // Bit 0 of i plus valid defaults means the caller's arguments stand, and only the
            // defaults block is skipped. On every other path color is replaced with
            // Palette.highlight, so the passed color is used only on that first path. Both paths
            // clear color's slot bits (0x1c00) from the flags used further down.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolved = changed & ~0x1c00;
            } else {
                color = Palette.highlight;
                resolved = changed & ~0x1c00;
            }
            composer.endDefaults();
            boolean largeText;
            // A font scale of 1.3 or more turns on the tall layout: tabs are 70 units high instead
            // of 50, with 6 units of spacing between them instead of 2.
            if (((ScreenDensity) composer.consume(UiLocals.DENSITY)).fontScale() >= 1.3f) {
                largeText = true;
            } else {
                largeText = false;
            }
            RoundedShape shape = RoundedShapes.rounded(24.0f);
            long background = ConstantsSource.withAlpha(0.94f, ColorUtils.fromArgbLong(4278849559L));
            // The modifier chain runs from the outside in. It fills the width, adds 16 units of
            // horizontal padding and another 16 on one edge, then a drop shadow in the rounded
            // shape tinted from the accent and black. After that it clips to that shape and paints
            // the 0.94-alpha background inside the clipped area.
            Modifier shadowed = Backgrounds.background(RoomWidgets.clip(LogUtil.dropShadow(ModifierUtils.paddingOnly(ModifierUtils.symmetricPadding(16.0f, 0.0f, 2, Sizes.fillMaxWidth(modifier, 1.0f)), 0.0f, 0.0f, 0.0f, 16.0f, 7), 18.0f, shape, ConstantsSource.withAlpha(0.2f, Palette.accent), ConstantsSource.withAlpha(0.38f, ConstantsSource.BLACK), 4), shape), background, RoomWidgets.RECTANGLE);
            // ShapeLambda(19) captures nothing, so it is created once, when the remembered slot is
            // empty, and reused on every later composition.
            Object o = composer.rememberedValue();
            BrushSupport empty = ComposerDefaults.empty;
            if (o == empty) {
                o = new ShapeLambda(19);
                composer.updateRememberedValue(o);
            }
            Modifier layered = Borders.graphicsLayer(shadowed, 1.0f, (ValueTransform) o);
            // The draw lambda captures color, so it is rebuilt whenever color changes; reusing the
            // old one would keep painting the previous colour.
            boolean colorChanged = composer.changed(color);
            Object o1 = composer.rememberedValue();
            if (colorChanged || o1 == empty) {
                o1 = new ColorDrawLambda(color, 8);
                composer.updateRememberedValue(o1);
            }
            Modifier drawn = AirUtil.drawBehind(layered, (ValueTransform) o1);
            ConstantsSource[] borderColors = new ConstantsSource[2];
            long borderStart = ConstantsSource.withAlpha(0.16f, ColorUtils.fromArgbLong(4287692727L));
            borderColors[0] = new ConstantsSource(borderStart);
            long borderEnd = ConstantsSource.withAlpha(0.08f, ColorUtils.fromArgbLong(4287692727L));
            borderColors[1] = new ConstantsSource(borderEnd);
            // A 1-unit gradient border fades from 0.16 to 0.08 alpha over the shape, then 7 units
            // of inner padding and a clip bound the row content.
            Modifier bordered = ClipModifiers.clip(ModifierUtils.padding(Backgrounds.gradientBorder(drawn, 1.0f, BrushSupport.simpleGradient(ChannelLookup.listOf(borderColors)), shape), 7.0f));
            float spacing = largeText ? 6.0f : 2.0f;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(spacing, true, new SharedHelpers(2)), Alignments.verticalCenter, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, bordered);
            UiNodeFactory.COMPANION.getClass();
            LayoutApplier constructor = ComposerSlots.APPLIER;
            // On first composition the row node is created; later compositions reuse the existing
            // node. Its measure policy, composition locals, key hash and materialized modifier are
            // then written into it. The endGroup(true) after the tab loop closes this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposerSlots.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(ComposerSlots.SET_LOCALS, composer, localMap);
            Integer integer = hashCode;
            Updaters.set(ComposerSlots.SET_KEY_HASH, composer, integer);
            Updaters.apply(composer, NodeSetters.SET_HASH_BLOCK);
            Updaters.set(ComposerSlots.SET_MODIFIER, composer, materialized);
            composer.startReplaceableGroup(522080378);
            // Iterating ShellTab.ENTRIES keeps the bar in enum declaration order. Every entry gets
            // weight 1, so the slots share the width equally.
            EnumEntryList tabs = ShellTab.ENTRIES;
            tabs.getClass();
            IndexedIterator it = new IndexedIterator(0, tabs);
            while (it.hasNext()) {
                ShellTab item = (ShellTab) it.next();
                boolean selected = tab == item;
                LayoutWeight weight = new LayoutWeight(1.0f, true);
                // True when onSelect's slot reported a change (32). Together with the item's own
                // change flag, it decides whether this entry's tap callback is rebuilt, since
                // SelectCallback captures both onSelect and item.
                boolean selectChanged = (resolved & 0x70) == 32;
                boolean itemChanged = composer.changed(item.ordinal()) | selectChanged;
                Object o2 = composer.rememberedValue();
                if (itemChanged || o2 == empty) {
                    o2 = new SelectCallback(28, onSelect, item);
                    composer.updateRememberedValue(o2);
                }
                // Flags of 0 make shellTab compare all of its inputs itself.
                shellTab(item, selected, largeText, weight, (Callable2) o2, composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, the stored block re-runs the bar with these arguments. color is
        // passed as resolved above, so a replaced default goes along with it.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabBarRestart(tab, onSelect, modifier, color, i);
        }
    }
    /**
     * Draws one tab: an outer selectable box whose height follows wide, and a column centred at
     * its top that holds a 40×24 icon box and the label. The selected tab also gets a thin
     * indicator along the bottom edge. Selected tabs use the accent tint and a radial glow behind
     * the icon; the others use the primary text colour at 0.54 alpha.
     */
    public static final void shellTab(ShellTab tab, boolean selected, boolean wide, LayoutWeight weight, Callable2 onClick, Composer composer, int i) {
        composer.startRestartGroup(-2024163871);
        // Five arguments use slots from bits 1–3 through bits 13–15, and in each pair the higher
        // value (4, 32, 256, 2048, 16384) means changed. 0x2493 and 9362 extend shellTabBar's
        // all-unchanged test to the fifth slot: 2 + 16 + 128 + 1024 + 8192 = 9362.
        int changed = i | (composer.changed(tab.ordinal()) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(wide) ? 256 : 128) | (composer.changed(weight) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            long tint = selected ? Palette.accent : ConstantsSource.withAlpha(0.54f, Palette.textPrimary);
            // The weight modifier handed in by the bar is the base, so the width comes from the
            // weight and only the height is set here.
            Modifier clickable = TextModeTables.selectable(Sizes.height(weight, wide ? 70.0f : 50.0f), selected, new ClickableOptions(4), onClick);
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.topAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, clickable);
            UiNodeFactory.COMPANION.getClass();
            LayoutApplier constructor = ComposerSlots.APPLIER;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSlot setPolicy = ComposerSlots.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, boxPolicy);
            ComposerSlot setLocalMap = ComposerSlots.SET_LOCALS;
            Updaters.set(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            ComposerSlot setHash = ComposerSlots.SET_KEY_HASH;
            Updaters.set(setHash, composer, integer);
            HashSetter setHashBlock = NodeSetters.SET_HASH_BLOCK;
            Updaters.apply(composer, setHashBlock);
            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            BoxAlignment topCenter = Alignments.topCenterAlignment;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            EmptyModifier base = Modifier.INSTANCE;
            // The inner column is aligned to the top centre of the outer box, which leaves the
            // bottom edge free for the indicator added later in the same box.
            Modifier aligned = boxScope.align(base, topCenter);
            HorizontalAlignment center = Alignments.horizontalCenter;
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, center, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap1 = composer.currentCompositionLocalMap();
            Modifier materialized1 = ComposedModifiers.materialize(composer, aligned);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, localMap1);
            KeyedRowHelper.applyCompositeHash(hashCode1, composer, setHash, composer, setHashBlock);
            Updaters.set(setModifier, composer, materialized1);
            // A 6-unit top padding and a fixed 40×24 size keep the icon area the same for every
            // tab, whether or not a glow is drawn.
            Modifier iconBox = Sizes.size(ModifierUtils.paddingOnly(base, 0.0f, 6.0f, 0.0f, 0.0f, 13), 40.0f, 24.0f);
            BoxPolicy iconPolicy = Boxes.boxPolicy(Alignments.center, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifiers.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, iconPolicy);
            Updaters.set(setLocalMap, composer, localMap2);
            KeyedRowHelper.applyCompositeHash(hashCode2, composer, setHash, composer, setHashBlock);
            Updaters.set(setModifier, composer, materialized2);
            // The glow is a 40×32 box with a radial gradient from 0.22-alpha accent through
            // 0.09-alpha secondary accent to transparent. It is the first child of the centred
            // icon box, so the icon emitted next is drawn over it. The empty group in the else
            // branch keeps the group structure alike when selection toggles.
            if (selected) {
                composer.startReplaceableGroup(-1537060778);
                Modifier glowBox = Sizes.size(base, 40.0f, 32.0f);
                ConstantsSource[] glowColors = new ConstantsSource[3];
                long glowInner = ConstantsSource.withAlpha(0.22f, Palette.accent);
                glowColors[0] = new ConstantsSource(glowInner);
                long glowMiddle = ConstantsSource.withAlpha(0.09f, Palette.accentSecondary);
                glowColors[1] = new ConstantsSource(glowMiddle);
                long glowOuter = ConstantsSource.TRANSPARENT;
                glowColors[2] = new ConstantsSource(glowOuter);
                List list = ChannelLookup.listOf(glowColors);
                Boxes.box(Backgrounds.gradientBackground(glowBox, new RadialGradientBrush(list, null, 9205357640488583168L, Float.POSITIVE_INFINITY), null, 6), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1536621601);
                composer.endGroup(false);
            }
            // Ordinals map to icons in the order tabLabel maps to labels: 0 the today icon, 1 the
            // home outline for rooms, 2 the air icon and 3 the tune outline for settings. An
            // unknown ordinal goes through Logger2.unreachable and returns.
            int ordinal = tab.ordinal();
            ImageVectorRef icon;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Logger2.unreachable();
                            return;
                        }
                        // The tune vector is built once and kept in TuneIconCache.icon. Later tabs
                        // and recompositions reuse that instance instead of rebuilding the path.
                        icon = TuneIconCache.icon;
                        if (icon == null) {
                            // The path commands that follow are fixed outline data in a 24×24
                            // viewport, filled with a solid black brush.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultValue = Defaults3.DEFAULT_VALUE;
                            SolidColorBrush brush = new SolidColorBrush(ConstantsSource.BLACK);
                            VectorPathBuilder path = new VectorPathBuilder(1);
                            path.j(3.0f, 17.0f);
                            path.o(2.0f);
                            path.g(6.0f);
                            path.o(-2.0f);
                            path.h(3.0f, 17.0f);
                            path.c();
                            path.j(3.0f, 5.0f);
                            path.o(2.0f);
                            path.g(10.0f);
                            path.h(13.0f, 5.0f);
                            path.h(3.0f, 5.0f);
                            path.c();
                            path.j(13.0f, 21.0f);
                            path.o(-2.0f);
                            path.g(8.0f);
                            path.o(-2.0f);
                            path.g(-8.0f);
                            path.o(-2.0f);
                            path.g(-2.0f);
                            path.o(6.0f);
                            path.g(2.0f);
                            path.c();
                            path.j(7.0f, 9.0f);
                            path.o(2.0f);
                            path.h(3.0f, 11.0f);
                            path.o(2.0f);
                            path.g(4.0f);
                            path.o(2.0f);
                            path.g(2.0f);
                            path.h(9.0f, 9.0f);
                            path.h(7.0f, 9.0f);
                            path.c();
                            path.j(21.0f, 13.0f);
                            path.o(-2.0f);
                            path.h(11.0f, 11.0f);
                            path.o(2.0f);
                            path.g(10.0f);
                            path.c();
                            path.j(15.0f, 9.0f);
                            path.g(2.0f);
                            path.h(17.0f, 7.0f);
                            path.g(4.0f);
                            path.h(21.0f, 5.0f);
                            path.g(-4.0f);
                            path.h(17.0f, 3.0f);
                            path.g(-2.0f);
                            path.o(6.0f);
                            path.c();
                            ImageVectorBuilder.addPath(builder, path.a, brush);
                            icon = builder.build();
                            TuneIconCache.icon = icon;
                        }
                    } else {
                        icon = TextModeTables.airIcon();
                    }
                } else {
                    // The home outline uses the same build-once cache, held in HomeIconCache.icon.
                    icon = HomeIconCache.icon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultValue = Defaults3.DEFAULT_VALUE;
                        SolidColorBrush brush = new SolidColorBrush(ConstantsSource.BLACK);
                        VectorPathBuilder path = new VectorPathBuilder(1);
                        path.j(12.0f, 5.69f);
                        path.i(5.0f, 4.5f);
                        path.n(18.0f);
                        path.g(-2.0f);
                        path.o(-6.0f);
                        path.f(9.0f);
                        path.o(6.0f);
                        path.f(7.0f);
                        path.o(-7.81f);
                        path.i(5.0f, -4.5f);
                        path.j(12.0f, 3.0f);
                        path.h(2.0f, 12.0f);
                        path.g(3.0f);
                        path.o(8.0f);
                        path.g(6.0f);
                        path.o(-6.0f);
                        path.g(2.0f);
                        path.o(6.0f);
                        path.g(6.0f);
                        path.o(-8.0f);
                        path.g(3.0f);
                        path.h(12.0f, 3.0f);
                        path.c();
                        ImageVectorBuilder.addPath(builder, path.a, brush);
                        icon = builder.build();
                        HomeIconCache.icon = icon;
                    }
                }
            } else {
                icon = Updaters.todayIcon();
            }
            // The icon is 19 units square inside its 40×24 box and takes the selection tint, so
            // its colour follows selected.
            IconViews.icon(icon, null, Sizes.squareSize(base, 19.0f), tint, composer, 432, 0);
            // Closes the icon box, which makes the label that follows the column's second child.
            composer.endGroup(true);
            String label = tabLabel(tab, composer);
            long labelSpacing = HomeUiHelpers.sp(9);
            long labelSize = HomeUiHelpers.sp(11);
            FontWeight labelWeight = FontWeight.j;
            Texts.text(label, ModifierUtils.paddingOnly(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), tint, null, labelSpacing, labelWeight, null, 0L, new TextAlignValue(3), labelSize, 2, false, 1, 0, null, composer, 1597488, 28080, 230312);
            // Closes the column, so the indicator below becomes a direct child of the outer box.
            composer.endGroup(true);
            if (selected) {
                composer.startReplaceableGroup(-52661573);
                // The indicator is aligned to the outer box's bottom centre, inset 8 units across
                // and 2 down, fills the remaining width and is 2 units tall. ShapeLambda(20)
                // captures nothing and is remembered once.
                Modifier indicator = Sizes.height(Sizes.fillMaxWidth(ModifierUtils.paddingHV(boxScope.align(base, Alignments.bottomCenterAlignment), 8.0f, 2.0f), 1.0f), 2.0f);
                Object o = composer.rememberedValue();
                if (o == ComposerDefaults.empty) {
                    o = new ShapeLambda(20);
                    composer.updateRememberedValue(o);
                }
                Boxes.box(AirUtil.drawBehind(indicator, (ValueTransform) o), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-51154725);
                composer.endGroup(false);
            }
            // Closes the outer selectable box opened at the start of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabRestart(tab, selected, wide, weight, onClick, i);
        }
    }
    /**
     * Ordinals 0 to 3 map to the today, rooms, air and settings labels, the same order that drives
     * the icon choice in shellTab. A null tab throws at getClass; an unknown ordinal goes through
     * Logger2.unreachable and returns null.
     */
    public static final String tabLabel(ShellTab tab, Composer composer) {
        tab.getClass();
        int ordinal = tab.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Logger2.unreachable();
                        return null;
                    }
                    resId = R.string.shell_tab_settings;
                } else {
                    resId = R.string.shell_tab_air;
                }
            } else {
                resId = R.string.shell_tab_rooms;
            }
        } else {
            resId = R.string.shell_tab_today;
        }
        return LogUtil.getString(resId, composer);
    }

    /**
     * Hosts the gauge in a box centred inside modifier. The GaugeContent lambda captures color and
     * value, and ComposableLambdas.lambda wraps it under a fixed key.
     */
    public static final void particleGauge(Float value, long color, Modifier modifier, Composer composer, int i) {
        modifier.getClass();
        composer.startRestartGroup(1128080055);
        int changed;
        // A slot is compared only when the caller left its bits at zero. A caller that fills a
        // slot, as pm25Panel does for modifier, skips that comparison.
        if ((i & 6) == 0) {
            changed = (composer.changed(value) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(color) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 and 146 are the three-slot form of the all-unchanged test: 2 + 16 + 128 = 146.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // changed >> 6 & 0xe moves modifier's slot from bits 7–9 down to bits 1–3, the slot of
            // boxWithContent's first argument, so a changed modifier's 256 becomes 4. The constant
            // 0xc30 fills that call's later slots.
            Layouts.boxWithContent(modifier, Alignments.center, ComposableLambdas.lambda(-718768223, new GaugeContent(1, color, value), composer), composer, changed >> 6 & 0xe | 0xc30);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GaugeRestart(value, color, modifier, i);
        }
    }
    /**
     * Draws a 48-unit, full-width segmented row with one equal-weight segment for each
     * ParticleLayer entry. Tapping a segment calls onSelect with that entry, and layer marks which
     * segment is selected.
     */
    public static final void particleLayerSelector(ParticleLayer layer, ValueTransform onSelect, Composer composer, int i) {
        composer.startRestartGroup(-1207909957);
        int changed = i | (composer.changed(layer.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        // With two tracked slots, the all-unchanged value is 2 + 16 = 18 under mask 0x13.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The localized title becomes the row's semantics description. The lambda is
            // remembered and rebuilt only when the string changes, for instance after a locale
            // switch.
            String title = LogUtil.getString(R.string.air_particle_layer_selector, composer);
            // The 0.1-alpha white is painted behind the whole row. The 0.27-alpha white goes to
            // each segment's SelectionDraw together with that segment's selected flag.
            long selectedBg = ConstantsSource.withAlpha(0.1f, ConstantsSource.WHITE);
            long unselectedBg = ConstantsSource.withAlpha(0.27f, ConstantsSource.WHITE);
            Modifier outer = Sizes.height(Sizes.fillMaxWidth(Modifier.INSTANCE, 1.0f), 48.0f);
            boolean f = composer.changed(title);
            Object o = composer.rememberedValue();
            BrushSupport empty = ComposerDefaults.empty;
            if (f || o == empty) {
                o = new DescriptionSemantics(15, title);
                composer.updateRememberedValue(o);
            }
            Modifier outerSemantics = ClipModifiers.clip(SemanticsModifiers.semantics(outer, false, (ValueTransform) o));
            Object o1 = composer.rememberedValue();
            if (o1 == empty) {
                o1 = new ColorDrawLambda(selectedBg, 6);
                composer.updateRememberedValue(o1);
            }
            // The 2-unit horizontal padding comes after the background draw, so the painted track
            // covers the full width while the segments sit inset from its edges.
            Modifier outerBg = ModifierUtils.symmetricPadding(2.0f, 0.0f, 2, AirUtil.drawBehind(outerSemantics, (ValueTransform) o1));
            RowPolicy shape = Rows.rowMeasurePolicy(new SpacedArrangement(2.0f, true, new SharedHelpers(2)), Alignments.verticalCenter, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext ctx = composer.currentCompositionLocalMap();
            Modifier outerMod = ComposedModifiers.materialize(composer, outerBg);
            UiNodeFactory.COMPANION.getClass();
            LayoutApplier setter = ComposerSlots.APPLIER;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposerSlots.SET_MEASURE_POLICY, composer, shape);
            Updaters.set(ComposerSlots.SET_LOCALS, composer, ctx);
            Integer hash = hashCode;
            Updaters.set(ComposerSlots.SET_KEY_HASH, composer, hash);
            Updaters.apply(composer, NodeSetters.SET_HASH_BLOCK);
            Updaters.set(ComposerSlots.SET_MODIFIER, composer, outerMod);
            composer.startReplaceableGroup(1658530990);
            EnumEntryList layers = ParticleLayer.ENTRIES;
            layers.getClass();
            IndexedIterator it = new IndexedIterator(0, layers);
            while (it.hasNext()) {
                ParticleLayer item = (ParticleLayer) it.next();
                boolean selected = item == layer;
                Modifier itemSize = Sizes.fillMaxHeight(new LayoutWeight(1.0f, true), 1.0f);
                boolean g = composer.changed(selected);
                Object o2 = composer.rememberedValue();
                if (g || o2 == empty) {
                    // SelectionDraw captures the colour and the selected flag, so it is rebuilt
                    // only when selection changes for this position.
                    o2 = new SelectionDraw(unselectedBg, selected);
                    composer.updateRememberedValue(o2);
                }
                Modifier itemSemantics = AirUtil.drawBehind(itemSize, (ValueTransform) o2);
                ClickableOptions clickOptions = new ClickableOptions(3);
                // True when onSelect's slot reported 32. The tap callback is rebuilt when either
                // onSelect or the item at this position changes.
                boolean changedSelect = (changed & 0x70) == 32;
                boolean changedItem = composer.changed(item.ordinal()) | changedSelect;
                Object o3 = composer.rememberedValue();
                if (changedItem || o3 == empty) {
                    o3 = new SelectCallback(11, onSelect, item);
                    composer.updateRememberedValue(o3);
                }
                Modifier itemClick = TextModeTables.selectable(itemSemantics, selected, clickOptions, (Callable2) o3);
                BoxPolicy measure = Boxes.boxPolicy(Alignments.center, false);
                int itemHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext itemCtx = composer.currentCompositionLocalMap();
                Modifier itemMod = ComposedModifiers.materialize(composer, itemClick);
                UiNodeFactory.COMPANION.getClass();
                LayoutApplier setter2 = ComposerSlots.APPLIER;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(setter2);
                } else {
                    composer.useNode();
                }
                Updaters.set(ComposerSlots.SET_MEASURE_POLICY, composer, measure);
                Updaters.set(ComposerSlots.SET_LOCALS, composer, itemCtx);
                Integer itemHashBoxed = itemHash;
                Updaters.set(ComposerSlots.SET_KEY_HASH, composer, itemHashBoxed);
                Updaters.apply(composer, NodeSetters.SET_HASH_BLOCK);
                Updaters.set(ComposerSlots.SET_MODIFIER, composer, itemMod);
                // Only Pm25 gets the PM2.5 label; every other entry shows the pollen label.
                String label = LogUtil.getString(item == ParticleLayer.Pm25 ? R.string.air_particle_layer_pm25 : R.string.air_particle_layer_pollen, composer);
                int flags = TextStyles.defaultFlags;
                // Selected and unselected labels differ only in font weight; both use size 13 and
                // a 1.26 line-height factor.
                TextStyleSpec style = TextStyles.style(HomeUiHelpers.sp(13), selected ? FontWeight.j : FontWeight.i, 1.26f, 0L, 24);
                Texts.text(label, null, Palette.textPrimary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                // Closes this segment's box before the next entry opens its own.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectorRestart(i, 5, layer, onSelect);
        }
    }
    /**
     * Draws the PM2.5 scale shown under the gauge: a 5-unit bar in the primary text colour at 0.25
     * alpha, then a row of tick labels ('0', '50' and a localized maximum) spread across the
     * width, then a caption.
     */
    public static final void particleScale(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(529455442);
        // Only modifier is tracked, and the caller's flags are used as given. The body is skipped
        // when bits 0–1 read 2, meaning the modifier is unchanged and no forced run was asked for.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            String description = LogUtil.getString(R.string.air_particle_scale_description, composer);
            long bandTint = ConstantsSource.withAlpha(0.25f, Palette.textPrimary);
            Modifier fill = Sizes.fillMaxWidth(modifier, 1.0f);
            boolean f = composer.changed(description);
            Object o = composer.rememberedValue();
            BrushSupport empty = ComposerDefaults.empty;
            if (f || o == empty) {
                o = new DescriptionSemantics(12, description);
                composer.updateRememberedValue(o);
            }
            // The description string is attached to the column's semantics. Its lambda is rebuilt
            // only when the string changes.
            Modifier semantics = SemanticsModifiers.semantics(fill, true, (ValueTransform) o);
            ColumnPolicy ctx0 = Columns.columnMeasurePolicy(new SpacedArrangement(5.0f, true, new SharedHelpers(2)), Alignments.horizontalCenter, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext ctx = composer.currentCompositionLocalMap();
            Modifier mod = ComposedModifiers.materialize(composer, semantics);
            UiNodeFactory.COMPANION.getClass();
            LayoutApplier setter = ComposerSlots.APPLIER;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposerSlot slotF = ComposerSlots.SET_MEASURE_POLICY;
            Updaters.set(slotF, composer, ctx0);
            ComposerSlot slotE = ComposerSlots.SET_LOCALS;
            Updaters.set(slotE, composer, ctx);
            Integer hash = hashCode;
            ComposerSlot slotG = ComposerSlots.SET_KEY_HASH;
            Updaters.set(slotG, composer, hash);
            HashSetter slotH = NodeSetters.SET_HASH_BLOCK;
            Updaters.apply(composer, slotH);
            ComposerSlot slotD = ComposerSlots.SET_MODIFIER;
            Updaters.set(slotD, composer, mod);
            EmptyModifier base = Modifier.INSTANCE;
            Modifier barSize = Sizes.height(Sizes.fillMaxWidth(base, 1.0f), 5.0f);
            boolean e1 = composer.changed(bandTint);
            Object o1 = composer.rememberedValue();
            if (e1 || o1 == empty) {
                o1 = new ColorDrawLambda(bandTint, 5);
                composer.updateRememberedValue(o1);
            }
            // The canvas paints with a ColorDrawLambda that captures bandTint, rebuilt if that
            // colour value changes.
            AirUtil.canvas(barSize, (ValueTransform) o1, composer, 6);
            Modifier rowFill = Sizes.fillMaxWidth(base, 1.0f);
            // The space-between arrangement plus the flexible spacers below put '0' at the start,
            // the maximum at the end and '50' roughly in the middle.
            RowPolicy rowShape = Rows.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.verticalCenter, composer, 0);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowCtx = composer.currentCompositionLocalMap();
            Modifier rowMod = ComposedModifiers.materialize(composer, rowFill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            Updaters.set(slotF, composer, rowShape);
            Updaters.set(slotE, composer, rowCtx);
            KeyedRowHelper.applyCompositeHash(rowHash, composer, slotG, composer, slotH);
            Updaters.set(slotD, composer, rowMod);
            long tickColor = Palette.textSecondary;
            int flags = TextStyles.defaultFlags;
            long tickSize = HomeUiHelpers.sp(9);
            FontWeight tickWeight = FontWeight.i;
            Texts.text("0", null, tickColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.style(tickSize, tickWeight, 1.26f, 0L, 8), composer, 6, 0, 131066);
            CoordinateHostUtil.spacer(composer, FlexibleSpace.create());
            Texts.text("50", null, tickColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.style(HomeUiHelpers.sp(9), tickWeight, 1.26f, 0L, 8), composer, 6, 0, 131066);
            CoordinateHostUtil.spacer(composer, FlexibleSpace.create());
            Texts.text(LogUtil.getString(R.string.air_particle_scale_max, composer), null, tickColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.style(HomeUiHelpers.sp(9), tickWeight, 1.26f, 0L, 8), composer, 0, 0, 131066);
            // Closes the tick row, so the caption that follows belongs to the outer column.
            composer.endGroup(true);
            Texts.text(LogUtil.getString(R.string.air_particle_scale_caption, composer), null, tickColor, null, HomeUiHelpers.sp(9), tickWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Closes the outer column opened for the scale.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScaleRestart(modifier, i, 1);
        }
    }
    /**
     * Shows the PM2.5 view: a 232-unit gauge box with the reading's density, the value card, a
     * status line in color, then particleScale and particleSourceInfo. At a font scale of 1.6 or
     * more, the value card moves out of the gauge box to sit below it, and the value text shrinks
     * from size 42 to 34.
     */
    public static final void pm25Panel(ParticleLensPresentation reading, long color, Composer composer, int i) {
        composer.startRestartGroup(-182250534);
        int changed;
        // Bit 8 of i picks how reading is compared: clear uses changed, set uses changedInstance.
        // particleCard always sets that bit.
        if ((i & 6) == 0) {
            changed = i | (((i & 8) == 0 ? composer.changed(reading) : composer.changedInstance(reading)) ? 4 : 2);
        } else {
            changed = i;
        }
        int changed2 = (i & 0x30) == 0 ? changed | (composer.changed(color) ? 32 : 16) : changed;
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
            CompositionLocalKey localConfig = AndroidCompositionLocals_androidKt.LocalConfiguration;
            int bigFont;
            // bigFont is kept as 0 or 1 and tested twice: once to place the card inside the gauge
            // box, and once to place it after the box.
            if (((Configuration) composer.consume(localConfig)).fontScale >= 1.6f) {
                bigFont = 1;
            } else {
                bigFont = 0;
            }
            Number reportedValue = reading.displayedValue;
            ParticleStatus readingStatus = reading.status;
            Number number = null;
            String valueText;
            // Each side of this null check opens its own replaceable group, so the slot table
            // keeps the same shape when the value appears or disappears.
            if (reportedValue == null) {
                composer.startReplaceableGroup(-586821409);
                composer.endGroup(false);
                valueText = null;
            } else {
                composer.startReplaceableGroup(-586821408);
                Object[] formatArgs = new Object[1];
                double doubleValue = reportedValue.doubleValue();
                Locale locale = ((Configuration) composer.consume(localConfig)).getLocales().get(0);
                formatArgs[0] = doubleValue;
                // Formats with one decimal in the first locale of the current configuration, so
                // 12.345 becomes "12.3", or "12,3" in a locale that uses a decimal comma.
                valueText = String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1));
                composer.endGroup(false);
            }
            // A missing value falls back to the pollen no-value string, and that text then fills
            // both the value card and the description.
            if (valueText == null) {
                valueText = KeyedRowHelper.groupString(composer, 950904006, R.string.air_pollen_no_value, composer, false);
            } else {
                composer.startReplaceableGroup(950900999);
                composer.endGroup(false);
            }
            String unit = LogUtil.getString(R.string.air_particle_unit, composer);
            // The description embeds the value text, so the card's semantics carry the reading.
            String pm25Desc = LogUtil.getFormattedString(R.string.air_particle_pm25_description, new Object[]{valueText}, composer);
            EmptyModifier base = Modifier.INSTANCE;
            Modifier fill = Sizes.fillMaxWidth(base, 1.0f);
            SpacedArrangement topShape = new SpacedArrangement(10.0f, true, new SharedHelpers(2));
            HorizontalAlignment center = Alignments.horizontalCenter;
            ColumnPolicy ctx0 = Columns.columnMeasurePolicy(topShape, center, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext ctx = composer.currentCompositionLocalMap();
            Modifier mod = ComposedModifiers.materialize(composer, fill);
            UiNodeFactory.COMPANION.getClass();
            LayoutApplier setter = ComposerSlots.APPLIER;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposerSlot slotF = ComposerSlots.SET_MEASURE_POLICY;
            Updaters.set(slotF, composer, ctx0);
            ComposerSlot slotE = ComposerSlots.SET_LOCALS;
            Updaters.set(slotE, composer, ctx);
            Integer hash = hashCode;
            ComposerSlot slotG = ComposerSlots.SET_KEY_HASH;
            Updaters.set(slotG, composer, hash);
            HashSetter slotH = NodeSetters.SET_HASH_BLOCK;
            Updaters.apply(composer, slotH);
            ComposerSlot slotD = ComposerSlots.SET_MODIFIER;
            Updaters.set(slotD, composer, mod);
            // The 232-unit box opens here. particleGauge fills it, and in the normal-font case the
            // value card is added to the same centred box, so it is drawn over the gauge's middle.
            Modifier gaugeBox = Sizes.height(Sizes.fillMaxWidth(base, 1.0f), 232.0f);
            BoxPolicy measure = Boxes.boxPolicy(Alignments.center, false);
            int gaugeHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext gaugeCtx = composer.currentCompositionLocalMap();
            Modifier gaugeMod = ComposedModifiers.materialize(composer, gaugeBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            Updaters.set(slotF, composer, measure);
            Updaters.set(slotE, composer, gaugeCtx);
            KeyedRowHelper.applyCompositeHash(gaugeHash, composer, slotG, composer, slotH);
            Updaters.set(slotD, composer, gaugeMod);
            // changed2 & 0x70 passes color's slot straight through, since color is particleGauge's
            // second argument as well. 0x180 fills the modifier slot, so particleGauge skips
            // comparing the freshly built modifier. The zero value slot makes particleGauge
            // compare density itself.
            particleGauge(reading.density, color, Sizes.height(Sizes.fillMaxWidth(base, 1.0f), 232.0f), composer, changed2 & 0x70 | 0x180);
            BrushSupport empty = ComposerDefaults.empty;
            if (bigFont == 0) {
                composer.startReplaceableGroup(329711020);
                // A circular panel-dark background with 18 units of padding sits behind the card's
                // text, over the gauge.
                Modifier card = ModifierUtils.padding(Backgrounds.background(base, ConstantsSource.withAlpha(0.91f, Palette.panelDark), RoundedShapes.CIRCLE), 18.0f);
                boolean f1 = composer.changed(pm25Desc);
                Object o = composer.rememberedValue();
                if (f1 || o == empty) {
                    o = new DescriptionSemantics(13, pm25Desc);
                    composer.updateRememberedValue(o);
                }
                Modifier cardSemantics = SemanticsModifiers.semantics(card, true, (ValueTransform) o);
                ColumnPolicy ctx1 = Columns.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new SharedHelpers(2)), center, composer, 54);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext ctx2 = composer.currentCompositionLocalMap();
                Modifier cardMod = ComposedModifiers.materialize(composer, cardSemantics);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(setter);
                } else {
                    composer.useNode();
                }
                Updaters.set(slotF, composer, ctx1);
                Updaters.set(slotE, composer, ctx2);
                KeyedRowHelper.applyCompositeHash(hashCode2, composer, slotG, composer, slotH);
                Updaters.set(slotD, composer, cardMod);
                String layerName = LogUtil.getString(R.string.air_particle_layer_pm25, composer);
                long layerColor = Palette.textPrimary;
                Texts.text(layerName, null, ConstantsSource.withAlpha(0.64f, layerColor), null, HomeUiHelpers.sp(10), FontWeight.l, null, Updaters.em(1.3d), null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261802);
                int flags = TextStyles.defaultFlags;
                Texts.text(valueText, null, layerColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.style(HomeUiHelpers.sp(42), FontWeight.k, 1.26f, 0L, 8), composer, 0, 0, 131066);
                Texts.text(unit, null, ConstantsSource.withAlpha(0.6f, layerColor), null, HomeUiHelpers.sp(11), FontWeight.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                // The first endGroup(true) closes the card node, and the second call closes its
                // replaceable group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(330739724);
                composer.endGroup(false);
            }
            // Closes the gauge box. Whatever is emitted after this point is a sibling below it in
            // the outer column.
            composer.endGroup(true);
            // Large-font branch: the card becomes its own column with no circular background, 3
            // units of spacing, size 12 for name and unit, and the primary colour at full alpha.
            if (bigFont != 0) {
                composer.startReplaceableGroup(1920249116);
                boolean f1 = composer.changed(pm25Desc);
                Object o = composer.rememberedValue();
                if (f1 || o == empty) {
                    o = new DescriptionSemantics(14, pm25Desc);
                    composer.updateRememberedValue(o);
                }
                Modifier card = SemanticsModifiers.semantics(base, true, (ValueTransform) o);
                ColumnPolicy ctx1 = Columns.columnMeasurePolicy(new SpacedArrangement(3.0f, true, new SharedHelpers(2)), center, composer, 54);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext ctx2 = composer.currentCompositionLocalMap();
                Modifier cardMod = ComposedModifiers.materialize(composer, card);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(setter);
                } else {
                    composer.useNode();
                }
                Updaters.set(slotF, composer, ctx1);
                Updaters.set(slotE, composer, ctx2);
                KeyedRowHelper.applyCompositeHash(hashCode2, composer, slotG, composer, slotH);
                Updaters.set(slotD, composer, cardMod);
                String layerName = LogUtil.getString(R.string.air_particle_layer_pm25, composer);
                long layerColor = Palette.textPrimary;
                Texts.text(layerName, null, layerColor, null, HomeUiHelpers.sp(12), FontWeight.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                int flags = TextStyles.defaultFlags;
                Texts.text(valueText, null, layerColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.style(HomeUiHelpers.sp(34), FontWeight.k, 1.26f, 0L, 8), composer, 0, 0, 131066);
                Texts.text(unit, null, layerColor, null, HomeUiHelpers.sp(12), FontWeight.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1920895218);
                composer.endGroup(false);
            }
            // The status must be BandedParticleStatus, MissingParticleStatus or StaleParticleStatus; anything
            // else throws.
            if (readingStatus instanceof BandedParticleStatus) {
                // The band goes to AqiScale.labelFor, and the result is used below as a string
                // resource id.
                composer.startReplaceableGroup(-1877695501);
                BandedParticleStatus level;
                if (readingStatus instanceof BandedParticleStatus) {
                    level = (BandedParticleStatus) readingStatus;
                } else {
                    level = null;
                }
                Number number1;
                if (level != null) {
                    number1 = level.band;
                } else {
                    number1 = null;
                }
                if (number1 != null) {
                    double[] table = AqiScale.BREAKPOINTS;
                    number = AqiScale.labelFor(number1.intValue());
                }
                // A banded status with no band, or a band with no label, ends through
                // requireNotNullFail.
                if (number == null) {
                    SharedHelpers.requireNotNullFail("Required value was null.");
                    return;
                }
                // The label takes color. changed2 << 3 & 0x380 moves color's slot from bits 4–6 to
                // bits 7–9, the third-argument slot of Texts.text where the colour sits, so 32
                // becomes 256.
                Texts.text(LogUtil.getString(number.intValue(), composer), null, color, null, HomeUiHelpers.sp(16), FontWeight.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed2 << 3 & 0x380 | 0x186000, 0, 262058);
                composer.endGroup(false);
            } else {
                MissingParticleStatus unavailable = MissingParticleStatus.INSTANCE;
                // Missing and stale statuses share one group and differ only in the string:
                // unavailable for missing, last reported for stale, both in the primary colour at
                // 0.7 alpha.
                if (!readingStatus.equals(unavailable) && !readingStatus.equals(StaleParticleStatus.INSTANCE)) {
                    throw HashCombine.unexpectedBranch(composer, -1877697271, false);
                }
                composer.startReplaceableGroup(-1877686338);
                Texts.text(LogUtil.getString(readingStatus.equals(unavailable) ? R.string.air_particle_reading_unavailable : R.string.air_particle_last_reported_reading, composer), null, ConstantsSource.withAlpha(0.7f, Palette.textPrimary), null, HomeUiHelpers.sp(16), FontWeight.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endGroup(false);
            }
            // Flags of 6 put both bits into modifier's slot, and particleScale reads that as
            // unchanged.
            particleScale(ModifierUtils.paddingOnly(base, 0.0f, 5.0f, 0.0f, 0.0f, 13), composer, 6);
            // changed2 & 0xe forwards reading's slot. 0x38 sets bit 8, so reading is compared with
            // changedInstance if it is compared at all, and puts 0x30 in the modifier slot, so
            // that argument is not compared.
            particleSourceInfo(reading, Sizes.fillMaxWidth(base, 1.0f), composer, 0x38 | changed2 & 0xe);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReadingRestart(reading, color, i);
        }
    }
    /**
     * Lists where the PM2.5 data came from, in a start-aligned column: the source name, then the
     * observation time with its age, an optional availability note and an optional estimate note.
     */
    public static final void particleSourceInfo(ParticleLensPresentation reading, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(158565813);
        int changed;
        if ((i & 6) == 0) {
            changed = i | (((i & 8) == 0 ? composer.changed(reading) : composer.changedInstance(reading)) ? 4 : 2);
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            TimeFormatter formatter = ColorUtils.rememberTimeFormatter(composer);
            ColumnPolicy ctx0 = Columns.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new SharedHelpers(2)), Alignments.start, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext ctx = composer.currentCompositionLocalMap();
            Modifier mod = ComposedModifiers.materialize(composer, modifier);
            UiNodeFactory.COMPANION.getClass();
            LayoutApplier setter = ComposerSlots.APPLIER;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposerSlots.SET_MEASURE_POLICY, composer, ctx0);
            Updaters.set(ComposerSlots.SET_LOCALS, composer, ctx);
            Integer hash = hashCode;
            Updaters.set(ComposerSlots.SET_KEY_HASH, composer, hash);
            Updaters.apply(composer, NodeSetters.SET_HASH_BLOCK);
            Updaters.set(ComposerSlots.SET_MODIFIER, composer, mod);
            // The three known source singletons map to their labels, and a null source maps to the
            // unavailable label; any other non-null source throws. groupString reads each label
            // inside its own keyed group.
            ParticleSource source = reading.source;
            int sourceKeyRes;
            int sourceLabelRes;
            if (AirUtil.areEqual(source, GoogleParticleSource.INSTANCE)) {
                sourceKeyRes = -1907676622;
                sourceLabelRes = R.string.air_particle_source_google;
            } else if (AirUtil.areEqual(source, OpenMeteoParticleSource.INSTANCE)) {
                sourceKeyRes = -1907673553;
                sourceLabelRes = R.string.air_provider_open_meteo;
            } else if (AirUtil.areEqual(source, NetworkParticleSource.INSTANCE)) {
                sourceKeyRes = -1907670505;
                sourceLabelRes = R.string.air_particle_source_caldevik;
            } else {
                if (source != null) {
                    throw HashCombine.unexpectedBranch(composer, -1907678255, false);
                }
                sourceKeyRes = -1907667915;
                sourceLabelRes = R.string.air_pollen_source_unavailable;
            }
            String sourceText = KeyedRowHelper.groupString(composer, sourceKeyRes, sourceLabelRes, composer, false);
            long secondaryColor = Palette.textSecondary;
            Texts.text(sourceText, null, secondaryColor, null, HomeUiHelpers.sp(11), FontWeight.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            Instant observedAt = reading.observedAt;
            // With a timestamp, the formatted time is followed by the age text. Without one, a
            // single observed-unknown line takes the place of both.
            if (observedAt != null) {
                composer.startReplaceableGroup(992105675);
                String observedText = formatter.format(observedAt);
                int flags = TextStyles.defaultFlags;
                long observedSize = HomeUiHelpers.sp(11);
                FontWeight observedWeight = FontWeight.i;
                Texts.text(observedText, null, secondaryColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.style(observedSize, observedWeight, 1.26f, 0L, 8), composer, 0, 0, 131066);
                // ageText runs only when age is present. A null age falls back to the
                // updated-unknown string, and each side has its own group.
                DataAge age = reading.age;
                String ageText;
                if (age == null) {
                    composer.startReplaceableGroup(992280235);
                    composer.endGroup(false);
                    ageText = null;
                } else {
                    composer.startReplaceableGroup(992280236);
                    ageText = ageText(age, composer);
                    composer.endGroup(false);
                }
                if (ageText == null) {
                    ageText = KeyedRowHelper.groupString(composer, -1907652725, R.string.air_updated_unknown, composer, false);
                } else {
                    composer.startReplaceableGroup(-1907653872);
                    composer.endGroup(false);
                }
                Texts.text(ageText, null, secondaryColor, null, HomeUiHelpers.sp(10), observedWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(992447109);
                Texts.text(LogUtil.getString(R.string.air_pollen_observed_unknown, composer), null, secondaryColor, null, HomeUiHelpers.sp(10), FontWeight.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endGroup(false);
            }
            // availabilityMarker is read separately from status. It adds a line only when it is
            // the missing or the stale singleton.
            ParticleStatus status = reading.availabilityMarker;
            if (AirUtil.areEqual(status, MissingParticleStatus.INSTANCE)) {
                composer.startReplaceableGroup(-1907640288);
                Texts.text(LogUtil.getString(R.string.air_particle_unavailable, composer), null, secondaryColor, null, HomeUiHelpers.sp(10), FontWeight.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endGroup(false);
            } else if (AirUtil.areEqual(status, StaleParticleStatus.INSTANCE)) {
                composer.startReplaceableGroup(-1907634526);
                Texts.text(LogUtil.getString(R.string.air_particle_last_reported, composer), null, secondaryColor, null, HomeUiHelpers.sp(10), FontWeight.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endGroup(false);
            } else {
                // BandedParticleStatus and null add no line here.
                if (!(status instanceof BandedParticleStatus) && status != null) {
                    throw HashCombine.unexpectedBranch(composer, -1907642589, false);
                }
                composer.startReplaceableGroup(-1907629021);
                composer.endGroup(false);
            }
            ParticleEstimate estimate = reading.estimate;
            if (estimate instanceof ApproximateParticleEstimate) {
                composer.startReplaceableGroup(-1907625473);
                // The distance is formatted with one decimal in the configuration's first locale,
                // so 2.46 km goes into the nearby-estimate string as "2.5".
                Texts.text(LogUtil.getFormattedString(R.string.air_particle_nearby_estimate, new Object[]{String.format(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).getLocales().get(0), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(((ApproximateParticleEstimate) estimate).distanceKm)}, 1))}, composer), null, secondaryColor, null, HomeUiHelpers.sp(10), FontWeight.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endGroup(false);
            } else if (AirUtil.areEqual(estimate, DirectParticleEstimate.INSTANCE)) {
                composer.startReplaceableGroup(-1907616188);
                Texts.text(LogUtil.getString(R.string.air_particle_area_estimate, composer), null, secondaryColor, null, HomeUiHelpers.sp(10), FontWeight.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endGroup(false);
            } else {
                // A null estimate adds nothing; any estimate type other than the two handled
                // throws.
                if (estimate != null) {
                    throw HashCombine.unexpectedBranch(composer, -1907627747, false);
                }
                composer.startReplaceableGroup(-1907611389);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestart(i, 12, reading, modifier);
        }
    }
    /**
     * Shows the outdoor card: a rounded gradient panel with a header (lens icon, uppercase eyebrow
     * and title), the layer selector, and below it either pm25Panel or the pollen panel. The
     * selected layer is held in state from rememberSaveable, keyed on and initialized with
     * initialLayer.
     */
    public static final void particleCard(ParticleLensPresentation reading, PollenPresentation pollen, Modifier modifier, ParticleLayer initialLayer, Composer composer, int i) {
        // A null reading or pollen throws here, before any group is opened.
        reading.getClass();
        pollen.getClass();
        composer.startRestartGroup(-360153711);
        // modifier's slot is fixed at 0x180 with no comparison. initialLayer uses bits 10–12 and
        // is compared by ordinal.
        int changed = i | (composer.changedInstance(reading) ? 4 : 2) | (composer.changedInstance(pollen) ? 32 : 16) | 0x180 | (composer.changed(initialLayer.ordinal()) ? 2048 : 1024);
        Modifier resolvedModifier;
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            Object[] keys = {initialLayer};
            // True when initialLayer's slot reported 2048, meaning changed. In that case the
            // initializer lambda is rebuilt; the keys array passed to rememberSaveable holds
            // initialLayer too.
            int layerChanged = (changed & 0x1c00) == 2048 ? 1 : 0;
            Object o = composer.rememberedValue();
            BrushSupport empty = ComposerDefaults.empty;
            if (layerChanged != 0 || o == empty) {
                o = new InitialValueLambda(24, initialLayer);
                composer.updateRememberedValue(o);
            }
            MutableStateHolder layerState = (MutableStateHolder) MediaTypeExtensionsKt.rememberSaveable(keys, (Callable2) o, composer, 0);
            RoundedShape shape = RoundedShapes.rounded(28.0f);
            // The accent follows the current layer. Pollen uses Palette.pollenTint. PM2.5 uses the
            // band colour from AqiScale.colorFor when the status is banded and carries a band, and
            // falls back to the secondary text colour otherwise.
            int ordinal = ((ParticleLayer) layerState.getValue()).ordinal();
            long accent;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Logger2.unreachable();
                    return;
                }
                accent = Palette.pollenTint;
            } else {
                ParticleStatus status = reading.status;
                BandedParticleStatus level;
                if (status instanceof BandedParticleStatus) {
                    level = (BandedParticleStatus) status;
                } else {
                    level = null;
                }
                Number levelValue;
                if (level != null) {
                    levelValue = level.band;
                } else {
                    levelValue = null;
                }
                Number argb;
                if (levelValue != null) {
                    double[] breakpoints = AqiScale.BREAKPOINTS;
                    argb = AqiScale.colorFor(levelValue.intValue());
                } else {
                    argb = null;
                }
                // OR-ing 0xff000000 sets the alpha byte to full before conversion, so a table
                // value of 0x123456 becomes 0xFF123456.
                accent = argb != null ? ColorUtils.fromArgb(argb.intValue() | 0xff000000) : Palette.textSecondary;
            }
            EmptyModifier base = Modifier.INSTANCE;
            Modifier fill = Sizes.fillMaxWidth(base, 1.0f);
            ConstantsSource[] backgroundColors = new ConstantsSource[2];
            long backgroundTop = ColorUtils.fromArgbLong(4279311397L);
            backgroundColors[0] = new ConstantsSource(backgroundTop);
            long backgroundBottom = ColorUtils.fromArgbLong(4279047967L);
            backgroundColors[1] = new ConstantsSource(backgroundBottom);
            // The background gradient and the border below share the 28-unit rounded shape. The
            // border runs from 0.34-alpha accent through Palette.gradientMiddle to 0.08-alpha
            // accent, and 20 units of padding then inset the content.
            Modifier background = Backgrounds.gradientBackground(fill, BrushSupport.linearGradient(ChannelLookup.listOf(backgroundColors), 0L, 0L, 14), shape, 4);
            ConstantsSource[] borderColors = new ConstantsSource[3];
            long borderStart = ConstantsSource.withAlpha(0.34f, accent);
            borderColors[0] = new ConstantsSource(borderStart);
            long borderMiddle = Palette.gradientMiddle;
            borderColors[1] = new ConstantsSource(borderMiddle);
            long borderEnd = ConstantsSource.withAlpha(0.08f, accent);
            borderColors[2] = new ConstantsSource(borderEnd);
            Modifier padded = ModifierUtils.padding(Backgrounds.gradientBorder(background, 1.0f, BrushSupport.linearGradient(ChannelLookup.listOf(borderColors), 0L, 0L, 14), shape), 20.0f);
            SpacedArrangement columnSpacing = new SpacedArrangement(16.0f, true, new SharedHelpers(2));
            HorizontalAlignment start = Alignments.horizontalStart;
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(columnSpacing, start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            UiNodeFactory.COMPANION.getClass();
            LayoutApplier constructor = ComposerSlots.APPLIER;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSlot setPolicy = ComposerSlots.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, columnPolicy);
            ComposerSlot setLocalMap = ComposerSlots.SET_LOCALS;
            Updaters.set(setLocalMap, composer, localMap);
            Integer hash = hashCode;
            ComposerSlot setHash = ComposerSlots.SET_KEY_HASH;
            Updaters.set(setHash, composer, hash);
            HashSetter setHashBlock = NodeSetters.SET_HASH_BLOCK;
            Updaters.apply(composer, setHashBlock);
            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // The header column puts 8 units between the eyebrow row and the title.
            ColumnPolicy headerPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new SharedHelpers(2)), start, composer, 6);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext headerLocalMap = composer.currentCompositionLocalMap();
            Modifier headerMod = ComposedModifiers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, headerPolicy);
            Updaters.set(setLocalMap, composer, headerLocalMap);
            KeyedRowHelper.applyCompositeHash(headerHash, composer, setHash, composer, setHashBlock);
            Updaters.set(setModifier, composer, headerMod);
            VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
            RowPolicy eyebrowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new SharedHelpers(2)), rowAlignment, composer, 54);
            int eyebrowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext eyebrowLocalMap = composer.currentCompositionLocalMap();
            Modifier eyebrowMod = ComposedModifiers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, eyebrowPolicy);
            Updaters.set(setLocalMap, composer, eyebrowLocalMap);
            KeyedRowHelper.applyCompositeHash(eyebrowHash, composer, setHash, composer, setHashBlock);
            Updaters.set(setModifier, composer, eyebrowMod);
            // The 11-unit lens icon takes the secondary text colour, matching the eyebrow text
            // beside it in the 6-unit-spaced row.
            ImageResource lens = LogUtil.painter(R.drawable.ic_particle_lens, composer);
            long secondaryColor = Palette.textSecondary;
            IconViews.iconFromPainter(lens, null, Sizes.squareSize(base, 11.0f), secondaryColor, composer, 440);
            // Uppercasing with Locale.ROOT keeps the result independent of the device language's
            // casing rules.
            String eyebrow = LogUtil.getString(R.string.air_particle_eyebrow, composer).toUpperCase(Locale.ROOT);
            eyebrow.getClass();
            long eyebrowSize = HomeUiHelpers.sp(9);
            FontWeight eyebrowWeight = FontWeight.l;
            long eyebrowSpacing = Updaters.em(1.2);
            // When the body runs, the caller's modifier is not applied. resolvedModifier becomes
            // Modifier.INSTANCE, serves as the title's base, and is what the restart block
            // captures.
            resolvedModifier = base;
            Texts.text(eyebrow, null, secondaryColor, null, eyebrowSize, eyebrowWeight, null, eyebrowSpacing, null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261802);
            composer.endGroup(true);
            String title = LogUtil.getString(R.string.air_particle_title, composer);
            long titleColor = Palette.textPrimary;
            long titleSize = HomeUiHelpers.sp(24);
            FontWeight titleWeight = FontWeight.k;
            Object o1 = composer.rememberedValue();
            if (o1 == empty) {
                // HeadingSemantics(1) captures nothing, so it is remembered once and then added to
                // the title's semantics.
                o1 = new HeadingSemantics(1);
                composer.updateRememberedValue(o1);
            }
            Texts.text(title, SemanticsModifiers.semantics(resolvedModifier, false, (ValueTransform) o1), titleColor, null, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            composer.endGroup(true);
            // The selector shows the current layer and receives a StateSetter bound to layerState.
            // A tap writes the state, and the panel below switches on the next composition.
            ParticleLayer currentLayer = (ParticleLayer) layerState.getValue();
            boolean stateChanged = composer.changed(layerState);
            Object o2 = composer.rememberedValue();
            if (stateChanged || o2 == empty) {
                o2 = new StateSetter(layerState, 12);
                composer.updateRememberedValue(o2);
            }
            // Flags of 0 make the selector compare both layer and onSelect itself.
            particleLayerSelector(currentLayer, (ValueTransform) o2, composer, 0);
            int layerOrdinal = ((ParticleLayer) layerState.getValue()).ordinal();
            // Ordinal 0 shows pm25Panel with the accent worked out above, and ordinal 1 shows the
            // pollen panel; any other value throws.
            if (layerOrdinal != 0) {
                if (layerOrdinal != 1) {
                    throw HashCombine.unexpectedBranch(composer, -1565227608, false);
                }
                composer.startReplaceableGroup(-1565224332);
                Duration refresh = PollenPresentation.MAX_AGE;
                // changed >> 3 & 0xe moves pollen's slot from bits 4–6 down to bits 1–3, its
                // first-argument position in that call, so 32 becomes 4; the call then adds 8.
                Updaters.pollenPanel(pollen, null, composer, changed >> 3 & 0xe | 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1565226161);
                // changed & 0xe forwards reading's slot as it is, and 8 makes pm25Panel compare
                // reading with changedInstance.
                pm25Panel(reading, accent, composer, changed & 0xe | 8);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's modifier is kept, so the restart block receives it
            // unchanged.
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiArgLambda(reading, pollen, resolvedModifier, initialLayer, i, 18, false);
        }
    }
}
