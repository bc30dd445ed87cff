package unnamed;

import kotlin.Unit;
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
 * Composable lambda with three captured values; invoke() dispatches on variant to build one of
 * several card bodies, and each branch casts the captured values to the types it expects.
 */
public final class AirQualityCards implements ComposableFunction3 {
    // Selects which composable body invoke() runs; the meaning of the three captured values depends on it.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public AirQualityCards(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Variant 7 body: scrollable column with the trend header, query, series and range pickers,
     * the chart and an explainer line, all read from the first captured state.
     */
    private final Object roomsTrendContent(Object obj, Object obj2, Object obj3) {
        Callable2 function2 = (Callable2) this.first;
        LoadingFlag mutableState = (LoadingFlag) this.second;
        LoadingFlag mutableState2 = (LoadingFlag) this.third;
        ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScopeHolder.getClass();
        // Skips the body when bit 0 of the change flags is clear and the masked value equals 16;
        // otherwise the composer is told to skip its group with V().
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // 20 horizontal padding on both sides, then 32 bottom padding only; the 7 mask leaves
            // start, top and end at their defaults.
            Modifier padded = PaddingModifier.paddingSides(PaddingModifier.paddingAxes(20.0f, 0.0f, 2, MessageRenderer.verticalScroll(SizeModifier.fillWidth(Modifier.INSTANCE, 1.0f), MessageRenderer.rememberScroll(composer), true)), 0.0f, 0.0f, 0.0f, 32.0f, 7);
            ColumnLayoutPolicy policy = ColumnLayouts.columnPolicy(new RoundedShapeConfig(16.0f, true, new Errors(2)), ShapeTokens.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            ComposeNodeCompanion.instance.getClass();
            LayoutApplier layoutApplier = ComposerSlots.APPLIER;
            // The node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and the setters below then update its properties.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutApplier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, keyHash);
            ComposeRuntimeHelper.applyUpdater(composer, ComposerSlots.keyHashUpdater);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
            RoomsTrendUi.TrendDetail((RoomTrendDetailState) mutableState.getValue(), function2, composer, 0);
            TrendQuery query = ((RoomTrendDetailState) mutableState.getValue()).window;
            // Each callback is rebuilt only when one of the two states it closes over changes, or
            // on the first pass when the slot still holds the empty marker.
            boolean changed = composer.changed(mutableState) | composer.changed(mutableState2);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyMarker.EMPTY;
            if (changed || remembered == empty) {
                // The last argument selects which part of the state this updater edits: 0 for the
                // query, 1 for the series and 2 for the range, matching the picker it is passed
                // to.
                remembered = new TrendUpdater(mutableState, mutableState2, 0);
                composer.updateRememberedValue(remembered);
            }
            RoomsTrendUi.WindowSelector(query, (ValueTransform) remembered, composer, 0);
            RoomTrendDetailState value = (RoomTrendDetailState) mutableState.getValue();
            boolean changed2 = composer.changed(mutableState) | composer.changed(mutableState2);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new TrendUpdater(mutableState, mutableState2, 1);
                composer.updateRememberedValue(remembered2);
            }
            RoomsTrendUi.ChannelToggles(value, (ValueTransform) remembered2, composer, 0);
            RoomTrendDetailState value2 = (RoomTrendDetailState) mutableState.getValue();
            boolean changed3 = composer.changed(mutableState) | composer.changed(mutableState2);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == empty) {
                remembered3 = new TrendUpdater(mutableState, mutableState2, 2);
                composer.updateRememberedValue(remembered3);
            }
            RoomsTrendUi.TrendChart(value2, (ValueTransform) remembered3, composer, 0);
            RoomsTrendUi.ScrubHint((RoomTrendDetailState) mutableState.getValue(), composer, 0);
            // The explainer names the metric only when exactly one series is selected; any other
            // selection falls back to the generic multi-series text.
            SeriesKey singleSelection = ((RoomTrendDetailState) mutableState.getValue()).getSingleSelection();
            String str;
            // Both branches open and close a group, so the group structure stays the same whether
            // or not there is a selection.
            if (singleSelection == null) {
                composer.startReplaceableGroup(365089358);
                composer.endGroup(false);
                str = null;
            } else {
                composer.startReplaceableGroup(365089359);
                str = StringResolver.formatString(R.string.rooms_trend_explainer_single, new Object[]{GeometryUtils.localizedLabel(singleSelection.labelKey, composer)}, composer);
                composer.endGroup(false);
            }
            if (str == null) {
                str = KeyedRowHelper.groupString(composer, -1096598033, R.string.rooms_trend_explainer_multi, composer, false);
            } else {
                composer.startReplaceableGroup(-1096602156);
                composer.endGroup(false);
            }
            int marker = TextStyleFactory.initMarker;
            // The 11sp text uses a 1.38 line-height factor and is drawn at 44% alpha of the
            // primary text color below.
            TextStyleSpec style = TextStyleFactory.style(HomeUiHelpers.sp(11), d32.h, 1.38f, 0L, 24);
            TextBlock.text(str, null, ColorUtil.withAlpha(0.44f, ColorTokens.textPrimary), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyMarker empty = ComposerEmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // 2 and 7 here; the others wait in AirQualityCardsRest.
            // Variant 2: haptics and reduce-motion toggles. Each callback is keyed only on the
            // context, and the toggle states supply the checked values.
            case 2:
                Context context = (Context) this.first;
                MutableStateHolder mutableState = (MutableStateHolder) this.second;
                MutableStateHolder mutableState2 = (MutableStateHolder) this.third;
                ColumnScopeHolder columnScopeHolder3 = (ColumnScopeHolder) obj;
                Composer composer3 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                columnScopeHolder3.getClass();
                if (composer3.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    ImageVectorRef icon = ComposeUtils.vibrationIcon;
                    // The icon is built once and cached in a static field; later compositions
                    // reuse the cached vector.
                    if (icon == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Vibration", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int iconMarker = IconDefaults.initMarker;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorUtil.iconColor);
                        ec2 pathBuilder = new ec2(1);
                        pathBuilder.j(0.0f, 15.0f);
                        pathBuilder.g(2.0f);
                        pathBuilder.h(2.0f, 9.0f);
                        pathBuilder.h(0.0f, 9.0f);
                        pathBuilder.o(6.0f);
                        pathBuilder.c();
                        pathBuilder.j(3.0f, 17.0f);
                        pathBuilder.g(2.0f);
                        pathBuilder.h(5.0f, 7.0f);
                        pathBuilder.h(3.0f, 7.0f);
                        pathBuilder.o(10.0f);
                        pathBuilder.c();
                        pathBuilder.j(22.0f, 9.0f);
                        pathBuilder.o(6.0f);
                        pathBuilder.g(2.0f);
                        pathBuilder.h(24.0f, 9.0f);
                        pathBuilder.g(-2.0f);
                        pathBuilder.c();
                        pathBuilder.j(19.0f, 17.0f);
                        pathBuilder.g(2.0f);
                        pathBuilder.h(21.0f, 7.0f);
                        pathBuilder.g(-2.0f);
                        pathBuilder.o(10.0f);
                        pathBuilder.c();
                        ec2 pathBuilder2 = pathBuilder;
                        pathBuilder2.j(16.5f, 3.0f);
                        pathBuilder2.g(-9.0f);
                        pathBuilder2.d(6.67f, 3.0f, 6.0f, 3.67f, 6.0f, 4.5f);
                        pathBuilder.o(15.0f);
                        pathBuilder2.e(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
                        pathBuilder.g(9.0f);
                        pathBuilder2.e(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                        pathBuilder.o(-15.0f);
                        pathBuilder2.e(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                        pathBuilder.c();
                        pathBuilder.j(16.0f, 19.0f);
                        pathBuilder.h(8.0f, 19.0f);
                        pathBuilder.h(8.0f, 5.0f);
                        pathBuilder.g(8.0f);
                        pathBuilder.o(14.0f);
                        pathBuilder.c();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.a, solidColorBrush);
                        ImageVectorRef built = imageVectorBuilder.build();
                        ComposeUtils.vibrationIcon = built;
                        icon = built;
                    }
                    String hapticsTitle = StringResolver.stringResource(R.string.app_experience_haptics_title, composer3);
                    String hapticsSubtitle = StringResolver.stringResource(R.string.app_experience_haptics_subtitle, composer3);
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    boolean changedContext = composer3.changedInstance(context);
                    Object remembered = composer3.rememberedValue();
                    if (changedContext || remembered == empty) {
                        remembered = new SettingsCallback(context, 0);
                        composer3.updateRememberedValue(remembered);
                    }
                    SettingsComponents.toggleRow(icon, hapticsTitle, hapticsSubtitle, booleanValue, (ValueTransform) remembered, composer3, 0);
                    SettingsComponents.rowDivider(0, composer3);
                    ImageVectorRef icon2 = CollectionUtils.walkIcon;
                    // The true flag marks this icon as auto-mirrored, so it flips in right-to-left
                    // layouts.
                    if (icon2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("AutoMirrored.Filled.DirectionsWalk", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int iconMarker2 = IconDefaults.initMarker;
                        SolidColorBrush solidColorBrush2 = new SolidColorBrush(ColorUtil.iconColor);
                        ec2 pathBuilder3 = KeyedRowHelper.startPath(13.5f, 5.5f);
                        pathBuilder3.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder3.l(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder3.l(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder3.l(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder3.c();
                        pathBuilder3.j(9.8f, 8.9f);
                        pathBuilder3.h(7.0f, 23.0f);
                        pathBuilder3.g(2.1f);
                        pathBuilder3.i(1.8f, -8.0f);
                        pathBuilder3.i(2.1f, 2.0f);
                        pathBuilder3.o(6.0f);
                        pathBuilder3.g(2.0f);
                        pathBuilder3.o(-7.5f);
                        pathBuilder3.i(-2.1f, -2.0f);
                        pathBuilder3.i(0.6f, -3.0f);
                        ec2 pathBuilder4 = pathBuilder3;
                        pathBuilder4.d(14.8f, 12.0f, 16.8f, 13.0f, 19.0f, 13.0f);
                        pathBuilder4.o(-2.0f);
                        pathBuilder4.e(-1.9f, 0.0f, -3.5f, -1.0f, -4.3f, -2.4f);
                        pathBuilder3.i(-1.0f, -1.6f);
                        pathBuilder4.e(-0.4f, -0.6f, -1.0f, -1.0f, -1.7f, -1.0f);
                        pathBuilder3.e(-0.3f, 0.0f, -0.5f, 0.1f, -0.8f, 0.1f);
                        pathBuilder3.h(6.0f, 8.3f);
                        pathBuilder3.n(13.0f);
                        pathBuilder3.g(2.0f);
                        pathBuilder3.n(9.6f);
                        pathBuilder3.i(1.8f, -0.7f);
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder3.a, solidColorBrush2);
                        ImageVectorRef built2 = imageVectorBuilder2.build();
                        CollectionUtils.walkIcon = built2;
                        icon2 = built2;
                    }
                    String motionTitle = StringResolver.stringResource(R.string.reduce_motion_title, composer3);
                    String motionCopy = StringResolver.stringResource(R.string.reduce_motion_copy, composer3);
                    boolean booleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                    boolean changedContext2 = composer3.changedInstance(context);
                    Object remembered2 = composer3.rememberedValue();
                    if (changedContext2 || remembered2 == empty) {
                        remembered2 = new SettingsCallback(context, 1);
                        composer3.updateRememberedValue(remembered2);
                    }
                    SettingsComponents.toggleRow(icon2, motionTitle, motionCopy, booleanValue2, (ValueTransform) remembered2, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                return roomsTrendContent(obj, obj2, obj3);
        }
    }
}
