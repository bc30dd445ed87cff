/*
 * Renders one of two column-scope composable bodies, chosen by the kind that each constructor
 * fixes. Kind 2 draws a one-row header with an upper-cased eyebrow and a plural device count, then
 * one NearbyDeviceRow per device, each with a select callback remembered per device. Any other
 * kind draws the forecast panel. invoke casts the Object fields back to the types its constructor
 * took, so payload, extra and secondary are only meaningful together with kind. The forecast path
 * draws a header, then shows the null-model text, the no-factors text, or the full panel built
 * from saveable factor, time and flag state shared by the timeline, day row, summary, slider and
 * closing surface.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * ScreenContentLambda3's nearby device list and forecast panel (kinds 2 and 3; it holds its
 * notification cards, kinds 0 and 1); they need classes the build lacks.
 */
final class ScreenContentLambda3Rest implements ComposableFunction3 {
    /**
     * Picks the branch in invoke: 2 runs the device list and every other value runs the forecast
     * panel; the constructors only ever set 2 or 3.
     */
    public final int kind;
    /**
     * Kind 2: the device list whose size drives the count text. Forecast: the
     * AirWindowForecastModel, which may be null.
     */
    public final Object payload;
    /**
     * Kind 2: the ValueTransform bound into each row's select callback. Forecast: the Integer used
     * as a key for both the saved factor key and the saved time.
     */
    public final Object extra;
    /**
     * Kind 2: the selected device id compared with each row's id. Forecast: the Instant passed to
     * the saved-time initializer and to Summary.
     */
    public final Object secondary;
    /**
     * Kind 2: the same value is passed to every row. Forecast: true draws the slot timeline, false
     * draws only the reference text.
     */
    public final boolean enabled;

    /**
     * Always selects the forecast branch. A null model is allowed and shows the unavailable text.
     */
    public ScreenContentLambda3Rest(AirWindowForecastModel payload, Integer extra, Instant secondary, boolean enabled) {
        this.kind = 3;
        this.payload = payload;
        this.extra = extra;
        this.secondary = secondary;
        this.enabled = enabled;
    }

    /**
     * Always selects the nearby device list. The list must hold NearbyDevice items, and secondary
     * is the selected device id.
     */
    public ScreenContentLambda3Rest(List payload, String secondary, boolean enabled, ValueTransform extra) {
        this.kind = 2;
        this.payload = payload;
        this.secondary = secondary;
        this.enabled = enabled;
        this.extra = extra;
    }

    /**
     * p1 is the ColumnScopeHolder, p2 the Composer and p3 the boxed change flags; both branches
     * return Unit and do all their work by emitting into the composer.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // Both inline rows below use this arrangement with top alignment as their measure policy.
        HorizontalArrangement arrangement = ArrangementDefaults.horizontal;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written; each remember block
        // compares against it, so its value is built on the first composition and kept afterwards
        // unless its inputs change.
        EmptyMarker composerEmptyMarker = ComposerDefaults.EMPTY;
        Object payload = this.payload;
        Object extra = this.extra;
        Object secondary = this.secondary;
        boolean enabled = this.enabled;
        // No case names 3 directly; kind 3 reaches the forecast body through default.
        switch (kind) {
            case 2: {
                List payload3 = (List) payload;
                String secondary3 = (String) secondary;
                ValueTransform extra3 = (ValueTransform) extra;
                ColumnScopeHolder columnScopeHolder3 = (ColumnScopeHolder) p1;
                Composer composer3 = (Composer) p2;
                int changedFlags3 = ((Integer) p3).intValue();
                // getClass works as a null check: a null scope throws NullPointerException before
                // anything is emitted, and the scope is not used otherwise.
                columnScopeHolder3.getClass();
                // When the composer reports that the body can be skipped, skipToGroupEnd keeps the
                // previous header and rows, and nothing below runs.
                if (composer3.shouldExecute(changedFlags3 & 1, (changedFlags3 & 17) != 16)) {
                    // A fraction of 1.0 makes the header row take the full available width.
                    Modifier fillMaxWidth = SizeModifier.fillMaxWidth(modifierCompanion, 1.0f);
                    // The start and end calls from here to endGroup(true) emit one layout node.
                    // The header texts inside it must stay between them.
                    ClipShape rowShape = ClipShapeFactory.create(arrangement, Alignments.top, composer3, 6);
                    // The key hash and current locals are read before startReusableNode and
                    // written to the node by the updaters below.
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    CompositionContext compositionContext = composer3.currentCompositionLocalMap();
                    Modifier withComposer = PaddingModifier.withComposer(composer3, fillMaxWidth);
                    ComposeNodeCompanion.constructor.getClass();
                    LayoutApplier constructor = ComposerSlots.APPLIER;
                    composer3.startReusableNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused.
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    // Measure policy, locals, key hash, side effect and modifier are applied in
                    // this order after the node is created or reused, and before any child text is
                    // emitted.
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer3, rowShape);
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer3, compositionContext);
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer3, hashCode);
                    ComposeRuntimeHelper.addSideEffect(composer3, ComposerSlots.sideEffect);
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer3, withComposer);
                    // Root locale keeps upper-casing the same on every device locale.
                    String eyebrow = StringResolver.stringResource(com.caldevik.app.R.string.pairing_eyebrow_nearby, composer3).toUpperCase(Locale.ROOT);
                    // getClass acts as a null check on the upper-cased string.
                    eyebrow.getClass();
                    // Muted color at 0.52 alpha, packed size 9 and SemiBold weight set the eyebrow
                    // apart from the count text.
                    long eyebrowColor = ColorUtil.withAlpha(0.52f, ColorTokens.Muted);
                    long eyebrowSize = ComposeRuntimeHelper.packInt(9);
                    FontWeight semiBold = FontWeight.SemiBold;
                    // 0.7 is packed as the letter-spacing argument of the text call below.
                    long letterSpacing = ComposeRuntimeHelper.packDouble(0.7);
                    TextBlock.StyledText(eyebrow, null, eyebrowColor, null, eyebrowSize, semiBold, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer3, 102260736, 0, 261802);
                    // The same count picks the plural form and fills the format argument. For
                    // example, 3 devices gives the "3 found" style form.
                    TextBlock.StyledText(StringResolver.resolvePlural(com.caldevik.app.R.plurals.pairing_found_count, payload3.size(), new Object[]{payload3.size()}, composer3), null, ColorTokens.Strong, null, ComposeRuntimeHelper.packInt(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                    // This closes the header node, so device rows are emitted after the header,
                    // not inside it.
                    composer3.endGroup(true);
                    // Rows follow list order; an empty list still shows the header, with the
                    // plural form for a count of 0.
                    for (NearbyDevice device : (List<NearbyDevice>) payload3) {
                        // A row is selected only when its id equals the stored selection.
                        boolean selected = EqualityChecks.areEqual(secondary3, device.id);
                        // The non-short-circuit | runs both change checks on every composition,
                        // even when the first already reports a change.
                        boolean changed3 = composer3.changed(extra3) | composer3.changedInstance(device);
                        Object rememberedValue3 = composer3.rememberedValue();
                        // Each row's callback is remembered for that device and rebuilt when the
                        // device or the transform changes.
                        if (changed3 || rememberedValue3 == composerEmptyMarker) {
                            // BoundCallback captures the transform and this device, so each row's
                            // callback is tied to its own device.
                            rememberedValue3 = new BoundCallback(9, extra3, device);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        Callable2 onSelect = (Callable2) rememberedValue3;
                        // All rows share this.enabled, which holds the same value as the enabled
                        // local.
                        NearbyDeviceRow.render(device, selected, this.enabled, onSelect, composer3, 0);
                    }
                } else {
                    // A skipped composition keeps the header and every row from the last run.
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // These casts expect the kind 3 constructor's types; payload2 may be null and is
                // checked after the header.
                AirWindowForecastModel payload2 = (AirWindowForecastModel) payload;
                Integer extra2 = (Integer) extra;
                Instant secondary2 = (Instant) secondary;
                ColumnScopeHolder columnScopeHolder4 = (ColumnScopeHolder) p1;
                Composer composer5 = (Composer) p2;
                int changedFlags4 = ((Integer) p3).intValue();
                // Null check on the scope, as in the device branch.
                columnScopeHolder4.getClass();
                // When skipping is allowed, skipToGroupEnd keeps the earlier panel unchanged.
                if (composer5.shouldExecute(changedFlags4 & 1, (changedFlags4 & 17) != 16)) {
                    String resolve73 = StringResolver.stringResource(com.caldevik.app.R.string.parity_forecast_eyebrow, composer5);
                    String resolve74 = StringResolver.stringResource(com.caldevik.app.R.string.parity_forecast_title, composer5);
                    String resolve75 = StringResolver.stringResource(com.caldevik.app.R.string.parity_forecast_hourly, composer5);
                    Composer composer6 = composer5;
                    // The header always shows, whether or not a model is present.
                    ImageComposable.Header(0, 0, composer6, resolve73, resolve74, resolve75);
                    Composer composer7 = composer6;
                    // A null model shows only the unavailable title and copy.
                    if (payload2 == null) {
                        // Each outcome opens a replaceable group with its own key, so switching
                        // between a null and a non-null model replaces the content instead of
                        // matching it to the other layout's slots.
                        composer7.startReplaceableGroup(-2104165952);
                        String resolve76 = StringResolver.stringResource(com.caldevik.app.R.string.parity_forecast_unavailable, composer7);
                        long j18 = ColorTokens.Muted;
                        long packInt = ComposeRuntimeHelper.packInt(15);
                        Composer composer8 = composer7;
                        // The unavailable title uses muted color, bold weight and packed size 15;
                        // the copy below uses subtle color and size 12.
                        TextBlock.StyledText(resolve76, null, j18, null, packInt, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 1597440, 0, 262058);
                        TextBlock.StyledText(StringResolver.stringResource(com.caldevik.app.R.string.parity_forecast_unavailable_copy, composer7), null, ColorTokens.Subtle, null, ComposeRuntimeHelper.packInt(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 24576, 0, 262122);
                        composer7.endGroup(false);
                    } else {
                        // Model fields are read once into locals: endsAt cuts off the timeline and
                        // is shown as the end time, and startsAt drives the history cutoff and the
                        // saved-time key.
                        Instant endsAt = payload2.endsAt;
                        ZoneId zoneId = payload2.zoneId;
                        Instant startsAt = payload2.startsAt;
                        ArrayList factors = payload2.factors;
                        // An empty group with its own key, opened and closed at once, so this path
                        // still records a group at this position.
                        composer7.startReplaceableGroup(-2103874769);
                        composer7.endGroup(false);
                        // The selection logic below needs at least one factor. With no factors,
                        // only the no-factors text is shown.
                        if (!factors.isEmpty()) {
                            // The same empty-group step, here for the non-empty factors case.
                            composer7.startReplaceableGroup(-2103679345);
                            composer7.endGroup(false);
                            Object[] objArr2 = new Object[1];
                            objArr2[0] = extra2;
                            // The initializer for the saved key is rebuilt only when the model
                            // instance changes.
                            boolean changed3 = composer7.changedInstance(payload2);
                            Object rememberedValue3 = composer7.rememberedValue();
                            if (changed3 || rememberedValue3 == composerEmptyMarker) {
                                rememberedValue3 = new SelectionLambda(20, payload2);
                                composer7.updateRememberedValue(rememberedValue3);
                            }
                            // The selected factor key is saved across recreation. The key array
                            // holds extra2, so a new extra2 resets the key to the lambda's initial
                            // value.
                            BooleanState StateValue4 = (BooleanState) SaveableState.rememberSaveable(objArr2, (Callable2) rememberedValue3, composer7, 0);
                            // Empty key array: no input change resets this saved flag, which only
                            // the ParityForecastLambda at the end uses.
                            Object[] objArr3 = new Object[0];
                            Object rememberedValue4 = composer7.rememberedValue();
                            // This initializer has no inputs, so it is created once and never
                            // rebuilt.
                            if (rememberedValue4 == composerEmptyMarker) {
                                rememberedValue4 = new DefaultValueFactory(18);
                                composer7.updateRememberedValue(rememberedValue4);
                            }
                            BooleanState StateValue5 = (BooleanState) SaveableState.rememberSaveable(objArr3, (Callable2) rememberedValue4, composer7, 48);
                            // next ends as the matching factor or null, and the while loop exits
                            // by break on both paths.
                            Object next;
                            Iterator it = factors.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    next = it.next();
                                    // This finds the first factor whose key matches the saved key,
                                    // or null when none match.
                                    if (((HomeDayEntry) next).key.equals((String) StateValue4.getValue())) {
                                        break;
                                    }
                                } else {
                                    next = null;
                                    break;
                                }
                            }
                            // A saved key that names no factor is not rewritten here; the fallback
                            // only changes what this composition shows.
                            HomeDayEntry homeDayEntry = (HomeDayEntry) next;
                            if (homeDayEntry == null) {
                                // An unknown saved key falls back to the first factor. factors is
                                // non-empty here, so the result is not null.
                                homeDayEntry = (HomeDayEntry) CollectionsContains.firstOrNull(factors);
                            }
                            // The saved time is keyed on extra2 and the start second, so a new
                            // window start resets it.
                            Object[] objArr4 = {extra2, Long.valueOf(startsAt.getEpochSecond())};
                            // The initializer uses both the model and the secondary instant, so it
                            // is rebuilt when either instance changes.
                            boolean changed4 = composer7.changedInstance(payload2) | composer7.changedInstance(secondary2);
                            Object rememberedValue5 = composer7.rememberedValue();
                            if (changed4 || rememberedValue5 == composerEmptyMarker) {
                                rememberedValue5 = new InstantLambda(10, payload2, secondary2);
                                composer7.updateRememberedValue(rememberedValue5);
                            }
                            // The state holds epoch seconds as a Long, which may be null.
                            StateValue StateValue6 = (StateValue) SaveableState.rememberSaveable(objArr4, (Callable2) rememberedValue5, composer7, 0);
                            // A saved value s is read as Instant.ofEpochSecond(s) and then snapped
                            // to the model's nearest period by getClosestPeriod.
                            Long l = (Long) StateValue6.getValue();
                            // A null saved value gives a null closest period. Otherwise the saved
                            // second maps to the model's nearest period.
                            Instant closestPeriod = (l == null || Instant.ofEpochSecond(l.longValue()) == null) ? null : payload2.getClosestPeriod(Instant.ofEpochSecond(l.longValue()));
                            // The adapter captures the model and the saved-time state; it is the
                            // setter passed to Timeline and Summary, and it is wrapped again for
                            // the slider.
                            boolean changed5 = composer7.changed(StateValue6) | composer7.changedInstance(payload2);
                            Object rememberedValue6 = composer7.rememberedValue();
                            if (changed5 || rememberedValue6 == composerEmptyMarker) {
                                rememberedValue6 = new FunctionAdapter(6, payload2, StateValue6);
                                composer7.updateRememberedValue(rememberedValue6);
                            }
                            // action names the same adapter, which the slider callback wraps.
                            ValueTransform action = (ValueTransform) rememberedValue6;
                            // Enabled draws the timeline; disabled shows only the reference text.
                            if (enabled) {
                                // Distinct keys separate the timeline group from the
                                // reference-text group.
                                composer7.startReplaceableGroup(-1037670322);
                                Iterable iterable = payload2.periods;
                                Instant instant = endsAt;
                                // Filtering builds a separate list, so payload2.periods itself is
                                // not changed.
                                ArrayList arrayList = new ArrayList();
                                for (Object obj4 : iterable) {
                                    // Only slots strictly before endsAt are kept.
                                    if (((HomeSlotEntry) obj4).time.isBefore(instant)) {
                                        arrayList.add(obj4);
                                    }
                                }
                                // Joins back-to-back slots that share the same source and factors.
                                List mutableList2 = EmptyListHolder.EMPTY;
                                // Worked merge: the previous entry has time 10:00 and start 11:00,
                                // and this slot has time 11:00 and start 12:00, with the same name
                                // and factors. The result is one entry with time 10:00 and start
                                // 12:00, which a following slot at time 12:00 can extend again.
                                // The list starts empty and is reassigned after every slot.
                                Iterator it2 = arrayList.iterator();
                                while (it2.hasNext()) {
                                    Object next2 = it2.next();
                                    HomeSlotEntry homeSlotEntry = (HomeSlotEntry) next2;
                                    Object lastOrNull = CollectionsContains.lastOrNull(mutableList2);
                                    HomeSlotEntry homeSlotEntry2 = (HomeSlotEntry) lastOrNull;
                                    // The first slot, and any slot that does not line up with the
                                    // previous one, is appended unchanged.
                                    if (homeSlotEntry2 != null) {
                                        SlotSource slotSource = homeSlotEntry2.source;
                                        List list = homeSlotEntry2.factors;
                                        // Slots merge only when the previous start equals this
                                        // slot's time, the names match and the factor lists are
                                        // equal. The override is preferred over the source name.
                                        if (homeSlotEntry2.start.equals(homeSlotEntry.time)) {
                                            String str = homeSlotEntry2.override;
                                            if (str == null) {
                                                str = slotSource.name;
                                            }
                                            String str2 = homeSlotEntry.override;
                                            if (str2 == null) {
                                                str2 = homeSlotEntry.source.name;
                                            }
                                            // A different name or factor list still gives a new
                                            // entry, even when the times line up.
                                            if (str.equals(str2) && list.equals(homeSlotEntry.factors)) {
                                                // The merged entry replaces the last one. It keeps
                                                // the previous entry's fields but takes this slot's
                                                // start.
                                                mutableList2 = CollectionsContains.plus(CollectionsContains.dropLast(mutableList2), new HomeSlotEntry(homeSlotEntry2.label, homeSlotEntry2.time, homeSlotEntry.start, slotSource, homeSlotEntry2.tags, homeSlotEntry2.end, homeSlotEntry2.note, homeSlotEntry2.detail, list, homeSlotEntry2.override));
                                            } else {
                                                mutableList2 = CollectionsContains.plus(mutableList2, homeSlotEntry);
                                            }
                                        } else {
                                            // When the previous start and this slot's time differ,
                                            // this slot starts a new entry.
                                            mutableList2 = CollectionsContains.plus(mutableList2, homeSlotEntry);
                                        }
                                    } else {
                                        mutableList2 = CollectionsContains.plus(mutableList2, homeSlotEntry);
                                    }
                                }
                                // Timeline receives the merged slots, the nearest period (possibly
                                // null) and the setter adapter.
                                ImageComposable.Timeline(mutableList2, closestPeriod, (ValueTransform) rememberedValue6, composer7, 0);
                                composer7.endGroup(false);
                            } else {
                                composer7.startReplaceableGroup(-1037667947);
                                // Disabled panels skip the filtering and merging entirely.
                                TextBlock.StyledText(StringResolver.stringResource(com.caldevik.app.R.string.parity_forecast_reference, composer7), null, ColorTokens.Emphasis, null, ComposeRuntimeHelper.packInt(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 24576, 0, 262122);
                                composer7.endGroup(false);
                            }
                            // homeDayEntry is non-null here because of the fallback above.
                            String str3 = homeDayEntry.key;
                            // The day-row callback captures the factor-key state and is rebuilt
                            // when that state object changes.
                            boolean changed6 = composer7.changed(StateValue4);
                            Object rememberedValue7 = composer7.rememberedValue();
                            if (changed6 || rememberedValue7 == composerEmptyMarker) {
                                rememberedValue7 = new PendingOptions(StateValue4, 9);
                                composer7.updateRememberedValue(rememberedValue7);
                            }
                            // DayRow marks the resolved key as current, so a stale saved key
                            // appears as the first factor.
                            ImageComposable.DayRow(factors, str3, (ValueTransform) rememberedValue7, composer7, 0);
                            // The scale text depends on whether any factor is active.
                            String resolve77 = StringResolver.stringResource(!payload2.getActiveFactors().isEmpty() ? com.caldevik.app.R.string.parity_forecast_scale : com.caldevik.app.R.string.parity_forecast_relative_scale, composer7);
                            long j19 = ColorTokens.Subtle;
                            // Packed size 10 for the scale text.
                            long packInt2 = ComposeRuntimeHelper.packInt(10);
                            Composer composer9 = composer7;
                            TextBlock.StyledText(resolve77, null, j19, null, packInt2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 24576, 0, 262122);
                            String dayKey = homeDayEntry.key;
                            Composer composer10 = composer9;
                            // Summary gets the same resolved key, nearest period and setter
                            // adapter as the controls above, so all of them show one selection.
                            ImageComposable.Summary(payload2, dayKey, secondary2, closestPeriod, (ValueTransform) rememberedValue6, composer10, 8);
                            Composer composer11 = composer10;
                            // Reading the Configuration local ties this composition to
                            // configuration changes, and the formatter below is built anew on each
                            // run.
                            Object consume = composer10.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
                            // Times use the first configured locale in the model's zone.
                            DateTimeFormatter withZone = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(((Configuration) consume).getLocales().get(0)).withZone(zoneId);
                            Modifier fillMaxWidth3 = SizeModifier.fillMaxWidth(modifierCompanion, 1.0f);
                            ClipShape create6 = ClipShapeFactory.create(arrangement, Alignments.top, composer11, 6);
                            int hashCode2 = Long.hashCode(composer11.compoundKeyHash);
                            CompositionContext compositionContext2 = composer11.currentCompositionLocalMap();
                            Modifier withComposer3 = PaddingModifier.withComposer(composer11, fillMaxWidth3);
                            ComposeNodeCompanion.constructor.getClass();
                            LayoutApplier constructor2 = ComposerSlots.APPLIER;
                            // A second inline row, built with the same node steps as the device
                            // header, holds the start and end time texts.
                            composer11.startReusableNode();
                            // Create a new node only while inserting; otherwise reuse the existing
                            // one.
                            if (composer11.inserting) {
                                composer11.createNode(constructor2);
                            } else {
                                composer11.useNode();
                            }
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer11, create6);
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer11, compositionContext2);
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer11, hashCode2);
                            ComposeRuntimeHelper.addSideEffect(composer11, ComposerSlots.sideEffect);
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer11, withComposer3);
                            // The start text comes from getWindowStart, while the end text uses
                            // endsAt, the same cutoff that filtered the timeline; for example,
                            // with a zone two hours ahead of UTC, 13:00 UTC prints as the short
                            // localized form of 15:00.
                            String format = withZone.format(payload2.getWindowStart());
                            format.getClass();
                            long j20 = ColorTokens.Strong;
                            TextBlock.StyledText(format, null, j20, null, ComposeRuntimeHelper.packInt(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 24576, 0, 262122);
                            String format2 = withZone.format(endsAt);
                            format2.getClass();
                            TextBlock.StyledText(format2, null, j20, null, ComposeRuntimeHelper.packInt(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 24576, 0, 262122);
                            // Closes the node that holds the start and end time texts.
                            composer11.endGroup(true);
                            // The slider is shown only with two or more periods.
                            if (payload2.getPeriodStarts().size() > 1) {
                                composer7.startReplaceableGroup(-2102016970);
                                // A null period matches no start unless the list holds null, so it
                                // also leads to index 0 below.
                                int indexOf = payload2.getPeriodStarts().indexOf(closestPeriod);
                                // A period not found in the list places the slider at index 0.
                                int i = indexOf >= 0 ? indexOf : 0;
                                String resolve78 = StringResolver.stringResource(com.caldevik.app.R.string.parity_forecast_select_hour, composer7);
                                // The slider value is the index as a float, for example 2.0 for
                                // the third period.
                                float f = i;
                                // For example, 5 periods give the range 0 to 4 with 3 steps. The
                                // step count never goes below 0.
                                float size = payload2.getPeriodStarts().size() - 1;
                                FloatRange range = new FloatRange(0.0f, size);
                                int size2 = payload2.getPeriodStarts().size() - 2;
                                if (size2 < 0) {
                                    size2 = 0;
                                }
                                // The tap handler's callback is rebuilt when the label, the period
                                // or the formatter instance changes.
                                boolean changed7 = composer7.changed(resolve78) | composer7.changedInstance(closestPeriod) | composer7.changedInstance(withZone);
                                Object rememberedValue8 = composer7.rememberedValue();
                                if (changed7 || rememberedValue8 == composerEmptyMarker) {
                                    rememberedValue8 = new RoomCardCallback(resolve78, closestPeriod, withZone, 13);
                                    composer7.updateRememberedValue(rememberedValue8);
                                }
                                // Taps go through this modifier's callback, and value changes go
                                // through the adapter passed as the second slider argument.
                                Modifier onTap = PointerInput.onTap(modifierCompanion, false, (ValueTransform) rememberedValue8);
                                // The change adapter wraps the setter and the model and is rebuilt
                                // when either changes.
                                boolean changed8 = composer7.changed(action) | composer7.changedInstance(payload2);
                                Object rememberedValue9 = composer7.rememberedValue();
                                if (changed8 || rememberedValue9 == composerEmptyMarker) {
                                    rememberedValue9 = new FunctionAdapter(7, action, payload2);
                                    composer7.updateRememberedValue(rememberedValue9);
                                }
                                // The slider gets the current index, the range from 0 to the last
                                // index, and the step count computed above.
                                ForecastSlider.render(f, (ValueTransform) rememberedValue9, onTap, false, range, size2, null, null, null, composer7, 0, 456);
                                composer7.endGroup(false);
                            } else {
                                // With one period or none, an empty group still records a group at
                                // this position.
                                composer7.startReplaceableGroup(-2101439409);
                                composer7.endGroup(false);
                            }
                            Instant closestPeriod2 = closestPeriod;
                            Composer composer12 = composer7;
                            // Any recorded hour before the current hour means history is available.
                            int historyNote = com.caldevik.app.R.string.parity_forecast_history_missing;
                            historyScan:
                            for (Object next3 : factors) {
                                // Every hour of every factor is checked in list order until the
                                // first match.
                                for (Object next4 : ((HomeDayEntry) next3).hours) {
                                    HomeHourEntry hourEntry = (HomeHourEntry) next4;
                                    Instant instant2 = hourEntry.time;
                                    // The cutoff depends only on startsAt and zoneId, so every
                                    // hour is compared with the same instant.
                                    ZonedDateTime zonedStart = startsAt.atZone(zoneId);
                                    // The start is truncated to the hour in the model's zone, so
                                    // 14:35 compares as 14:00.
                                    Instant instant3 = zonedStart.truncatedTo(ChronoUnit.HOURS).toInstant();
                                    instant3.getClass();
                                    // The comparison is strict and needs a value: with a cutoff of
                                    // 14:00, an hour at 13:00 with a value counts, while an hour
                                    // at 14:00 or one with a null value does not.
                                    if (instant2.isBefore(instant3) && hourEntry.value != null) {
                                        historyNote = com.caldevik.app.R.string.parity_forecast_history_note;
                                        // The first match ends both loops.
                                        break historyScan;
                                    }
                                }
                            }
                            // The note is the history text when the scan matched, otherwise the
                            // missing-history text set before the scan.
                            TextBlock.StyledText(StringResolver.stringResource(historyNote, composer12), null, ColorTokens.Subtle, null, ComposeRuntimeHelper.packInt(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 24576, 0, 262122);
                            // Earlier is chosen only when a period exists and lies before the
                            // truncated start hour; otherwise future is chosen.
                            String resolve79 = StringResolver.stringResource((closestPeriod2 != null && closestPeriod2.isBefore(ZonedDateTime.ofInstant(startsAt, zoneId).truncatedTo(ChronoUnit.HOURS).toInstant())) ? com.caldevik.app.R.string.parity_forecast_earlier : com.caldevik.app.R.string.parity_forecast_future, composer12);
                            // The surface content gets the earlier or future label, the period,
                            // formatter, model, resolved factor and the saved flag state; 18 is
                            // passed to rounded, and 0.035 is the alpha applied to the shadow
                            // color.
                            SurfaceComposable.render(null, CornerShapes.rounded(18.0f), ColorUtil.withAlpha(0.035f, ColorUtil.shadow), 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(1779833134, new ParityForecastLambda(resolve79, closestPeriod2, withZone, payload2, homeDayEntry, StateValue5), composer12), composer12, 12583296, 121);
                        } else {
                            // Empty factor list: only the no-factors text shows, and none of the
                            // saved state above is created.
                            composer7.startReplaceableGroup(-2103829261);
                            TextBlock.StyledText(StringResolver.stringResource(com.caldevik.app.R.string.parity_forecast_no_factors, composer7), null, ColorTokens.Subtle, null, ComposeRuntimeHelper.packInt(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 24576, 0, 262122);
                            composer7.endGroup(false);
                        }
                    }
                } else {
                    // When skipping is allowed, skipToGroupEnd keeps the earlier forecast output.
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
