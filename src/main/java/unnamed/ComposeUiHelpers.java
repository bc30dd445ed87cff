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
 * Here are its math helpers, reflective lookups, the situation level's label, the age text and the shell's tab bar; its other pieces
 * (particle cards and panels, autofill, commercial rooms, icons) wait in ComposeUiHelpersRest.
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

    /**
     * Shows a floating bar with one weighted tab per ShellTab entry. It has a drop shadow, a
     * gradient border and color drawn behind the tabs.
     */
    public static final void shellTabBar(ShellTab tab, ValueTransform onSelect, Modifier modifier, long color, Composer composer, int i) {
        tab.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-2007508118);
        // 0x400 fills the color field in advance, so color itself is never compared.
        int changed = i | (composer.changed(tab.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | 0x400;
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            composer.startDefaults();
            int resolved;
            // The passed color is kept only when bit 0 of i is set and B() returns false; every
            // other path replaces it with Palette.highlight. Either way the color field is cleared
            // from resolved.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolved = changed & ~0x1c00;
            } else {
                color = Palette.highlight;
                resolved = changed & ~0x1c00;
            }
            composer.endDefaults();
            boolean largeText;
            // From a font scale of 1.3, the tab spacing grows from 2 to 6 and each tab grows from
            // 50 to 70 high.
            if (((ScreenDensity) composer.consume(UiLocals.DENSITY)).fontScale() >= 1.3f) {
                largeText = true;
            } else {
                largeText = false;
            }
            RoundedShape shape = RoundedShapes.rounded(24.0f);
            long background = ConstantsSource.withAlpha(0.94f, ColorUtils.fromArgbLong(4278849559L));
            Modifier shadowed = Backgrounds.background(RoomWidgets.clip(LogUtil.dropShadow(ModifierUtils.paddingOnly(ModifierUtils.symmetricPadding(16.0f, 0.0f, 2, Sizes.fillMaxWidth(modifier, 1.0f)), 0.0f, 0.0f, 0.0f, 16.0f, 7), 18.0f, shape, ConstantsSource.withAlpha(0.2f, Palette.accent), ConstantsSource.withAlpha(0.38f, ConstantsSource.BLACK), 4), shape), background, RoomWidgets.RECTANGLE);
            Object o = composer.rememberedValue();
            BrushSupport empty = ComposerDefaults.empty;
            if (o == empty) {
                o = new ShapeLambda(19);
                composer.updateRememberedValue(o);
            }
            Modifier layered = Borders.graphicsLayer(shadowed, 1.0f, (ValueTransform) o);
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
            Modifier bordered = ClipModifiers.clip(ModifierUtils.padding(Backgrounds.gradientBorder(drawn, 1.0f, BrushSupport.simpleGradient(ChannelLookup.listOf(borderColors)), shape), 7.0f));
            float spacing = largeText ? 6.0f : 2.0f;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(spacing, true, new SharedHelpers(2)), Alignments.verticalCenter, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, bordered);
            UiNodeFactory.COMPANION.getClass();
            LayoutApplier constructor = ComposerSlots.APPLIER;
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
            EnumEntryList tabs = ShellTab.ENTRIES;
            tabs.getClass();
            IndexedIterator it = new IndexedIterator(0, tabs);
            while (it.hasNext()) {
                ShellTab item = (ShellTab) it.next();
                boolean selected = tab == item;
                LayoutWeight weight = new LayoutWeight(1.0f, true);
                // onSelect differs when its field holds 32. Together with the tab ordinal, this
                // decides whether that tab's SelectCallback is rebuilt.
                boolean selectChanged = (resolved & 0x70) == 32;
                boolean itemChanged = composer.changed(item.ordinal()) | selectChanged;
                Object o2 = composer.rememberedValue();
                if (itemChanged || o2 == empty) {
                    o2 = new SelectCallback(28, onSelect, item);
                    composer.updateRememberedValue(o2);
                }
                // Every tab gets weight 1, so all tabs share the bar width equally.
                shellTab(item, selected, largeText, weight, (Callable2) o2, composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabBarRestart(tab, onSelect, modifier, color, i);
        }
    }
    /**
     * Draws one tab: an icon in a 40 by 24 box, with a radial glow behind it when selected, then
     * the label below and a 2-high bar at the bottom when selected. tint switches between accent
     * and textPrimary at 54%.
     */
    public static final void shellTab(ShellTab tab, boolean selected, boolean wide, LayoutWeight weight, Callable2 onClick, Composer composer, int i) {
        composer.startRestartGroup(-2024163871);
        int changed = i | (composer.changed(tab.ordinal()) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(wide) ? 256 : 128) | (composer.changed(weight) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            long tint = selected ? Palette.accent : ConstantsSource.withAlpha(0.54f, Palette.textPrimary);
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
            // Ordinals map to icons: 0 today, 1 home, 2 air, 3 tune. The home and tune vectors are
            // built on first use and kept in HomeIconCache and TuneIconCache. Other ordinals go to
            // Logger2.unreachable and return.
            int ordinal = tab.ordinal();
            ImageVectorRef icon;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Logger2.unreachable();
                            return;
                        }
                        icon = TuneIconCache.icon;
                        if (icon == null) {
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
            IconViews.icon(icon, null, Sizes.squareSize(base, 19.0f), tint, composer, 432, 0);
            composer.endGroup(true);
            String label = tabLabel(tab, composer);
            long labelSpacing = HomeUiHelpers.sp(9);
            long labelSize = HomeUiHelpers.sp(11);
            FontWeight labelWeight = FontWeight.j;
            Texts.text(label, ModifierUtils.paddingOnly(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), tint, null, labelSpacing, labelWeight, null, 0L, new TextAlignValue(3), labelSize, 2, false, 1, 0, null, composer, 1597488, 28080, 230312);
            composer.endGroup(true);
            if (selected) {
                composer.startReplaceableGroup(-52661573);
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
     * Ordinals 0 to 3 map to today, rooms, air and settings, matching the icon order in shellTab.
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
}
