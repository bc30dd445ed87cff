/*
 * A composable two-argument lambda with two renderings, chosen by constructor. Variant 0 remembers
 * a ForecastCardLambda built from its fields and hands it to ComposableLambdaFactory.m. Variant 1
 * composes a column: a header with the label and formatted time, one row per forecast factor, a
 * clickable text that flips the selected state, and an optional name line. The selected state
 * decides both which factors are listed and which toggle string is shown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.caldevik.app.R;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;

public final class ParityForecastLambda implements Function2 {
    public final int variant;
    public final String label;
    public final Object source;
    /**
     * Variant 1 keeps the formatter here and the forecast model in extra. Variant 0 keeps a
     * forecast snapshot here and a boolean state in extra.
     */
    public final Object formatter;
    public final Object extra;
    public final Object item;
    /**
     * Variant 1 reads this state to choose between all factors and the day entry's list, and
     * passes it to the toggle action.
     */
    public final BooleanState selected;

    public ParityForecastLambda(String label, Instant source, DateTimeFormatter formatter, AirWindowForecastModel extra, HomeDayEntry item, BooleanState selected) {
        this.variant = 1;
        this.label = label;
        this.source = source;
        this.formatter = formatter;
        this.extra = extra;
        this.item = item;
        this.selected = selected;
    }

    public ParityForecastLambda(ForecastSource source, ForecastSnapshot formatter, String label, BooleanState selected, BooleanState extra, ItemState item) {
        this.variant = 0;
        this.source = source;
        this.formatter = formatter;
        this.label = label;
        this.selected = selected;
        this.extra = extra;
        this.item = item;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptySlot emptySlot = ComposerEmptyMarker.EMPTY;
        boolean z = false;
        Object itemValue = this.item;
        Object extraValue = this.extra;
        Object formatterValue = this.formatter;
        Object sourceValue = this.source;
        switch (i) {
            case 0:
                ForecastSource forecastSource = (ForecastSource) sourceValue;
                ForecastSnapshot forecastSnapshot = (ForecastSnapshot) formatterValue;
                BooleanState booleanState = (BooleanState) extraValue;
                ItemState itemState = (ItemState) itemValue;
                Composer composer = (Composer) o;
                int changedFlags = ((Integer) changed).intValue();
                // The low two flag bits equal to 2 make the second argument false. When
                // shouldExecute declines, the group is skipped.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : z)) {
                    // The non-short-circuit | makes every change check run on each pass, so the
                    // composer sees the same number of calls whatever an earlier check returned.
                    boolean instancesChanged = composer.changedInstance(forecastSource) | composer.changedInstance(forecastSnapshot);
                    String labelText = this.label;
                    boolean anyChanged = instancesChanged | composer.changed(labelText);
                    Object remembered = composer.rememberedValue();
                    // The card lambda is rebuilt only when the source or snapshot instance or the
                    // label changed, or when the slot still holds the EMPTY marker. selected,
                    // extra and item are not compared.
                    if (anyChanged || remembered == emptySlot) {
                        ForecastCardLambda forecastCardLambda = new ForecastCardLambda(forecastSource, forecastSnapshot, labelText, this.selected, booleanState, itemState);
                        composer.updateRememberedValue(forecastCardLambda);
                        remembered = forecastCardLambda;
                    }
                    ComposableLambdaFactory.m((Callable2) remembered, null, false, null, null, null, MessageRenderer.k, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Instant instant = (Instant) sourceValue;
                DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) formatterValue;
                AirWindowForecastModel airWindowForecastModel = (AirWindowForecastModel) extraValue;
                HomeDayEntry homeDayEntry = (HomeDayEntry) itemValue;
                Composer composer2 = (Composer) o;
                int changedFlags2 = ((Integer) changed).intValue();
                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    Modifier modifier = Modifier.INSTANCE;
                    // A 1.0 size modifier with 13.0 padding on top of it.
                    Modifier paddedModifier = PaddingModifier.G(SizeModifier.d(modifier, 1.0f), 13.0f);
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new RoundedShapeConfig(9.0f, true, new Errors(2)), ShapeTokens.s, composer2, 6);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext localMap = composer2.currentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifiers.materialize(composer2, paddedModifier);
                    ComposeNodeCompanion.d.getClass();
                    LayoutApplier layoutApplier = ComposerSlots.APPLIER;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(layoutApplier);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer2, columnPolicy);
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer2, localMap);
                    ComposerSlot composerSlot = ComposerSlots.SET_KEY_HASH;
                    Integer keyHashBoxed = keyHash;
                    NodeUpdater.updateIfChanged(composerSlot, composer2, keyHashBoxed);
                    ComposerKey composerKey = ComposerSlots.h;
                    ComposeRuntimeHelper.addSideEffect(composer2, composerKey);
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer2, materializedModifier);
                    String formattedTime;
                    // When there is no instant or the formatter returns null, an em dash stands in
                    // for the time in the header.
                    if (instant == null || (formattedTime = dateTimeFormatter.format(instant)) == null) {
                        formattedTime = "—";
                    }
                    TextBlock.StyledText(StringBuilders.o(this.label, " · ", formattedTime), null, ColorTokens.e, null, HomeUiHelpers.sp(11), FontWeight.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    // A fixed-key group around the loop keeps the varying number of factor rows in
                    // a group of their own.
                    composer2.startReplaceableGroup(381670644);
                    BooleanState booleanState2 = this.selected;
                    // When selected is true, every factor in the model is drawn. Otherwise only
                    // the list CollectionUtils.M builds from this day entry is drawn. Each row
                    // gets the instant and the model's zone id.
                    for (Iterator iterator = (((Boolean) booleanState2.getValue()).booleanValue() ? airWindowForecastModel.factors : CollectionUtils.M(homeDayEntry)).iterator(); iterator.hasNext();) {
                        HomeDayEntry factor = (HomeDayEntry) iterator.next();
                        ImageComposable.h(factor, instant, airWindowForecastModel.zoneId, composer2, 8);
                    }
                    composer2.endGroup(false);
                    // Shows parity_forecast_show_selected while selected is true and
                    // parity_forecast_show_all otherwise.
                    String toggleText = StringResolver.stringResource(((Boolean) booleanState2.getValue()).booleanValue() ? R.string.parity_forecast_show_selected : R.string.parity_forecast_show_all, composer2);
                    long toggleColor = ColorTokens.p;
                    long toggleSize = HomeUiHelpers.sp(11);
                    boolean selectedChanged = composer2.changed(booleanState2);
                    Object toggleAction = composer2.rememberedValue();
                    // The click action wrapping the selected state is created on first composition
                    // and again only when the state object changes.
                    if (selectedChanged || toggleAction == emptySlot) {
                        StateToggleLambda toggleStateAction = new StateToggleLambda(booleanState2, 24);
                        composer2.updateRememberedValue(toggleStateAction);
                        toggleAction = toggleStateAction;
                    }
                    // Makes the toggle text clickable, with padding built from 0.0 and 12.0.
                    TextBlock.StyledText(toggleText, PaddingModifier.I(0.0f, 12.0f, 1, ClickableHelper.g(modifier, false, null, null, (Callable2) toggleAction, 15)), toggleColor, null, toggleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262120);
                    String rawName = homeDayEntry.name;
                    // Two group keys for the null and non-null cases let the composer tell the
                    // branches apart. The null branch draws nothing.
                    if (rawName == null) {
                        composer2.startReplaceableGroup(-1052751300);
                    } else {
                        composer2.startReplaceableGroup(-1052751299);
                        // Underscores become spaces; for example, "HIGH_TIDE" shows as "HIGH
                        // TIDE".
                        String readableName = rawName.replace('_', ' ');
                        TextBlock.StyledText(readableName, null, ColorTokens.f, null, HomeUiHelpers.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    }
                    composer2.endGroup(false);
                    // Closes the column's group.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
