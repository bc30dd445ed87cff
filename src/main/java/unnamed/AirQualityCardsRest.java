/*
 * Renders several unrelated composable bodies from one class. The variant chosen at construction
 * decides which branch invoke() takes and how the three Object slots are cast. Each branch casts
 * its first argument to a scope and null-checks it, reads the composer and changed flags, and then
 * either emits its content or skips to the group end. Callbacks live in the composer's remembered
 * slots and are rebuilt only when the inputs they capture change. Variants 3, 4, 5, 6, 8 and 10
 * have their own branches, and every other value reaches the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * AirQualityCards' other bodies (it holds 0 and 1, the Air screen's conditions and intel cards, 2, the app experience toggles,
 * 7, the room trend dialog's content, and 9, a room's detail); they need what the build does not hold. Composable lambda with three captured values; invoke() dispatches on variant to build one of
 * several card bodies, and each branch casts the captured values to the types it expects.
 */
public final class AirQualityCardsRest implements ComposableFunction3 {
    // Selects which composable body invoke() runs; the meaning of the three captured values depends on it.
    public final int variant;
    /**
     * What the slots hold by variant. 3: a metric list, a string given to clickable, and a metric
     * callback. 4: an entry, a string and a settings holder. 5: a category, a callback and a flag.
     * 6: a category list, a callback and a flag. 8: a binding, a repository and content. 10: a
     * sync holder, a coroutine holder and a repository.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the three slots without checking them against the variant. A value of the wrong type
     * only shows up as a ClassCastException when invoke() casts it.
     */
    public AirQualityCardsRest(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * obj is the branch's scope, obj2 the Composer and obj3 the boxed changed flags. Every branch
     * ends by returning the same Unit instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Entry point for every variant; variants 7 and 9 delegate to the helpers above, and any
        // variant above 10 takes the default error-code list branch.
        EmptyMarker empty = ComposerEmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variant 3: one clickable pill per sensor metric, with a colored dot, the label and
            // the reading.
            case 3:
                ArrayList sensorMetrics = (ArrayList) this.first;
                String str15 = (String) this.second;
                ValueTransform function1 = (ValueTransform) this.third;
                ItemScope lazyItemScope = (ItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                // Calling getClass() throws NullPointerException for a null scope, before anything
                // is emitted.
                lazyItemScope.getClass();
                // The second argument is false only when the masked flags equal 16, that is bit 4
                // set and bit 0 clear. Only then may the composer skip the body, and the else
                // branch jumps to the group end. Every branch repeats this gate.
                if (composer4.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The size is read once and the list is walked by index. The index advances
                    // before the element is used, so each metric from 0 to size - 1 is visited
                    // once and later additions are not seen.
                    int size = sensorMetrics.size();
                    int index = 0;
                    while (index < size) {
                        Object item = sensorMetrics.get(index);
                        index++;
                        SensorMetric sensorMetric = (SensorMetric) item;
                        List catalog = MetricCatalog.entries;
                        // The visual carries the metric's catalog colour as a nullable ARGB
                        // number.
                        MetricVisual visual = ClickableHelper.visualFor(sensorMetric);
                        String reading = sensorMetric.reading;
                        Number colorArgb = visual.colorArgb;
                        long dotColor;
                        // Metrics without a catalog color get the secondary text color for the
                        // dot.
                        if (colorArgb != null) {
                            ColorRef palette = ColorTokens.palette;
                            // Catalog colours arrive as ARGB ints and are converted to a colour
                            // value here.
                            dotColor = ColorTokens.fromArgb(colorArgb.intValue());
                        } else {
                            dotColor = ColorTokens.textSecondary;
                        }
                        // The template receives, in order, the resolved label, the reading with
                        // its unit still attached, and the resolved detail text.
                        Object[] descriptionArgs = new Object[3];
                        String label = ParcelUtil.resolveText(sensorMetric.label, composer4);
                        descriptionArgs[0] = label;
                        descriptionArgs[1] = reading;
                        descriptionArgs[2] = ParcelUtil.resolveText(sensorMetric.detail, composer4);
                        String description = StringResolver.formatString(R.string.device_signal_card_description, descriptionArgs, composer4);
                        Modifier base = Modifier.INSTANCE;
                        // Height is at least 48; the mask 1 leaves the maximum unbounded.
                        Modifier sized = SizeModifier.heightRange(0.0f, 48.0f, 1, base);
                        boolean changedDescription = composer4.changed(description);
                        // A slot that still holds the empty marker has never been written. So the
                        // remembered object is built on first composition as well as when its
                        // inputs change. The same test guards every remembered callback in the
                        // class.
                        Object remembered3 = composer4.rememberedValue();
                        if (changedDescription || remembered3 == empty) {
                            // The formatted description becomes the semantics text of the whole
                            // pill, so the pill is announced as one element.
                            remembered3 = new SemanticsLambda(26, description);
                            composer4.updateRememberedValue(remembered3);
                        }
                        // A radius of 999 makes the clip, the background and the border fully
                        // rounded ends at any pill height.
                        Modifier clipped = BorderStyle.clip(PointerInput.semantics(sized, true, (ValueTransform) remembered3), DimensionFactory.rounded(999.0f));
                        ClickableOptions options = new ClickableOptions(0);
                        // The click handler is rebuilt when the callback or this metric changes,
                        // so every pill calls back with its own metric.
                        boolean changedClick = composer4.changed(function1) | composer4.changedInstance(sensorMetric);
                        Object remembered4 = composer4.rememberedValue();
                        if (changedClick || remembered4 == empty) {
                            remembered4 = new CallbackTask(22, function1, sensorMetric);
                            composer4.updateRememberedValue(remembered4);
                        }
                        // The wrappers nest from the inside out, giving the order: height range,
                        // semantics, clip, clickable, fill, a 1-unit border and finally padding.
                        // The padding therefore insets the dot and texts inside the bordered pill.
                        Modifier chip = PaddingModifier.padding(BackgroundModifiers.border(BackgroundModifiers.background(ClickableHelper.clickable(clipped, false, str15, options, (Callable2) remembered4, 9), ColorTokens.pillFill, DimensionFactory.rounded(999.0f)), 1.0f, ColorTokens.pillBorder, DimensionFactory.rounded(999.0f)), 10.0f, 6.0f);
                        RowLayoutPolicy rowPolicy = RowLayouts.rowPolicy(new RoundedShapeConfig(5.0f, true, new Errors(2)), ShapeTokens.verticalCenter, composer4, 54);
                        // The composer's compound key hash, folded to an int, is written onto the
                        // node below as its key hash.
                        int hashCode = Long.hashCode(composer4.compoundKeyHash);
                        CompositionContext locals = composer4.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer4, chip);
                        ComposeNodeCompanion.instance.getClass();
                        LayoutApplier layoutApplier = ComposerSlots.APPLIER;
                        // Emits one layout node per metric: a new node while the composer is
                        // inserting, otherwise the node already at this position is reused.
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(layoutApplier);
                        } else {
                            composer4.useNode();
                        }
                        // Each property is written to the node only when it differs from the
                        // stored value. The order is measure policy, composition locals, key hash,
                        // then the materialized modifier.
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer4, rowPolicy);
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer4, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer4, keyHash);
                        ComposeRuntimeHelper.applyUpdater(composer4, ComposerSlots.keyHashUpdater);
                        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer4, materialized);
                        // First child: a 6-unit square clipped to a circle and filled with the dot
                        // colour. The fill uses a rectangle shape because the clip already makes
                        // it round.
                        BoxMeasure.box(BackgroundModifiers.background(BorderStyle.clip(SizeModifier.squareSize(base, 6.0f), DimensionFactory.circle), dotColor, BorderStyle.rectangle), composer4, 0);
                        int styleMarker = TextStyleFactory.initMarker;
                        long labelSize = TextStyleFactory.labelSize;
                        TextStyleSpec labelStyle = TextStyleFactory.style(labelSize, FontWeight.l, 1.26f, 0L, 24);
                        long primary = ColorTokens.textPrimary;
                        // The label is drawn at 74% of the primary text colour and the shortened
                        // reading at 58%, so the value is dimmer than its label.
                        long labelColor = ColorUtil.withAlpha(0.74f, primary);
                        TextBlock.text(label, null, labelColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer4, 0, 24576, 114682);
                        // Unit suffixes are stripped so the pill is compact. For example, "12.3
                        // µg/m³" becomes "12.3". Only these three suffixes, each with a leading
                        // space, are removed.
                        String shortReading = NumberParser.replace(NumberParser.replace(NumberParser.replace(reading, " \u00b5g/m\u00b3", ""), " ppm", ""), " idx", "");
                        TextStyleSpec valueStyle = TextStyleFactory.style(labelSize, FontWeight.k, 1.26f, 0L, 8);
                        TextBlock.text(shortReading, null, ColorUtil.withAlpha(0.58f, primary), null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, valueStyle, composer4, 0, 24576, 114682);
                        // Closes the node opened by startReusableNode, so each pass of the loop
                        // opens and closes exactly one node.
                        composer4.endGroup(true);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Variant 4: friendly-name text field row. The change handler captures the holder and
            // the string, and the value 800 is passed to the row.
            case 4:
                SettingsEntry field = (SettingsEntry) this.first;
                SettingsHolder settingsHolder = (SettingsHolder) this.third;
                String str18 = (String) this.second;
                ColumnScopeHolder columnScopeHolder4 = (ColumnScopeHolder) obj;
                Composer composer5 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                columnScopeHolder4.getClass();
                if (composer5.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    ImageVectorRef nameIcon = ParcelUtil.fieldIcon();
                    String nameTitle = StringResolver.stringResource(R.string.li_field_friendly_name, composer5);
                    String nameCopy = StringResolver.stringResource(R.string.li_field_friendly_name_copy, composer5);
                    // The field's text is cast to String and passed to the row together with its
                    // state object.
                    LabelPair labelPair = field.nameField;
                    String currentName = (String) labelPair.text;
                    ThemeConfig themeConfig = labelPair.state;
                    // The change handler captures both the holder and the string, so it is rebuilt
                    // when either changes. The click action below captures only the holder and is
                    // keyed on the holder alone.
                    boolean changedName = composer5.changedInstance(settingsHolder) | composer5.changed(str18);
                    Object remembered5 = composer5.rememberedValue();
                    if (changedName || remembered5 == empty) {
                        remembered5 = new DispatchLambda(26, settingsHolder, str18);
                        composer5.updateRememberedValue(remembered5);
                    }
                    ValueTransform function13 = (ValueTransform) remembered5;
                    boolean changedHolder = composer5.changedInstance(settingsHolder);
                    Object remembered6 = composer5.rememberedValue();
                    if (changedHolder || remembered6 == empty) {
                        remembered6 = new ClickLambda(settingsHolder, 9);
                        composer5.updateRememberedValue(remembered6);
                    }
                    // The row receives both remembered callbacks: the change handler as the value
                    // transform and the click action as the Callable2.
                    BorderBrush.textFieldRow(nameIcon, nameTitle, nameCopy, currentName, themeConfig, function13, (Callable2) remembered6, 800L, null, composer5, 12582912);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Variant 5: one menu item per room type in the category; the click writes the chosen
            // type together with the captured state.
            case 5:
                // The callback and the flag are shared by every item in the category; only the
                // room type differs from row to row.
                RoomCategory category = (RoomCategory) this.first;
                ValueTransform function14 = (ValueTransform) this.second;
                LoadingFlag mutableState3 = (LoadingFlag) this.third;
                ColumnScopeHolder columnScopeHolder5 = (ColumnScopeHolder) obj;
                Composer composer6 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                columnScopeHolder5.getClass();
                if (composer6.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    Iterator it2 = ((List) category.rooms).iterator();
                    while (it2.hasNext()) {
                        RoomType type3 = (RoomType) it2.next();
                        // Each item's content block is remembered under the same fixed key, with a
                        // slot lambda for this room type. The click action bundles the callback,
                        // the type and the flag into a WriteRequest.
                        ComposableBlock block = ComposableLambdaFactory.rememberBlock(-1526705388, new ItemSlotLambda(6, type3), composer6);
                        boolean changedRoom = composer6.changed(function14) | composer6.changedInstance(type3);
                        Object remembered7 = composer6.rememberedValue();
                        if (changedRoom || remembered7 == empty) {
                            remembered7 = new WriteRequest(function14, type3, mutableState3, 17);
                            composer6.updateRememberedValue(remembered7);
                        }
                        ItemRowHelper.menuItem(block, (Callable2) remembered7, null, false, null, null, composer6, 6, 508);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Variant 6: one menu item per category, wired the same way as the room items.
            case 6:
                List categories = (List) this.first;
                ValueTransform function15 = (ValueTransform) this.second;
                LoadingFlag mutableState4 = (LoadingFlag) this.third;
                ColumnScopeHolder columnScopeHolder6 = (ColumnScopeHolder) obj;
                Composer composer7 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                columnScopeHolder6.getClass();
                if (composer7.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    Iterator it3 = categories.iterator();
                    while (it3.hasNext()) {
                        RoomCategory category2 = (RoomCategory) it3.next();
                        // Unlike variant 5, the list comes straight from the first slot, and the
                        // write request carries the chosen category, not a room type.
                        ComposableBlock block2 = ComposableLambdaFactory.rememberBlock(-1516978694, new ItemSlotLambda(7, category2), composer7);
                        boolean changedCategory = composer7.changed(function15) | composer7.changedInstance(category2);
                        Object remembered8 = composer7.rememberedValue();
                        if (changedCategory || remembered8 == empty) {
                            remembered8 = new WriteRequest(function15, category2, mutableState4, 18);
                            composer7.updateRememberedValue(remembered8);
                        }
                        ItemRowHelper.menuItem(block2, (Callable2) remembered8, null, false, null, null, composer7, 6, 508);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                // Variant 8: delegates to the section renderer.
                ComposeBinding entry = (ComposeBinding) this.first;
                AccountRepository homeService = (AccountRepository) this.second;
                Function2 content = (Function2) this.third;
                ColumnScopeHolder animateFadeIn = (ColumnScopeHolder) obj;
                Composer composer8 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                // The scope is only null-checked. The entry, repository and content go to
                // TextSection.section unchanged, with a fixed flags value instead of this branch's
                // flags.
                animateFadeIn.getClass();
                if (composer8.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    Duration duration = AccountRepository.refreshInterval;
                    TextSection.section(entry, homeService, content, composer8, 72);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Variant 10: sync status banner; the action callback is keyed on the coroutine
            // context holder and the service.
            case 10:
                SyncStateHolder syncInfo = (SyncStateHolder) this.first;
                CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) this.second;
                AccountRepository homeService2 = (AccountRepository) this.third;
                ColumnScopeHolder columnScopeHolder7 = (ColumnScopeHolder) obj;
                Composer composer9 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                columnScopeHolder7.getClass();
                if (composer9.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // The holder must be a SyncStateWrapper; any other SyncStateHolder throws
                    // ClassCastException here.
                    SyncStatus status = ((SyncStateWrapper) syncInfo).status;
                    boolean changedSync = composer9.changedInstance(coroutineContextHolder) | composer9.changedInstance(homeService2);
                    Object remembered9 = composer9.rememberedValue();
                    if (changedSync || remembered9 == empty) {
                        // The callback captures the same coroutine holder and repository it is
                        // keyed on, so a new holder or repository gives a new callback.
                        remembered9 = new SyncCallback(coroutineContextHolder, homeService2, 0);
                        composer9.updateRememberedValue(remembered9);
                    }
                    FontFamilyStyler.statusBanner(status, (Callable2) remembered9, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Any variant not listed above renders the error-code menu items.
            default:
                // Variants 0, 1, 2, 7 and 9 also reach this branch, since they have no case of
                // their own, so their slots have to fit this layout.
                ArrayList errorCodes = (ArrayList) this.first;
                ValueTransform function16 = (ValueTransform) this.second;
                LoadingFlag mutableState5 = (LoadingFlag) this.third;
                ColumnScopeHolder columnScopeHolder8 = (ColumnScopeHolder) obj;
                Composer composer10 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                columnScopeHolder8.getClass();
                if (composer10.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Walked by index with the size read once, the same way as the metric list in
                    // variant 3.
                    int errorCount = errorCodes.size();
                    int position = 0;
                    while (position < errorCount) {
                        Object next = errorCodes.get(position);
                        position++;
                        ErrorCodeEntry errorCode = (ErrorCodeEntry) next;
                        // Each code gets a content block built from the code under a fixed key.
                        // Its click action hands the callback, the code and the shared flag to a
                        // WriteRequest.
                        ComposableBlock block3 = ComposableLambdaFactory.rememberBlock(-784428227, new EntryLabelLambda(errorCode, 1), composer10);
                        // Keyed on the callback and the code, so a different code at this position
                        // gets a new action.
                        boolean changedEntry = composer10.changed(function16) | composer10.changed(errorCode);
                        Object remembered10 = composer10.rememberedValue();
                        if (changedEntry || remembered10 == empty) {
                            remembered10 = new WriteRequest(function16, errorCode, mutableState5, 23);
                            composer10.updateRememberedValue(remembered10);
                        }
                        ItemRowHelper.menuItem(block3, (Callable2) remembered10, null, false, null, null, composer10, 6, 508);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Fixes the variant to 4. The holder goes in the third slot and the string in the second,
     * which is the layout case 4 reads.
     */
    public AirQualityCardsRest(SettingsEntry settingsEntry, SettingsHolder settingsHolder, String str) {
        this.variant = 4;
        this.first = settingsEntry;
        this.third = settingsHolder;
        this.second = str;
    }
}
