/*
 * Two-argument composable callable for a room trend. Kind 0 draws only the trend statistics; kind
 * 1 draws a padded column holding a header row, the trend chart and the statistics. The header row
 * shows the room name, a window label from string resources, a spacer and a small trend icon.
 * Layout nodes are created or reused by hand, and each opened node is closed with endGroup(true)
 * in nesting order.
 */
package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;

public final class RoomsTrendCard implements ComposableFunction {
    public final int kind;
    public final RoomTrend model;

    /**
     * Always yields kind 0, the statistics-only form.
     */
    public RoomsTrendCard(RoomTrend model, int index) {
        this.kind = 0;
        this.model = model;
    }

    /**
     * Yields kind 1, the full card.
     */
    public RoomsTrendCard(RoomTrend model) {
        this.kind = 1;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;

        switch (i) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();

                // p2 must be an Integer, but the flags passed on come from updateChangedFlags(1),
                // not from p2.
                int changed = MaskUtil.updateChangedFlags(1);
                MapUtil.trendStats(model, composer, changed);

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();

                // The whole card is offered for skipping when changed's low bits read 2, for
                // example changed = 2.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {

                    Modifier modifierChain = Modifier.INSTANCE;
                    Modifier modifierChainG = ModelAdapter.padding(modifierChain, 12.0F);

                    // The column's policy, local map, key hash and materialized modifier (padding
                    // 12) are gathered before the node opens, because the slot updates below need
                    // them.
                    VerticalPolicy chartStyleBundle = VerticalLayouts.measurePolicy(
                            new RoundedShapeConfig(10.0F, true, new CoroutineErrors(2)),
                            WindowBoundsProvider.StartBias,
                            composer,
                            6
                    );
                    int modelCount = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext extras = composer.currentCompositionLocalMap();
                    Modifier modifierChain2 = ComposedModifiers.materialize(composer, modifierChainG);
                    LayoutApplier layout = ChartStyles.factory;
                    // Creates a node from ChartStyles.factory on first insertion and reuses the
                    // existing one on later passes. The slot updates that follow must run after
                    // this step, while this node is current.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layout);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlot keys = ChartStyles.subtitleStyle;
                    NodeUpdater.updateIfChanged(keys, composer, chartStyleBundle);
                    ComposerSlot valueStyle = ChartStyles.bodyStyle;
                    NodeUpdater.updateIfChanged(valueStyle, composer, extras);
                    Integer colorArgs = modelCount;
                    ComposerSlot chipShape = ChartStyles.accentStyle;
                    NodeUpdater.updateIfChanged(chipShape, composer, colorArgs);

                    ComposerKey copy = ChartStyles.shape;
                    // Runs between the key-hash slot and the modifier slot; the row below does the
                    // same step through NodeUpdates.setKeyHash with the same key.
                    HomeUiHelpers.addSideEffect(composer, copy);

                    ComposerSlot centerFlags = ChartStyles.titleStyle;
                    NodeUpdater.updateIfChanged(centerFlags, composer, modifierChain2);

                    // The row fills the full width; its policy uses a RoundedShapeConfig of 6 with
                    // TopBias.
                    Modifier modifierChain3 = SizeModifier.fillWidth(modifierChain, 1.0F);
                    VerticalBias bias2 = WindowBoundsProvider.TopBias;

                    HorizontalPolicy rowPolicy = ClipShapeFactory.measurePolicy(
                            new RoundedShapeConfig(6.0F, true, new CoroutineErrors(2)), bias2, composer, 54);
                    int valueIndexPairs = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext elapsedChannel = composer.currentCompositionLocalMap();
                    Modifier thresholds = ComposedModifiers.materialize(composer, modifierChain3);
                    // Same create-or-reuse step for the row, with the same layout factory and the
                    // same slots as the column.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layout);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.updateIfChanged(keys, composer, rowPolicy);
                    NodeUpdater.updateIfChanged(valueStyle, composer, elapsedChannel);
                    NodeUpdates.setKeyHash(valueIndexPairs, composer, chipShape, composer, copy);
                    NodeUpdater.updateIfChanged(centerFlags, composer, thresholds);

                    RoomTrend trend = model;
                    String roomName = trend.roomName;

                    int textSizeIndex = TextStyleFactory.stable;

                    TextStyle style1 = TextStyleFactory.style(
                            HomeUiHelpers.sp(13),
                            FontWeight.Bold,
                            1.26f,
                            0L,
                            24
                    );

                    long ctcolor = ColorTokens.onBackground;
                    // The check and the clamp both pass 1.0 through unchanged, so the name gets a
                    // weight of 1 in the row.
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // defaults 110584 includes the softWrap and minLines bits, so the false and 0
                    // passed here become true and 1. overflow 2, maxLines 2, ctcolor and style1
                    // are used as given.
                    ContentSurface.StyledText(
                            roomName, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false),
                            ctcolor, null, 0L, null, null, 0L, null, 0L, 2,
                            false, 2, 0, style1, composer, 0, 24960, 110584
                    );
                    String windowLabel = StringResolver.stringResource(R.string.rooms_trend_card_window, composer);
                    TextStyle style2 = TextStyleFactory.style(
                            TextStyleFactory.labelMediumSize, FontWeight.ExtraBold, 1.26f, 0L, 24
                    );

                    // defaults 131066 leaves only text, color and style as given, so overflow,
                    // softWrap and maxLines fall back to 1, true and Integer.MAX_VALUE.
                    ContentSurface.StyledText(
                            windowLabel, null, ConstantsSource.withAlpha(0.4f, ctcolor), null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, style2, composer, 0,
                            0, 131066
                    );
                    BoxMeasure.spacer(RowScopeHolder.fill(), composer, 0);
                    ImageVector icon = IconRes.trendIcon();
                    long tintColor = ConstantsSource.withAlpha(0.4f, ctcolor);

                    IconKt.Label(icon, null, SizeModifier.size(modifierChain, 14.0F), tintColor, composer, 432, 0);

                    // Closes the row node, so the chart and statistics below become children of
                    // the outer column.
                    composer.endGroup(true);

                    MapUtil.trendChart(
                            trend, SeriesKey.main, null, null, false, true, 84f, null, composer,
                            1794432, 136
                    );

                    MapUtil.trendStats(trend, composer, 0);

                    // Closes the outer column node opened at the start of this branch.
                    composer.endGroup(true);

                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
