/*
 * Static Compose UI and platform helpers whose only shared state is three lazily built icon caches
 * and the UI-thread flag they read. The outdoor-fit composables form a chain: outdoorFitRow lays
 * slots out in a weighted or scrolling row, outdoorFitSlot sends each slot to outdoorFitHour or
 * outdoorFitGap, and every step passes packed changed flags down so the callee can skip arguments
 * that did not change. commercialRooms picks its column content from a state and, once ready,
 * nests commercialSync, which remembers a coroutine scope and a SyncController.
 * populateAutofillStructure copies semantics properties into an autofill ViewStructure in two
 * passes. The remaining methods stand alone: matrix inversion, key and point packing, StaticLayout
 * building, TLS session reading, lifecycle-owner lookup and staleness marking of air readings.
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
 * ComposeUiHelpers' pieces that need classes held nowhere.
 */
public abstract class ComposeUiHelpersRest {
    /**
     * Returns a rect 2dp wide, rounded to pixels, at the cursor for index. With no layout result
     * it starts from Bounds.ZERO.
     */
    public static final Bounds computeLabelRect(DensityScope target, int index, TextLayout layout, LayoutResult chart, boolean rtl, int width) {
        Bounds rect;
        if (chart != null) {
            // index refers to the original text; mapping translates it before the cursor rect is
            // requested.
            rect = chart.cursorRect(layout.mapping.transformedOffset(index));
        } else {
            rect = Bounds.ZERO;
        }
        // In RTL the span is mirrored against width. For example, width 300, left 40 and padding 5
        // give 40..45 in LTR and 255..260 in RTL.
        float left = rect.left;
        // The 2dp width is converted through target's density and rounded, so it is 5 pixels at
        // density 2.5 and 2 at density 1.
        int padding = target.roundToPx(2.0f);
        // The cursor's own right edge is discarded, so the result is exactly padding wide in both
        // directions: right minus left is padding for LTR and for RTL.
        return Bounds.copy(rect, rtl ? width - left - padding : left, rtl ? width - left : padding + left, 0.0f, 10);
    }
    /**
     * Sends one slot of the outdoor-fit row to outdoorFitHour or outdoorFitGap inside a restart
     * group, so the slot can recompose on its own, and runs the body only when shouldExecute
     * allows it for the item and modifier flags.
     */
    public static final void outdoorFitSlot(OutdoorSlot item, Modifier modifier, Composer composer, int i) {
        // Every path that does not throw reaches endRestartGroup below, which must pair with this
        // start to keep the composer's group stack balanced.
        composer.startRestartGroup(794066803);
        // This flag layout is used by every composable here. Bit 0 comes from the caller, followed
        // by a 3-bit field per parameter (masks 0xe, 0x70, 0x380, 0x1c00, ...). A field gets
        // 4/32/256 when f reports a difference and 2/16/128 when it does not. A field the caller
        // already filled keeps its value, which is why the second field is computed only when (i &
        // 0x30) == 0.
        int changed = (composer.changed(item) ? 4 : 2) | i;
        // The item field, unlike the modifier field, is compared on every call, so any bits 1-3
        // the caller set are ORed with the fresh result rather than kept as they were.
        if ((i & 0x30) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        // changed & 0x13 equals 18 only when bit 0 is clear and both fields hold their
        // no-difference values 2 and 16. In that case S gets false as its second argument.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            if (item instanceof OutdoorHour) {
                // Hour and gap each open their own replaceable group key, so a slot that turns
                // from hour to gap replaces its content instead of reusing the other branch's
                // slots.
                composer.startReplaceableGroup(-1405977077);
                // 0x7e keeps both parameter fields and drops bit 0 before passing them to
                // outdoorFitHour, whose fields have the same layout.
                outdoorFitHour((OutdoorHour) item, modifier, composer, changed & 0x7e);
                composer.endGroup(false);
            } else {
                // An OutdoorSlot must be an OutdoorHour or an OutdoorGap; any other subtype
                // throws.
                if (!(item instanceof OutdoorGap)) {
                    throw HashCombine.unexpectedBranch(composer, -1405978538, false);
                }
                composer.startReplaceableGroup(-1405975196);
                // The gap takes only a modifier, so the modifier field (bits 4-6) is shifted down
                // into the first field's place.
                outdoorFitGap(modifier, composer, changed >> 3 & 0xe);
                composer.endGroup(false);
            }
        } else {
            // On a skip nothing is emitted, and the composer keeps this group's earlier content as
            // it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own, and its block receives
        // the same item and modifier for that rerun. The 10 here and the 11 in outdoorFitHour are
        // the only difference between the two ItemRestart blocks.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's original i, not changed.
            scope.block = new ItemRestart(i, 10, item, modifier);
        }
    }
    /**
     * Draws the placeholder for an hourly gap inside its own restart group: an outdoor-fit card
     * with the gap content and a semantics description read from resources.
     */
    public static final void outdoorFitGap(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1829276735);
        int changed;
        // Clear bits 1-2 mean the caller has not filled the modifier field, so it is compared
        // here; otherwise the caller's flags are used as given.
        if ((i & 6) == 0) {
            changed = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // With a single parameter, (changed & 3) == 2 means bit 0 is clear and the modifier field
        // reports no difference.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The description is read on every execution and compared by value below, so only a
            // different string builds a new semantics object.
            String description = LogUtil.getString(R.string.today_outdoor_fit_hour_gap_description, composer);
            boolean f = composer.changed(description);
            // The stored object is reused across recompositions, and updateRememberedValue below
            // writes any new one into the same slot.
            Object o = composer.rememberedValue();
            // A new DescriptionSemantics is built only when the description differs or P returned
            // ComposerDefaults.empty; otherwise the object P returned is used.
            if (f || o == ComposerDefaults.empty) {
                o = new DescriptionSemantics(1, description);
                composer.updateRememberedValue(o);
            }
            // 48 (0x30) fills outdoorFitCard's second field, so its skip test depends on the
            // modifier alone.
            ModifierContent.outdoorFitCard(SemanticsModifiers.semantics(modifier, true, (ValueTransform) o), ColorUtils.hourGapContent, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ModifierRestart gets the modifier and the caller's i, together with the fixed 2 and
            // byte 0 for this composable.
            scope.block = new ModifierRestart(modifier, i, 2, (byte) 0);
        }
    }
    /**
     * Up to 5 slots share the full width equally through weight 1. With 6 or more, the row scrolls
     * horizontally and every slot is fixed at 68 wide. Both layouts use a spacing of 7.
     */
    public static final void outdoorFitRow(List list, Modifier modifier, Composer composer, int i) {
        // align is the row's vertical alignment in both branches, and it is read before list is
        // null-checked.
        VerticalAlignment align = Alignments.verticalCenter;
        // getClass() throws NullPointerException for a null list before anything is emitted.
        list.getClass();
        composer.startRestartGroup(661853861);
        // Only the list is compared here. When the caller leaves bit 4 clear, changed & 0x13 is at
        // most 3 and never 18, so the row always executes. For example, an unchanged list with i =
        // 0 gives 2.
        int changed = (composer.changed(list) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Exactly 5 slots still take the weighted layout; a sixth slot switches the row to
            // scrolling with fixed widths.
            if (list.size() <= 5) {
                // Each layout opens its own replaceable group key, so going from 5 to 6 slots
                // replaces the row rather than reusing the other layout's nodes.
                composer.startReplaceableGroup(-906326457);
                // Full width with fraction 1.0 is added to the caller's modifier in both branches.
                Modifier fill = Sizes.fillMaxWidth(modifier, 1.0f);
                // A new arrangement with spacing 7 is built on each execution, and
                // rowMeasurePolicy combines it with align into the row's measure policy.
                RowPolicy shape = Rows.rowMeasurePolicy(new SpacedArrangement(7.0f, true, new SharedHelpers(2)), align, composer, 6);
                // The compound key hash of this position is folded to an int and written to the
                // node through SET_KEY_HASH below.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionContext ctx = composer.currentCompositionLocalMap();
                // The caller's modifier, with full width added, is materialized against this
                // composer before it is stored on the node.
                Modifier mod = ComposedModifiers.materialize(composer, fill);
                // getClass() throws if the node factory companion is null; the applier used below
                // is ComposerSlots.APPLIER in either case.
                UiNodeFactory.COMPANION.getClass();
                LayoutApplier setter = ComposerSlots.APPLIER;
                // From here the node is open: startReusableNode pairs with the endGroup(true)
                // after the children, and createNode or useNode must come between them.
                composer.startReusableNode();
                // inserting picks between createNode with the applier and useNode for the node
                // already at this position.
                if (composer.inserting) {
                    composer.createNode(setter);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals, key hash, hash block and modifier are written in
                // this order, with the modifier last, and commercialRooms writes them in the same
                // order.
                Updaters.set(ComposerSlots.SET_MEASURE_POLICY, composer, shape);
                Updaters.set(ComposerSlots.SET_LOCALS, composer, ctx);
                Integer hash = hashCode;
                Updaters.set(ComposerSlots.SET_KEY_HASH, composer, hash);
                Updaters.apply(composer, NodeSetters.SET_HASH_BLOCK);
                Updaters.set(ComposerSlots.SET_MODIFIER, composer, mod);
                // The children sit in their own replaceable group inside the node, so the number
                // of slots can change without disturbing the node setup.
                composer.startReplaceableGroup(-1618740901);
                // Slots are emitted in list order, each one as its own restart group.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Flags of 0 leave the modifier field empty, so outdoorFitSlot compares each
                    // new LayoutWeight itself.
                    outdoorFitSlot((OutdoorSlot) iterator.next(), new LayoutWeight(1.0f, true), composer, 0);
                }
                // The groups close in the reverse order of opening: the children group, then the
                // node itself (true), then the branch group.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // This branch repeats the node setup above; only the scrolling modifier, the fixed
                // 68 width, the slot flags and the group keys differ.
                composer.startReplaceableGroup(-906137605);
                // The scroll modifier wraps the full-width caller modifier, and its state comes
                // from rememberScrollState, which is called only in this branch.
                Modifier fill = LayoutNodes.horizontalScroll(Sizes.fillMaxWidth(modifier, 1.0f), LayoutNodes.rememberScrollState(composer), false);
                RowPolicy shape = Rows.rowMeasurePolicy(new SpacedArrangement(7.0f, true, new SharedHelpers(2)), align, composer, 6);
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
                Updaters.set(ComposerSlots.SET_MEASURE_POLICY, composer, shape);
                Updaters.set(ComposerSlots.SET_LOCALS, composer, ctx);
                Integer hash = hashCode;
                Updaters.set(ComposerSlots.SET_KEY_HASH, composer, hash);
                Updaters.apply(composer, NodeSetters.SET_HASH_BLOCK);
                Updaters.set(ComposerSlots.SET_MODIFIER, composer, mod);
                composer.startReplaceableGroup(-1623235802);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // 48 fills the modifier field in advance, so outdoorFitSlot does not compare
                    // the shared fixed-width modifier.
                    outdoorFitSlot((OutdoorSlot) iterator.next(), Sizes.width(Modifier.INSTANCE, 68.0f), composer, 48);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ListRestart captures the list, the modifier and the caller's i, so the row can be
            // recomposed on its own.
            scope.block = new ListRestart(list, modifier, i, 1);
        }
    }
    public static final FirebaseMessagingHelper createFirebaseHelper(ComposableFunction block, ValueTransform transform) {
        // block is wrapped in a StateCollector with 0, and checkArity(1, transform) runs before
        // the helper is built, so a failing check leaves nothing constructed.
        StateCollector collector = new StateCollector(0, block);
        TextModeTables.checkArity(1, transform);
        return new FirebaseMessagingHelper(collector, transform);
    }
    /**
     * Creates the node's observer on first use and stores it on the node, so later calls reuse it.
     * The cast requires node to implement Listener; otherwise that first call throws
     * ClassCastException.
     */
    public static final void observeSnapshotReads(ModifierNode node, Callable2 onChange) {
        ModifierNodeObserver observer = node.observer;
        if (observer == null) {
            observer = new ModifierNodeObserver((Listener) node);
            node.observer = observer;
        }
        // requireOwner must return a NodeTree here, and that tree's snapshot observer records the
        // reads.
        ThemeColors snapshotObserver = ((NodeTree) LayoutNodes.requireOwner(node)).getSnapshotObserver();
        SnapshotKey key = SnapshotKey.DEFAULT;
        // Reads are recorded against this node's observer under the fixed DEFAULT key, and
        // onChange is passed through unchanged.
        snapshotObserver.reader.observeReads(observer, key, onChange);
    }
    /**
     * Builds the icon once on a 24 by 24 viewport and keeps it in hourglassIcon; later calls
     * return that same instance.
     */
    public static final Modifier hourglassEmpty() {
        Modifier hourglass = hourglassIcon;
        if (hourglass != null) {
            return hourglass;
        }
        // The builder inputs never vary, so every build yields the same icon; the cache only saves
        // repeating the work.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.HourglassEmpty", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = Defaults3.DEFAULT_VALUE;
        SolidColorBrush brush = new SolidColorBrush(ConstantsSource.BLACK);
        // The commands below form three subpaths, each followed by a call to c(), and all of them
        // go into the one path filled with brush.
        PathBuilder path = new PathBuilder(1);
        path.j(6.0f, 2.0f);
        path.o(6.0f);
        path.g(0.01f);
        path.h(6.0f, 8.01f);
        path.h(10.0f, 12.0f);
        path.i(-4.0f, 4.0f);
        path.i(0.01f, 0.01f);
        path.h(6.0f, 16.01f);
        path.h(6.0f, 22.0f);
        path.g(12.0f);
        path.o(-5.99f);
        path.g(-0.01f);
        path.h(18.0f, 16.0f);
        path.i(-4.0f, -4.0f);
        path.i(4.0f, -3.99f);
        path.i(-0.01f, -0.01f);
        path.h(18.0f, 8.0f);
        path.h(18.0f, 2.0f);
        path.h(6.0f, 2.0f);
        path.c();
        path.j(16.0f, 16.5f);
        path.h(16.0f, 20.0f);
        path.h(8.0f, 20.0f);
        path.o(-3.5f);
        path.i(4.0f, -4.0f);
        path.i(4.0f, 4.0f);
        path.c();
        path.j(12.0f, 11.5f);
        path.i(-4.0f, -4.0f);
        path.h(8.0f, 4.0f);
        path.g(8.0f);
        path.o(3.5f);
        path.i(-4.0f, 4.0f);
        path.c();
        ImageVectorBuilder.addPath(builder, path.a, brush);
        // The icon is stored only after build returns, so an exception during building leaves the
        // cache empty and the next call tries again.
        return hourglassIcon = builder.build();
    }
    /**
     * Renders one hour of the outdoor-fit row inside its own restart group, as a card whose
     * semantics description joins the time, detail, band and AQI.
     */
    public static final void outdoorFitHour(OutdoorHour item, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1142746063);
        int changed;
        // Bit 3 of i selects h instead of f for comparing item. Callers in this file leave that
        // bit clear.
        if ((i & 6) == 0) {
            changed = (((i & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // outdoorFitSlot passes changed & 0x7e, which already fills both fields, so from there
        // neither the item nor the modifier is compared again here.
        if ((i & 0x30) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            String time;
            // The current hour uses a fixed "now" string; every other hour uses its own timeLabel.
            if (item.isNow) {
                time = KeyedRowHelper.groupString(composer, -1332657822, R.string.today_outdoor_fit_hour_now, composer, false);
            } else {
                // The empty group keeps a group at this position with its own key, so switching
                // between the now label and the clock label changes group keys.
                composer.startReplaceableGroup(-1332655880);
                composer.endGroup(false);
                time = item.timeLabel;
            }
            Duration duration = OutdoorFit.WINDOW;
            // Band ordinals 0 to 5 map to best, good, fair, watch, hold and unscored. Any other
            // ordinal goes to Logger2.unreachable and returns.
            int ordinal = item.band.ordinal();
            int bandRes;
            // Each test peels off one ordinal, so ordinal 2 passes the first two tests and picks
            // the fair label.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    Logger2.unreachable();
                                    return;
                                }
                                bandRes = R.string.today_outdoor_fit_band_unscored;
                            } else {
                                bandRes = R.string.today_outdoor_fit_band_hold;
                            }
                        } else {
                            bandRes = R.string.today_outdoor_fit_band_watch;
                        }
                    } else {
                        bandRes = R.string.today_outdoor_fit_band_fair;
                    }
                } else {
                    bandRes = R.string.today_outdoor_fit_band_good;
                }
            } else {
                bandRes = R.string.today_outdoor_fit_band_best;
            }
            // The band text is read on every execution, once the ordinal has been mapped.
            String bandText = LogUtil.getString(bandRes, composer);
            Number aqi = item.aqi;
            String aqiText;
            if (aqi == null) {
                // Both AQI branches open a group, with keys one apart, so gaining or losing an AQI
                // swaps the group at this position.
                composer.startReplaceableGroup(1637452467);
                composer.endGroup(false);
                aqiText = null;
            } else {
                composer.startReplaceableGroup(1637452468);
                // The AQI is truncated to an int for display, so 42.8 shows as 42.
                aqiText = LogUtil.getFormattedString(R.string.today_outdoor_fit_hour_aqi, new Object[]{aqi.intValue()}, composer);
                composer.endGroup(false);
            }
            // Null parts are dropped before joining, so a missing detail or AQI leaves no empty ",
            // " gap. Without an AQI, for example, the time, detail and band make three parts.
            String summary = ListUtil.joinToString(ConstantsSources.filterNotNull(new String[]{time, item.detail, bandText, aqiText}), ", ", null, null, null, 62);
            // The joined summary is compared by value, so the semantics object is rebuilt only
            // when one of its parts reads differently.
            boolean f = composer.changed(summary);
            Object o = composer.rememberedValue();
            if (f || o == ComposerDefaults.empty) {
                // DescriptionSemantics gets 0 here and 1 in outdoorFitGap, and the summary goes in
                // unchanged.
                o = new DescriptionSemantics(0, summary);
                composer.updateRememberedValue(o);
            }
            // The card content is a remembered lambda keyed 870286144 that captures the time,
            // item, band text and AQI text. As in outdoorFitGap, 48 fills the card's second flag
            // field.
            ModifierContent.outdoorFitCard(SemanticsModifiers.semantics(modifier, true, (ValueTransform) o), ComposableLambdas.lambda(870286144, new MultiArgLambda(time, item, bandText, aqiText, 17), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ItemRestart gets 11 here where outdoorFitSlot passes 10, with the caller's i, item
            // and modifier.
            scope.block = new ItemRestart(i, 11, item, modifier);
        }
    }
    /**
     * Fills an autofill ViewStructure from the host's semantics, in this order: a pass over the
     * host's own properties, then a pass over a merged copy for text and the disabled state, then
     * ids, type, value, hints, checked state, sensitivity, visibility and class name.
     */
    public static final void populateAutofillStructure(ViewStructure structure, CoordinateHost host, AutofillId id, String parentAutofillId, RectManager rects) {
        SemanticsKey contentKey = AutofillKeys.CONTENT_DESCRIPTION;
        SemanticsKey actionKey = ActionKeys.DEFAULT_ACTION;
        // The first pass reads only the host's own configuration; a null configuration, or one
        // without properties, falls through to the defaults below.
        Settings2 settings = host.semanticsConfig();
        SlotGroup group;
        boolean dataSensitive;
        AutofillTypeValue autofillType;
        int isEditable;
        AutofillHints hints;
        Boolean checked;
        int isSensitive;
        Number maxLength;
        ToggleState toggleState;
        TextValue textValue;
        ValueHolder valueHolder;
        ClickableOptions clickable;
        if (settings != null && (group = settings.properties) != null) {
            Object[] keys = group.keys;
            Object[] values = group.values;
            // metadata holds one control byte per slot, eight to a long, and lastGroup is the
            // index of the last long that is read.
            long[] bits = group.metadata;
            // Groups 0 through length - 2 are read. A metadata array shorter than 2 makes
            // lastGroup negative and takes the all-defaults branch.
            int lastGroup = bits.length - 2;
            if (lastGroup >= 0) {
                // Data counts as sensitive unless IS_SENSITIVE_DATA explicitly says false. The
                // final flag ORs this value with the password and hint checks.
                dataSensitive = true;
                // Every field starts empty and is set only when its key turns up in the scan
                // below.
                int groupIndex = 0;
                autofillType = null;
                isEditable = 0;
                toggleState = null;
                textValue = null;
                valueHolder = null;
                hints = null;
                checked = null;
                clickable = null;
                isSensitive = 0;
                maxLength = null;
                // Walk the hash map's control bytes; a byte below 0x80 marks an occupied slot.
                while (true) {
                    long l = bits[groupIndex];
                    // The negative constant is 0x8080808080808080 written as a long. The masked
                    // value keeps a byte's top bit only where that byte has its top bit set and
                    // its lowest bit clear. Equality therefore means no slot in this group is
                    // occupied, and the whole group is skipped.
                    if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                        // For every group before lastGroup the shifted value is 0, so all 8 slots
                        // are scanned. On lastGroup itself ~0 >>> 31 is 1, so only 7 slots are
                        // read. That short count also marks the last group for the break below.
                        int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                        for (int bit = 0; bit < slotCount; bit++) {
                            // Only the low byte of l is tested on each pass. The shift at the end
                            // of the loop brings the next slot's byte down into that position.
                            if ((l & 0xffL) < 128L) {
                                // The slot index is group times 8 plus the position in the group.
                                // For example, group 2, bit 5 is slot 21 of keys and values.
                                int slot = (groupIndex << 3) + bit;
                                // keys and values are parallel arrays, so one slot index gives
                                // both a key and its value.
                                Object o = keys[slot];
                                Object value = values[slot];
                                // The cast requires every key in the properties to be a
                                // SemanticsKey.
                                SemanticsKey semanticsKey = (SemanticsKey) o;
                                if (AirUtil.areEqual(semanticsKey, AutofillKeys.AUTOFILL_TYPE)) {
                                    // getClass() throws NullPointerException if a key in the map
                                    // holds null, and the same check comes before each value read
                                    // below.
                                    value.getClass();
                                    autofillType = (AutofillTypeValue) value;
                                } else if (AirUtil.areEqual(semanticsKey, AutofillKeys.CONTENT_DESCRIPTION)) {
                                    value.getClass();
                                    // Only the first content description is used; an empty list
                                    // gives null, and then nothing is set.
                                    String description = (String) ListUtil.firstOrNull((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (AirUtil.areEqual(semanticsKey, AutofillKeys.CONTENT_HINTS)) {
                                    value.getClass();
                                    hints = (AutofillHints) value;
                                } else if (AirUtil.areEqual(semanticsKey, AutofillKeys.AUTOFILL_VALUE)) {
                                    value.getClass();
                                    valueHolder = (ValueHolder) value;
                                } else if (AirUtil.areEqual(semanticsKey, AutofillKeys.EDITABLE_TEXT)) {
                                    value.getClass();
                                    textValue = (TextValue) value;
                                } else if (AirUtil.areEqual(semanticsKey, AutofillKeys.FOCUSED)) {
                                    value.getClass();
                                    // Focus goes to the structure at once, while type, value and
                                    // hints wait until the scan ends.
                                    structure.setFocused((Boolean) value);
                                } else if (AirUtil.areEqual(semanticsKey, AutofillKeys.MAX_TEXT_LENGTH)) {
                                    value.getClass();
                                    // The cast means the maximum length must be stored as an
                                    // Integer.
                                    maxLength = (Integer) value;
                                } else if (AirUtil.areEqual(semanticsKey, AutofillKeys.PASSWORD)) {
                                    // PASSWORD works as a presence flag; its value is never read.
                                    isSensitive = 1;
                                } else if (AirUtil.areEqual(semanticsKey, AutofillKeys.IS_SENSITIVE_DATA)) {
                                    value.getClass();
                                    dataSensitive = (Boolean) value;
                                } else if (AirUtil.areEqual(semanticsKey, AutofillKeys.ROLE)) {
                                    value.getClass();
                                    // ROLE is kept as clickable. Its value later chooses the class
                                    // name for leaf nodes and, when it is 4, stops SELECTED from
                                    // making the node checkable.
                                    clickable = (ClickableOptions) value;
                                } else if (AirUtil.areEqual(semanticsKey, AutofillKeys.SELECTED)) {
                                    value.getClass();
                                    checked = (Boolean) value;
                                } else if (AirUtil.areEqual(semanticsKey, AutofillKeys.TOGGLE_STATE)) {
                                    value.getClass();
                                    toggleState = (ToggleState) value;
                                } else if (AirUtil.areEqual(semanticsKey, ActionKeys.ON_CLICK)) {
                                    // The action keys only switch structure flags; their values
                                    // are not read.
                                    structure.setClickable(true);
                                } else if (AirUtil.areEqual(semanticsKey, ActionKeys.ON_LONG_CLICK)) {
                                    structure.setLongClickable(true);
                                } else if (AirUtil.areEqual(semanticsKey, ActionKeys.REQUEST_FOCUS)) {
                                    structure.setFocusable(true);
                                } else if (AirUtil.areEqual(semanticsKey, ActionKeys.SET_TEXT)) {
                                    // The presence of SET_TEXT makes the node editable. That
                                    // selects autofill type 1 when no AUTOFILL_TYPE is present,
                                    // and it always sets the EditText class name.
                                    isEditable = 1;
                                }
                            }
                            // A signed shift is enough here. Only the low 8 bits are ever tested,
                            // so the copied sign bits never reach the test.
                            l >>= 8;
                        }
                        // A count below 8 means the last group was just scanned, so the outer loop
                        // ends here rather than at the groupIndex check.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    // This also ends the walk when the last group had no occupied slot and was
                    // skipped, so groupIndex never passes lastGroup.
                    if (groupIndex == lastGroup) {
                        break;
                    }
                    groupIndex++;
                }
            } else {
                dataSensitive = true;
                autofillType = null;
                isEditable = 0;
                toggleState = null;
                textValue = null;
                valueHolder = null;
                hints = null;
                checked = null;
                clickable = null;
                isSensitive = 0;
                maxLength = null;
            }
        } else {
            dataSensitive = true;
            toggleState = null;
            textValue = null;
            valueHolder = null;
            clickable = null;
            autofillType = null;
            isEditable = 0;
            hints = null;
            checked = null;
            isSensitive = 0;
            maxLength = null;
        }
        // The second pass works on a merged view. When the host merges descendants and does not
        // clear them, merge is applied to a copy rather than to the object semanticsConfig
        // returned.
        Settings2 settingsNode = host.semanticsConfig();
        if (settingsNode != null && settingsNode.mergingEnabled && !settingsNode.clearingSemantics) {
            settingsNode = settingsNode.copy();
            // The registry is seeded with the host's direct children, and deeper children are
            // added only as the walk reaches them.
            ObserverRegistry registry = new ObserverRegistry(((ItemList) ((ChildList) host.children()).backing).items);
            registry.addAll(host.children());
            while (registry.isNotEmpty()) {
                // Children are taken from the end of the registry, so the walk is depth-first. A
                // child with a null configuration or with merging enabled is neither merged nor
                // descended into. A child that clears semantics is merged, but its own children
                // are not.
                CoordinateHost child = (CoordinateHost) registry.removeAt(registry.size - 1);
                Settings2 childSettings = child.semanticsConfig();
                if (childSettings != null && !childSettings.mergingEnabled) {
                    // Children are merged into the copy in the order they are taken, last child
                    // first.
                    settingsNode.merge(childSettings);
                    if (!childSettings.clearingSemantics) {
                        registry.addAll(child.children());
                    }
                }
            }
        }
        // Only DISABLED and TEXT are read from the merged view. Visible text and the enabled flag
        // therefore include merged descendants, while every other field comes from the host alone.
        List list;
        // Every path that finds no property map leaves the labelled block with list set to null.
        searchLabel: {
            if (settingsNode != null) {
                SlotGroup nodeGroup = settingsNode.properties;
                if (nodeGroup != null) {
                    Object[] keys = nodeGroup.keys;
                    Object[] values = nodeGroup.values;
                    long[] bits = nodeGroup.metadata;
                    int lastGroup = bits.length - 2;
                    if (lastGroup >= 0) {
                        int groupIndex = 0;
                        list = null;
                        while (true) {
                            long l = bits[groupIndex];
                            if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                for (int bit = 0; bit < slotCount; bit++) {
                                    if ((l & 0xffL) < 128L) {
                                        int slot = (groupIndex << 3) + bit;
                                        Object o = keys[slot];
                                        Object value = values[slot];
                                        SemanticsKey semanticsKey = (SemanticsKey) o;
                                        if (AirUtil.areEqual(semanticsKey, AutofillKeys.DISABLED)) {
                                            // A DISABLED key anywhere in the merged view disables
                                            // the whole node.
                                            structure.setEnabled(false);
                                        } else if (AirUtil.areEqual(semanticsKey, AutofillKeys.TEXT)) {
                                            value.getClass();
                                            list = (List) value;
                                        }
                                    }
                                    l >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastGroup) {
                                break;
                            }
                            groupIndex++;
                        }
                        // Leaving the block keeps list as the scan left it, which is null when no
                        // TEXT key was present.
                        break searchLabel;
                    }
                }
            }
            list = null;
        }
        Integer integer = host.semanticsId;
        // The root (no parent) reports virtual id -1 instead of its semanticsId; a null
        // semanticsId also becomes -1.
        if (host.parent() == null) {
            integer = null;
        }
        int intValue;
        if (integer != null) {
            intValue = integer;
        } else {
            intValue = -1;
        }
        // The same virtual id goes to setAutofillId and setId. parentAutofillId is passed as
        // setId's package name, and the type and entry names stay null.
        structure.setAutofillId(id, intValue);
        structure.setId(intValue, parentAutofillId, null, null);
        Number number1;
        // The priority is explicit AUTOFILL_TYPE first, then editable text (1,
        // AUTOFILL_TYPE_TEXT), then a toggle (2, AUTOFILL_TYPE_TOGGLE). With none of these the
        // type is left unset.
        if (autofillType != null) {
            number1 = autofillType.value;
        } else if (isEditable != 0) {
            number1 = 1;
        } else if (toggleState != null) {
            number1 = 2;
        } else {
            number1 = null;
        }
        if (number1 != null) {
            // An explicit AUTOFILL_TYPE value is used as given, with no range check here.
            structure.setAutofillType(number1.intValue());
        }
        if (textValue != null) {
            String text = textValue.text;
            // Text is capped at 5000 chars. If the cut would fall inside a surrogate pair, meaning
            // char 4999 is a high and char 5000 a low surrogate, only 4999 chars are kept so no
            // half pair is sent. Otherwise a 6000-char string is cut to 5000.
            if (text.length() >= 5000) {
                if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
                    text = AbstractMutableMap3.take(4999, text);
                } else {
                    text = AbstractMutableMap3.take(5000, text);
                }
            }
            // Strings shorter than 5000 chars are sent unchanged.
            structure.setAutofillValue(AutofillValue.forText(text));
        }
        // This runs after the text value, so an explicit AUTOFILL_VALUE replaces the value derived
        // from editable text when both exist.
        if (valueHolder != null) {
            structure.setAutofillValue(valueHolder.value);
        }
        if (hints != null) {
            // hintsArray can give null, and then no hints are set.
            String[] hintArray = ChannelLookup.hintsArray(hints);
            if (hintArray != null) {
                structure.setAutofillHints(hintArray);
            }
        }
        // The callback is keyed by the raw semanticsId, not by the -1 used for the root above.
        rects.callbacks.put(host.semanticsId, new AutofillCallback(1, structure));
        if (checked != null) {
            // SELECTED is reported as selected even when a toggle state also exists.
            structure.setSelected(checked);
        }
        int flagFour = 4;
        // A toggle state wins. Otherwise SELECTED also makes the node checkable, unless the role
        // value is 4.
        if (toggleState != null) {
            structure.setCheckable(true);
            // Only ToggleState.On reports checked; every other toggle state reports unchecked.
            structure.setChecked(toggleState == ToggleState.On);
        } else if (checked != null && (clickable == null || clickable.value != 4)) {
            structure.setCheckable(true);
            structure.setChecked(checked);
        }
        // getClass() on the companion throws only if it is null, and nothing from it is used.
        AutofillHints.COMPANION.getClass();
        // Only the first entry of the sensitive hint list is compared against the node's own
        // hints. If that list is empty, the call goes to fail with "Array is empty.", and the
        // sensitivity, visibility, text and class name steps are skipped.
        String[] hintNames = ChannelLookup.hintsArray(AutofillHintsHolder.SENSITIVE_HINTS);
        hintNames.getClass();
        if (hintNames.length != 0) {
            String firstHint = hintNames[0];
            String[] otherHints;
            boolean hintMatched;
            // hints are the host's CONTENT_HINTS; null hints or a null array counts as no match.
            if (hints != null && (otherHints = ChannelLookup.hintsArray(hints)) != null && ConstantsSources.indexOf(otherHints, firstHint) >= 0) {
                hintMatched = true;
            } else {
                hintMatched = false;
            }
            boolean sensitive;
            if (isSensitive == 0 && !hintMatched) {
                sensitive = false;
            } else {
                sensitive = true;
            }
            // dataSensitive defaults to true. This is therefore false only when the node sets
            // IS_SENSITIVE_DATA to false and has neither PASSWORD nor the matching hint.
            structure.setDataIsSensitive(sensitive || dataSensitive);
            // 0 and 4 are View.VISIBLE and View.INVISIBLE. A transparent outer node is reported as
            // invisible, not gone.
            structure.setVisibility(!host.nodes.outer.isTransparent() ? 0 : flagFour);
            // Text items are joined in list order through appendWith with '\n', and the node is
            // then reported as a TextView.
            if (list != null) {
                // An empty TEXT list still sets empty text and the TextView class name.
                int size = list.size();
                String joined = "";
                for (int i = 0; i < size; i++) {
                    TextValue item = (TextValue) list.get(i);
                    joined = HashCombine.appendWith(new StringBuilder().append(joined), item.text, '\n');
                }
                structure.setText(joined);
                structure.setClassName("android.widget.TextView");
            }
            // The role class applies only to leaf nodes, and it overrides the TextView name set
            // above.
            if (((ChildList) host.children()).isEmpty() && clickable != null) {
                String className = MediaTypeExtensionsKt.roleClassName(clickable.value);
                if (className != null) {
                    structure.setClassName(className);
                }
            }
            // This is set last, so an editable node always reports EditText whatever its role or
            // text.
            if (isEditable != 0) {
                // The maximum length and the password input type are applied only to editable
                // nodes.
                structure.setClassName("android.widget.EditText");
                if (maxLength != null) {
                    structure.setMaxTextLength(maxLength.intValue());
                }
                if (sensitive) {
                    // 129 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128).
                    structure.setInputType(129);
                }
            }
            return;
        }
        TransportContextLoader.fail("Array is empty.");
    }
    /**
     * Packs i, a spec kind and, for IndexedKeySpec only, a fold of its index into one int. kind is
     * 1 for IndexedKeySpec, 2 for DefaultKeySpec.INSTANCE and 3 for OtherKeySpec. Any other spec
     * goes to Logger2.unreachable and returns 0.
     */
    public static int packSemanticsKey(int i, KeySpec spec) {
        boolean isIndexed = spec instanceof IndexedKeySpec;
        // Non-indexed specs keep value 0, so their fold is 0 and only i and kind remain. For
        // example, i = 5 with kind 2 gives 20482.
        int value = 0;
        int kind;
        if (isIndexed) {
            kind = 1;
        } else if (spec.equals(DefaultKeySpec.INSTANCE)) {
            kind = 2;
        } else {
            if (!(spec instanceof OtherKeySpec)) {
                Logger2.unreachable();
                return 0;
            }
            kind = 3;
        }
        IndexedKeySpec indexed;
        if (isIndexed) {
            indexed = (IndexedKeySpec) spec;
        } else {
            indexed = null;
        }
        // Example: i = 5 with index 3 gives a fold of 3, so the result is (5 << 12) | (3 << 2) | 1
        // = 20493. Only the low 20 bits of i survive, so i and i + 1048576 pack alike.
        if (indexed != null) {
            value = indexed.index;
        }
        // 20 bits of i, a 10-bit fold of the index, then the 2-bit kind.
        return (i & 0xfffff) << 12 | ((value >>> 10 ^ value ^ value >>> 20) & 0x3ff) << 2 | kind;
    }
    /**
     * Drives a SyncController for repo and shows its collected state in syncPanel with onBack.
     */
    public static final void commercialSync(CommercialRoomsModel repo, Callable2 onBack, Composer composer, int i) {
        composer.startRestartGroup(686942417);
        // Both arguments are compared by instance, and onBack only when the caller left bits 4-6
        // clear.
        int changed = (composer.changedInstance(repo) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            changed |= composer.changedInstance(onBack) ? 32 : 16;
        }
        int zero = 0;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Object o = composer.rememberedValue();
            BrushSupport empty = ComposerDefaults.empty;
            // No key is compared here, so this scope is made only when the slot returns
            // ComposerDefaults.empty.
            if (o == empty) {
                o = CoroutineLauncher.rememberScope(composer);
                composer.updateRememberedValue(o);
            }
            // The cast requires rememberScope to return a CoroutineScopeHolder.
            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) o;
            // A new SyncController, and with it a new RoomsSource, is built when repo differs.
            // (changed & 0xe) == 4 is the case where the repo field already reports a difference.
            int depth = (changed & 0xe) == 4 || composer.changed(repo) ? 1 : zero;
            Object o1 = composer.rememberedValue();
            if (depth != 0 || o1 == empty) {
                // The controller receives the remembered scope, so a new repo gets a new
                // controller but keeps the same scope.
                o1 = new SyncController(new RoomsSource(repo), scopeHolder);
                composer.updateRememberedValue(o1);
            }
            SyncController sync = (SyncController) o1;
            // changedInstance compares identity, so every new SyncController also makes a new
            // SyncDisposable, and the effect below follows it.
            boolean h = composer.changedInstance(sync);
            Object o2 = composer.rememberedValue();
            if (h || o2 == empty) {
                o2 = new SyncDisposable(sync, 1);
                composer.updateRememberedValue(o2);
            }
            // The effect is keyed on sync, so it follows the controller built above.
            CoroutineLauncher.disposableEffect(sync, (ValueTransform) o2, composer);
            // The state is collected on every execution. The onBack field moves from bits 4-6 to
            // bits 10-12, the field of syncPanel's fourth parameter, alongside the fixed 0x1c8.
            Layouts.syncPanel((SyncState) TextModeTables.collectAsState(sync.state, composer).getValue(), sync, true, onBack, composer, 0x1c8 | changed << 6 & 0x1c00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SyncRestart captures repo, onBack and the caller's i, so this group can be rerun on
            // its own.
            scope.block = new SyncRestart(repo, onBack, i, 1);
        }
    }
    /**
     * Picks the column content from state. Hidden shows nothing, Listed shows the sensor list, and
     * Loading or Failed show the summary collected from termsController. Ready shows the terms
     * notice, the add-sensor button, the rooms header and the sync panel. Any other state throws.
     */
    public static final void commercialRooms(CommercialRoomsModel repo, CommercialState state, Callable2 onReviewTerms, Callable2 onSyncBack, Callable2 onAddSensor, Composer composer, int i) {
        // getClass() on each argument throws NullPointerException for a null argument before any
        // group is opened.
        repo.getClass();
        // termsController is read before the callbacks are null-checked and before any group
        // opens.
        TermsController controller = repo.termsController;
        onReviewTerms.getClass();
        onSyncBack.getClass();
        onAddSensor.getClass();
        composer.startRestartGroup(1113871997);
        // All five arguments are compared on every call, with no test for fields the caller
        // already filled, and the caller's i is ORed in.
        int changed = i | (composer.changedInstance(repo) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changedInstance(onReviewTerms) ? 256 : 128) | (composer.changedInstance(onSyncBack) ? 2048 : 1024) | (composer.changedInstance(onAddSensor) ? 16384 : 8192);
        // There are five fields here. 0x2493 picks bit 0 and the low bit of each field; 9362
        // (0x2492) means none reports a difference.
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            // repoChanged keeps the repo field for the TermsActions test and for the flags passed
            // to roomsHeader and commercialSync.
            int repoChanged = changed & 0xe;
            // TermsActions is rebuilt when repo differs, so it wraps the termsController of the
            // current repo.
            boolean loop = repoChanged == 4 || composer.changed(repo);
            Object o = composer.rememberedValue();
            if (loop || o == ComposerDefaults.empty) {
                controller.getClass();
                o = new TermsActions(controller);
                composer.updateRememberedValue(o);
            }
            // actions stays the same object while repo reports no difference, so sensorList and
            // sensorSummary get a stable instance.
            TermsActions actions = (TermsActions) o;
            // The summary is collected on every path, including states that do not display it.
            StateValue summary = TextModeTables.collectAsState(controller.summary, composer);
            // The column spaces its children 10 apart and aligns them to the start.
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(10.0f, true, new SharedHelpers(2)), Alignments.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier mod = ComposedModifiers.materialize(composer, Modifier.INSTANCE);
            UiNodeFactory.COMPANION.getClass();
            LayoutApplier setter = ComposerSlots.APPLIER;
            // The node setup matches outdoorFitRow's: open the node, create or reuse it, then
            // write the policy, locals, key hash, hash block and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposerSlots.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(ComposerSlots.SET_LOCALS, composer, localMap);
            Integer integer = hashCode;
            Updaters.set(ComposerSlots.SET_KEY_HASH, composer, integer);
            Updaters.apply(composer, NodeSetters.SET_HASH_BLOCK);
            Updaters.set(ComposerSlots.SET_MODIFIER, composer, mod);
            // Hidden and Loading are singletons matched with equals, and the other states are
            // matched by type.
            if (state.equals(HiddenState.INSTANCE)) {
                composer.startReplaceableGroup(-2037784329);
                composer.endGroup(false);
            } else if (state instanceof ListedState) {
                composer.startReplaceableGroup(-2037782295);
                Backgrounds.sensorList(((ListedState) state).sensors, true, actions, composer, 48);
                composer.endGroup(false);
            } else if (!state.equals(LoadingState.INSTANCE) && !(state instanceof FailedState)) {
                if (!(state instanceof ReadyState)) {
                    throw HashCombine.unexpectedBranch(composer, -2037784946, false);
                }
                composer.startReplaceableGroup(1253569816);
                ReadyState ready = (ReadyState) state;
                // Each optional section opens a group whether it is shown or not, so the later
                // sections stay at the same positions when it is hidden.
                if (ready.showTerms) {
                    composer.startReplaceableGroup(1253600134);
                    // Users who cannot accept the terms get the administrator-only message, but
                    // the review button is still shown.
                    AirUtil.noticeText(LogUtil.getString(ready.canAcceptTerms ? R.string.rooms_commercial_terms_prompt : R.string.commercial_terms_administrator_only, composer), Palette.highlight, composer, 0);
                    // changed << 3 & 0x1c00 moves the onReviewTerms field from bits 7-9 to bits
                    // 10-12, the field of actionButton's fourth parameter.
                    AirUtil.actionButton(LogUtil.getString(R.string.rooms_commercial_review_terms, composer), false, 0L, onReviewTerms, composer, changed << 3 & 0x1c00, 6);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1253977807);
                    composer.endGroup(false);
                }
                if (ready.canAddSensor) {
                    composer.startReplaceableGroup(1254020339);
                    // changed >> 6 & 0x380 moves the onAddSensor field from bits 13-15 down to
                    // bits 7-9, and 0x30 is ORed in beside it.
                    AirUtil.primaryButton(changed >> 6 & 0x380 | 0x30, onAddSensor, composer, LogUtil.getString(R.string.rooms_commercial_add_sensor, composer), true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1254170255);
                    composer.endGroup(false);
                }
                Duration duration = CommercialRoomsModel.POLL_INTERVAL;
                // roomsHeader and commercialSync get the repo field plus bit 3. commercialSync
                // also gets the onSyncBack field moved from bits 10-12 down to bits 4-6.
                int repoFlags = 8 | repoChanged;
                // The header and the sync panel come after the optional sections, so they are
                // always the last two items of the ready column.
                RoomWidgets.roomsHeader(repo, composer, repoFlags);
                commercialSync(repo, onSyncBack, composer, repoFlags | changed >> 6 & 0x70);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2037776901);
                // The cast requires the controller's summary to hold a SensorSummary.
                Backgrounds.sensorSummary((SensorSummary) summary.getValue(), true, actions, composer, 48);
                composer.endGroup(false);
            }
            // endGroup(true) closes the column node opened by startReusableNode, after whichever
            // branch ran.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CommercialRestart captures all five arguments and the caller's i for rerunning this
            // group.
            scope.block = new CommercialRestart(repo, state, onReviewTerms, onSyncBack, onAddSensor, i);
        }
    }
    /**
     * Each point is two floats packed into a long, x in the high 32 bits and y in the low 32. The
     * three points form a closed triangle.
     */
    public static final PathHandle createPolygonPath(long p0, long p1, long p2) {
        PathHandle path = PathFactory.create();
        // Shifting right by 32 and casting to int gives x's bits, and the mask gives y's. For
        // example, 0x3F80000040000000 becomes the point (1.0, 2.0).
        path.moveTo(Float.intBitsToFloat((int) (p0 >> 32)), Float.intBitsToFloat((int) (p0 & 0xffffffffL)));
        path.lineTo(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) (p1 & 0xffffffffL)));
        path.lineTo(Float.intBitsToFloat((int) (p2 >> 32)), Float.intBitsToFloat((int) (p2 & 0xffffffffL)));
        // Closing adds the last edge, from p2 back to p0.
        path.path.close();
        return path;
    }
    /**
     * Maps six severities by ordinal, 0 lowest through 5 highest. The styles are static fields of
     * SeverityStyles; the local instance is only null-checked.
     */
    public static final StatusStyle severityColor(Severity severity, Composer composer) {
        SeverityStyles colors = (SeverityStyles) composer.consume(SeverityLocals.STYLES);
        int ordinal = severity.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                // Each branch null-checks colors and then the chosen static style,
                                // so a missing local or an unset style throws
                                // NullPointerException.
                                colors.getClass();
                                StatusStyle highest = SeverityStyles.highest;
                                highest.getClass();
                                return highest;
                            }
                            // If Logger2.unreachable returns, an ordinal above 5 gives null.
                            Logger2.unreachable();
                            return null;
                        }
                        colors.getClass();
                        StatusStyle veryHigh = SeverityStyles.veryHigh;
                        veryHigh.getClass();
                        return veryHigh;
                    }
                    colors.getClass();
                    StatusStyle high = SeverityStyles.high;
                    high.getClass();
                    return high;
                }
                colors.getClass();
                StatusStyle moderate = SeverityStyles.moderate;
                moderate.getClass();
                return moderate;
            }
            colors.getClass();
            StatusStyle low = SeverityStyles.low;
            low.getClass();
            return low;
        }
        colors.getClass();
        StatusStyle lowest = SeverityStyles.lowest;
        lowest.getClass();
        return lowest;
    }
    /**
     * i is a hint. It comes back unchanged when o is null, the list is empty, or the key at i
     * already equals o. Otherwise keyIndex is searched, and a miss also returns i. For example,
     * with hint 2 and o found at 7 the result is 7; if o is not found it is 2.
     */
    public static final int indexOfKey(int i, SearchableList list, Object o) {
        // The check i < size keeps keyAt in range, so a hint at or past the end goes straight to
        // the search.
        if (o == null || list.size() == 0 || (i < list.size() && o.equals(list.keyAt(i)))) {
            return i;
        }
        int d = list.keyIndex.indexOf(o);
        // A miss from indexOf returns the hint. For example, hint 9 in a 4-key list without o
        // gives 9.
        return d != -1 ? d : i;
    }
    /**
     * Walks from view up through View parents and returns the first ScopeHolder tagged with
     * view_tree_lifecycle_owner. It returns null at a parent that is not a View. A null start
     * throws through getClass().
     */
    public static final ScopeHolder findLifecycleOwner(View view) {
        view.getClass();
        while (view != null) {
            // A tag that is not a ScopeHolder counts as no owner, and the walk moves on to the
            // parent.
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            ScopeHolder holder;
            if (tag instanceof ScopeHolder) {
                holder = (ScopeHolder) tag;
            } else {
                holder = null;
            }
            if (holder != null) {
                return holder;
            }
            // The parent comes from MapUtil.parentOf, and a null or non-View parent ends the walk
            // with null.
            ViewParent parent = MapUtil.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }
    /**
     * Wraps the entity in an AirReadingState and swaps in a stale version when the reading is old
     * or expired.
     */
    public static final AirReadingState buildAirQualityReading(Instant now, NameResolver nameResolver, TextSupplier detailSupplier, AirReadingEntity entity) {
        entity.getClass();
        String key;
        Integer count;
        Double amount;
        String sourceLabel;
        String sourceId;
        Long updatedAt;
        ReadingTrend trend;
        Integer rank;
        Integer indexValue;
        // The fields that the stale copy reuses are captured in locals while the first state is
        // built.
        AirReadingState state = new AirReadingState(key = entity.key, entity.title, entity.subtitle, entity.status, indexValue = entity.indexValue, entity.primaryDetail, entity.secondaryDetail, count = entity.count, amount = entity.amount, sourceLabel = entity.sourceLabel, sourceId = entity.sourceId, entity.note, updatedAt = entity.updatedAtMillis, false, entity.caption, entity.hint, trend = entity.trend, rank = entity.rank);
        ReadingStatus status = entity.status;
        // Unavailable readings are returned as they are and never become Stale.
        if (status != ReadingStatus.Unavailable) {
            Number updatedMillis = entity.updatedAtMillis;
            Instant lastAssessed;
            if (updatedMillis != null) {
                lastAssessed = Instant.ofEpochMilli(updatedMillis.longValue());
            } else {
                lastAssessed = null;
            }
            // The stale threshold comes from the entity's refresh policy and is counted in
            // seconds.
            long staleAfter = CoordinateHostUtil.staleAfterSeconds(entity.refreshPolicy);
            // A missing updatedAtMillis counts as old. The age is counted in whole seconds and
            // must exceed staleAfter. With 3600, one hour is still recent, while one hour and one
            // second is stale.
            boolean notRecent = lastAssessed == null || Duration.between(lastAssessed, now).getSeconds() > staleAfter;
            Number expiresAt = entity.expiresAtMillis;
            boolean stale;
            if (expiresAt != null) {
                // Only a time strictly after expiresAtMillis counts; at the same millisecond the
                // reading is still current.
                stale = now.toEpochMilli() > expiresAt.longValue();
            } else {
                stale = false;
            }
            ReadingStatus staleStatus = ReadingStatus.Stale;
            // A stored Stale status also takes this path, so it too gets a freshly resolved title
            // and subtitle.
            if (status == staleStatus || notRecent || stale) {
                // The casts require resolve and get to return Strings.
                String title = (String) nameResolver.resolve(entity.key);
                String subtitle = (String) detailSupplier.get();
                // The stale copy re-resolves title and subtitle, clears both details, the note,
                // caption and hint, and sets the flag to true. Key, index, count, amount, source,
                // timestamp, trend and rank are kept.
                return new AirReadingState(key, title, subtitle, staleStatus, indexValue, null, null, count, amount, sourceLabel, sourceId, null, updatedAt, true, null, null, trend, rank);
            }
        }
        return state;
    }
    /**
     * The icon is built once from explicit path nodes and kept in keyboardArrowRightIcon.
     */
    public static final Modifier keyboardArrowRight() {
        Modifier cached = keyboardArrowRightIcon;
        if (cached != null) {
            return cached;
        }
        // This call passes true where the two Filled icons pass false, and it differs from them
        // otherwise only in its name.
        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int defaultValue = Defaults3.DEFAULT_VALUE;
        SolidColorBrush brush = new SolidColorBrush(ConstantsSource.BLACK);
        // Here the path nodes are listed directly instead of through a PathBuilder, and 32 only
        // sets the list's starting capacity.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveToNode(8.59f, 16.59f));
        nodes.add(new LineToNode(13.17f, 12.0f));
        nodes.add(new LineToNode(8.59f, 7.41f));
        nodes.add(new LineToNode(10.0f, 6.0f));
        // From (10, 6) the relative steps lead to (16, 12), then (10, 18), then (8.59, 16.59),
        // which is where the path started.
        nodes.add(new RelativeLineToNode(6.0f, 6.0f));
        nodes.add(new RelativeLineToNode(-6.0f, 6.0f));
        nodes.add(new RelativeLineToNode(-1.41f, -1.41f));
        nodes.add(PathNodes.CLOSE);
        ImageVectorBuilder.addPath(builder, nodes, brush);
        return keyboardArrowRightIcon = builder.build();
    }
    /**
     * The icon is built once and kept in settingsIcon; later calls return that instance.
     */
    public static final Modifier filledSettings() {
        Modifier cached = settingsIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = Defaults3.DEFAULT_VALUE;
        SolidColorBrush brush = new SolidColorBrush(ConstantsSource.BLACK);
        // The outer outline starts at (19.14, 12.94), and its last command before c() names that
        // point again.
        PathBuilder path = KeyedRowHelper.startPath(19.14f, 12.94f);
        path.e(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
        path.e(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
        path.i(2.03f, -1.58f);
        path.e(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
        path.i(-1.92f, -3.32f);
        path.e(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
        path.i(-2.39f, 0.96f);
        path.e(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
        path.h(14.4f, 2.81f);
        path.e(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
        path.g(-3.84f);
        path.e(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
        path.h(9.25f, 5.35f);
        path.d(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
        path.h(5.24f, 5.33f);
        path.e(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
        path.h(2.74f, 8.87f);
        path.d(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
        path.i(2.03f, 1.58f);
        path.d(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
        path.l(0.02f, 0.64f, 0.07f, 0.94f);
        path.i(-2.03f, 1.58f);
        path.e(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
        path.i(1.92f, 3.32f);
        path.e(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
        path.i(2.39f, -0.96f);
        path.e(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
        path.i(0.36f, 2.54f);
        path.e(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
        path.g(3.84f);
        path.e(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
        path.i(0.36f, -2.54f);
        path.e(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
        path.i(2.39f, 0.96f);
        path.e(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
        path.i(1.92f, -3.32f);
        path.e(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
        path.h(19.14f, 12.94f);
        path.c();
        // A second subpath starts at (12, 15.6) and is followed by its own c(), so the icon is
        // filled from two subpaths.
        path.j(12.0f, 15.6f);
        path.e(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
        path.l(1.62f, -3.6f, 3.6f, -3.6f);
        path.l(3.6f, 1.62f, 3.6f, 3.6f);
        path.k(13.98f, 15.6f, 12.0f, 15.6f);
        path.c();
        ImageVectorBuilder.addPath(builder, path.a, brush);
        return settingsIcon = builder.build();
    }
    // Inverts a 4x4 matrix; returns false and leaves the output untouched when it is singular.
    public static final boolean invertMatrix(float[] matrix, float[] inverse) {
        // Both arrays need at least 16 entries; otherwise this returns false without touching
        // inverse.
        if (matrix.length >= 16 && inverse.length >= 16) {
            float m00 = matrix[0];
            float m01 = matrix[1];
            float m02 = matrix[2];
            float m03 = matrix[3];
            float m10 = matrix[4];
            float m11 = matrix[5];
            float m12 = matrix[6];
            float m13 = matrix[7];
            float m20 = matrix[8];
            float m21 = matrix[9];
            float m22 = matrix[10];
            float m23 = matrix[11];
            float m30 = matrix[12];
            float m31 = matrix[13];
            float m32 = matrix[14];
            float m33 = matrix[15];
            // a0 to a5 are the 2x2 minors of rows 0-1, and b0 to b5 those of rows 2-3; the
            // determinant and every cofactor below are built from these twelve. For the identity,
            // a0 = b5 = 1 and det = 1, and inverse becomes the identity again.
            float a0 = m00 * m11 - m01 * m10;
            float a1 = m00 * m12 - m02 * m10;
            float a2 = m00 * m13 - m03 * m10;
            float a3 = m01 * m12 - m02 * m11;
            float a4 = m01 * m13 - m03 * m11;
            float a5 = m02 * m13 - m03 * m12;
            float b0 = m20 * m31 - m21 * m30;
            float b1 = m20 * m32 - m22 * m30;
            float b2 = m20 * m33 - m23 * m30;
            float b3 = m21 * m32 - m22 * m31;
            float b4 = m21 * m33 - m23 * m31;
            float b5 = m22 * m33 - m23 * m32;
            // This is the Laplace expansion over the minor pairs: a0*b5 - a1*b4 + a2*b3 + a3*b2 -
            // a4*b1 + a5*b0.
            float det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1);
            // Only an exact zero is rejected; near-singular matrices are still inverted.
            if (det != 0.0F) {
                // One division is done, and each of the sixteen cofactors is multiplied by invDet.
                float invDet = 1.0F / det;
                inverse[0] = KeyedRowHelper.multiplyAddScale(m13, b3, m11 * b5 - m12 * b4, invDet);
                inverse[1] = (m02 * b4 + -m01 * b5 - m03 * b3) * invDet;
                inverse[2] = KeyedRowHelper.multiplyAddScale(m33, a3, m31 * a5 - m32 * a4, invDet);
                inverse[3] = (m22 * a4 + -m21 * a5 - m23 * a3) * invDet;
                float negM10 = -m10;
                inverse[4] = (m12 * b2 + negM10 * b5 - m13 * b1) * invDet;
                inverse[5] = KeyedRowHelper.multiplyAddScale(m03, b1, b5 * m00 - m02 * b2, invDet);
                float negM30 = -m30;
                inverse[6] = (m32 * a2 + negM30 * a5 - m33 * a1) * invDet;
                inverse[7] = KeyedRowHelper.multiplyAddScale(m23, a1, m20 * a5 - m22 * a2, invDet);
                inverse[8] = KeyedRowHelper.multiplyAddScale(m13, b0, m10 * b4 - m11 * b2, invDet);
                inverse[9] = (m01 * b2 + -m00 * b4 - m03 * b0) * invDet;
                inverse[10] = KeyedRowHelper.multiplyAddScale(m33, a0, m30 * a4 - m31 * a2, invDet);
                inverse[11] = (a2 * m21 + -m20 * a4 - m23 * a0) * invDet;
                inverse[12] = (m11 * b1 + negM10 * b3 - m12 * b0) * invDet;
                inverse[13] = KeyedRowHelper.multiplyAddScale(m02, b0, m00 * b3 - m01 * b1, invDet);
                inverse[14] = (m31 * a1 + negM30 * a3 - m32 * a0) * invDet;
                inverse[15] = KeyedRowHelper.multiplyAddScale(m22, a0, m20 * a3 - m21 * a1, invDet);
            }
            // The result is true exactly when det was nonzero, which is also exactly when inverse
            // was written.
            return !(det == 0.0F);
        }
        return false;
    }
    /**
     * uiThreadChecksEnabled must be set before first use. Null goes to illegalState, false
     * disables the check, and true throws UiThreadException when called off the main looper.
     */
    public static void checkUiThread(String operation) {
        Boolean enabled = uiThreadChecksEnabled;
        if (enabled != null) {
            // Any thread whose looper is not the main looper fails, including a thread with no
            // looper, where myLooper gives null.
            if (enabled && Looper.myLooper() != Looper.getMainLooper()) {
                // The message is operation followed by the fixed suffix, so "Click" gives "Click
                // interactions should happen on the UI thread."
                throw new UiThreadException(operation.concat(" interactions should happen on the UI thread."), 0);
            }
            return;
        }
        SharedHelpers.illegalState("ThreadUtils isn't correctly initialised");
    }
    /**
     * Builds a StaticLayout over text[0, end) with zero extra and 1.0 multiplied line spacing and
     * no indents. end must lie in 0..length, and maxLines, width and ellipsizedWidth must not be
     * negative.
     */
    public static StaticLayout buildStaticLayout(CharSequence text, TextPaint paint, int width, int end,
            TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth,
            int justificationMode, boolean includePadding, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        // A negative end meets this start check first, before the end check below.
        if (end < 0) {
            Preconditions.illegalArgument("invalid start value");
        }
        int length = text.length();
        if (end < 0 || end > length) {
            Preconditions.illegalArgument("invalid end value");
        }
        if (maxLines < 0) {
            Preconditions.illegalArgument("invalid maxLines value");
        }
        if (width < 0) {
            Preconditions.illegalArgument("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            Preconditions.illegalArgument("invalid ellipsizedWidth value");
        }
        // The layout always starts at index 0, and end is exclusive.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
        builder.setTextDirection(textDirection);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);
        builder.setLineSpacing(0.0F, 1.0F);
        builder.setIncludePad(includePadding);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(null, null);
        builder.setJustificationMode(justificationMode);
        // The line spacing of fallback fonts is always used.
        builder.setUseLineSpacingFromFallbacks(true);
        int sdk = Build.VERSION.SDK_INT;
        // Line break style and word style apply only from API 33; below that, those two parameters
        // have no effect.
        if (sdk >= 33) {
            LineBreakHelper.setLineBreakConfig(builder, LineBreakHelper.newConfigBuilder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        }
        // Bounds-based width is applied only from API 35.
        if (sdk >= 35) {
            LayoutCompat.useBoundsForWidth(builder);
        }
        return builder.build();
    }
    /**
     * Builds a TlsHandshake from a session. A null or NULL_WITH_NULL_NULL cipher suite, a null
     * protocol, or "NONE" is rejected before any certificate is read.
     */
    public static TlsHandshake handshakeOf(SSLSession session) {
        List emptyList = EmptyLists.EMPTY;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite != null) {
            // Both the TLS_ and the SSL_ names of the null cipher suite are rejected.
            if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") ? false : !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                CipherSuiteInfo suite = CipherSuiteInfo.COMPANION.lookup(cipherSuite);
                String protocol = session.getProtocol();
                if (protocol != null) {
                    if (!"NONE".equals(protocol)) {
                        // The protocol string is mapped to a version only after both checks pass.
                        ProtocolVersion tlsVersion = LogUtil.tlsVersionFor(protocol);
                        List peerList;
                        // An unverified peer gives an empty peer list rather than failing the
                        // handshake.
                        try {
                            Certificate[] peerCertificates = session.getPeerCertificates();
                            if (peerCertificates != null) {
                                // The certificate array is copied before wrapping, so later
                                // changes to the array the session returned do not show here.
                                peerList = ImmutableLists.of(Arrays.copyOf(peerCertificates, peerCertificates.length));
                            } else {
                                peerList = emptyList;
                            }
                        } catch (SSLPeerUnverifiedException e) {
                            peerList = emptyList;
                        }
                        Certificate[] localCertificates;
                        // Local certificates are copied the same way, and null gives the empty
                        // list; the peer list goes in wrapped in a CertificateSupplier with 9.
                        return new TlsHandshake(tlsVersion, suite,
                                (localCertificates = session.getLocalCertificates()) != null
                                ? ImmutableLists.of(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList,
                                new CertificateSupplier(9, peerList));
                    }
                    Logger2.invalidArgument("tlsVersion == NONE");
                    return null;
                }
                SharedHelpers.illegalState("tlsVersion == null");
                return null;
            }
            // The rejected cipher suite name is appended to the message.
            Logger2.invalidArgument("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        SharedHelpers.illegalState("cipherSuite == null");
        return null;
    }
}
