/*
 * Draws a room summary card using the compose runtime's node calls directly. invoke takes the
 * Composer and the changed mask. It either skips to the group end or emits a padded column holding
 * a header row, the room name, a chart or placeholder, an optional score and a footer row. Every
 * node follows the same sequence: start it, create or reuse it, update its measure policy, locals,
 * key hash and modifier, then close it with endGroup(true).
 */
package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;

import java.util.Locale;

public final class RoomSummaryContent  implements ComposableFunction {
    public final RoomItem room;
    public final RoomChart chart;
    public final RoomSummary summary;
    public final String title;
    public final long roomId;
    public final String subtitle;
    public final String footer;

    public RoomSummaryContent(RoomItem room, RoomChart chart, RoomSummary summary, String title, long roomId, String subtitle, String footer) {
        super();
        this.room = room;
        this.chart = chart;
        this.summary = summary;
        this.title = title;
        this.roomId = roomId;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object val, Object arg1) {
        RoomSummary summary = this.summary;
        // score is read before the skip check and decides both the score group and the footer's
        // top padding.
        Number score = summary.score;
        Composer composer = (Composer)val;
        int changed = (Integer)arg1;
        // changed 2 gives the arguments 0 and false; changed 3 gives 1 and true, because 3 & 3 is
        // 3. A false result goes straight to skipToGroupEnd and emits nothing new.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = Modifier.INSTANCE;
            Modifier bd = CameraUpdateFactory.padding(modifier, 12.0F);
            // The measure policy, key hash, locals and materialized modifier are computed before
            // startNode and written into the node right after it.
            CompositionLocalBundle df = CompositionLocalProvider.measurePolicy(MaterialDefaults.COLUMN_ARRANGEMENT, StartBias.COLUMN_ALIGN, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier bd1 = ComposedModifiers.materialize(composer, bd);
            ComposeNodeCompanion.INSTANCE.getClass();
            LayoutApplier b1 = ChartStyles.textStyle;
            composer.startNode();
            // On first composition a node is created with b1 as its factory; on recomposition the
            // existing node is reused. The same b1 serves every node in this card.
            if (composer.inserting) {
                composer.createNode(b1);
            } else {
                composer.useNode();
            }
            // These four setters are fetched once here and reused, in this order, by every later
            // node.
            ComposerSlot setMeasurePolicy = ChartStyles.SET_MEASURE_POLICY;
            NodeUpdater.updateIfChanged(setMeasurePolicy, composer, df);
            ComposerSlot setLocals = ChartStyles.SET_LOCALS;
            NodeUpdater.updateIfChanged(setLocals, composer, locals);
            Integer hashValue = keyHash;
            ComposerSlot setKeyHash = ChartStyles.SET_KEY_HASH;
            NodeUpdater.updateIfChanged(setKeyHash, composer, hashValue);
            ComposerKey applyKeyHash = ChartStyles.APPLY_KEY_HASH;
            // Here the key hash is applied as a separate side effect; later nodes do both steps in
            // one applyKeyHash call.
            HomeUiHelpers.addSideEffect(composer, applyKeyHash);
            ComposerSlot setModifier = ChartStyles.SET_MODIFIER;
            NodeUpdater.updateIfChanged(setModifier, composer, bd1);
            Modifier rowFill = SizeModifier.fillWidth(modifier, 1.0F);
            MeasurePolicy rowPolicy = ClipShapeFactory.create(MaterialDefaults.ROW_ARRANGEMENT, StartBias.ROW_ALIGN, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocals = composer.currentCompositionLocalMap();
            Modifier Modifier = ComposedModifiers.materialize(composer, rowFill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(b1);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.updateIfChanged(setLocals, composer, rowLocals);
            KeyedRowHelper.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.updateIfChanged(setModifier, composer, Modifier);
            Locale l = Locale.ROOT;
            // Locale.ROOT keeps upper-casing independent of the device language, so letters such
            // as i do not change with the locale.
            String upper = this.title.toUpperCase(l);
            upper.getClass();
            int baseStyle = TextStyleCatalog.BASE_STYLE_ID;
            long labelSize = TextStyleCatalog.LABEL_SIZE;
            FontWeight labelWeight = FontWeight.LABEL;
            long labelSpacing = TextStyleCatalog.LABEL_SPACING;
            TextStyle text_style = TextStyleCatalog.textStyle(labelSize, labelWeight, 1.26F, labelSpacing, 16);
            long contentColor = ColorTokens.CONTENT;
            // The title label is drawn at 52% alpha of the content color.
            ContentSurface.StyledText(upper, null, ColorUtil.withAlpha(0.52F, contentColor), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, text_style, composer, 0, 0, 131066);
            // A circle of size 8 whose background takes roomId as its color; the same long is
            // later passed to the chart and the subtitle.
            Modifier bd5 = BorderStyle.clip(SizeModifier.size(modifier, 8.0F), DimensionFactory.CIRCLE);
            ShapeSpec rectangle = BorderStyle.RECTANGLE;
            long roomId = this.roomId;
            BoxMeasure.spacer(BackgroundModifiers.background(bd5, roomId, rectangle), composer, 0);
            // Closes the header row node.
            composer.endGroup(true);
            String c = this.room.name;
            TextStyle text_style2 = TextStyleCatalog.textStyle(HomeUiHelpers.sp(23), FontWeight.HEADLINE, 1.26F, 0L, 8);
            // The room name uses a 23sp headline style at full content color.
            ContentSurface.StyledText(c, CameraUpdateFactory.paddingWithDefaults(modifier, 0.0F, 7.0F, 0.0F, 8.0F, 5), contentColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, text_style2, composer, 48, 24960, 110584);
            RoomChart chart = this.chart;
            // A chart needs at least two points; with one point or none, the placeholder text is
            // shown instead.
            if (chart.data.points.size() >= 2) {
                // Each branch has its own replaceable-group key, so the composer keeps their slots
                // apart when the branch flips.
                composer.startReplaceableGroup(204789051);
                Modifier bd9 = BackgroundModifiers.background(BorderStyle.clip(SizeModifier.height(SizeModifier.fillWidth(modifier, 1.0F), 32.0F), DimensionFactory.rounded(12.0F)), ColorUtil.withAlpha(0.06F, ColorUtil.OVERLAY), rectangle);
                MeasurePolicy measurePolicy6 = BoxMeasure.boxPolicy(StartBias.CHART_ALIGN, false);
                int hashCode12 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext i12 = composer.currentCompositionLocalMap();
                Modifier bd10 = ComposedModifiers.materialize(composer, bd9);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(b1);
                } else {
                    composer.useNode();
                }
                NodeUpdater.updateIfChanged(setMeasurePolicy, composer, measurePolicy6);
                NodeUpdater.updateIfChanged(setLocals, composer, i12);
                KeyedRowHelper.applyKeyHash(hashCode12, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.updateIfChanged(setModifier, composer, bd10);
                // The chart is drawn from the points inside a 32-high rounded box on a 6% overlay
                // tint; the chart itself is 24 high and inset by padding.
                LayoutNodes.drawChart(chart.data.points, roomId, SizeModifier.height(CameraUpdateFactory.paddingSymmetric(modifier, 3.0F, 4.0F), 24.0F), 1.0F, composer, 3456, 48);
                // The node closes with endGroup(true) and the replaceable group with
                // endGroup(false).
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(205268528);
                Modifier bd9 = SizeModifier.height(SizeModifier.fillWidth(modifier, 1.0F), 32.0F);
                long overlay = ColorUtil.OVERLAY;
                // The placeholder box has a 3% overlay fill and a 1-wide 5% overlay border, both
                // rounded by 12.
                Modifier bd11 = BackgroundModifiers.border(BackgroundModifiers.background(bd9, ColorUtil.withAlpha(0.03F, overlay), DimensionFactory.rounded(12.0F)), 1.0F, ColorUtil.withAlpha(0.05F, overlay), DimensionFactory.rounded(12.0F));
                MeasurePolicy measurePolicy9 = BoxMeasure.boxPolicy(StartBias.PLACEHOLDER_ALIGN, false);
                int hashCode13 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext i13 = composer.currentCompositionLocalMap();
                Modifier bd12 = ComposedModifiers.materialize(composer, bd11);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(b1);
                } else {
                    composer.useNode();
                }
                NodeUpdater.updateIfChanged(setMeasurePolicy, composer, measurePolicy9);
                NodeUpdater.updateIfChanged(setLocals, composer, i13);
                KeyedRowHelper.applyKeyHash(hashCode13, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.updateIfChanged(setModifier, composer, bd12);
                // The text comes from the rooms_no_24h_data string resource, in 8sp at 32% alpha.
                String str_res = StringResolver.stringResource(R.string.rooms_no_24h_data, composer);
                TextStyle text_style3 = TextStyleCatalog.textStyle(HomeUiHelpers.sp(8), labelWeight, 1.26F, labelSpacing, 16);
                ContentSurface.StyledText(str_res, null, ColorUtil.withAlpha(0.32F, contentColor), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, text_style3, composer, 0, 0, 131066);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            if (score == null) {
                // An empty group still stands in for the missing score, so the slot layout matches
                // the other branch.
                composer.startReplaceableGroup(206152244);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(206152245);
                float scoreValue = score.floatValue();
                Integer level = summary.level;
                // The score uses the content color when level is 3 or more, and a fixed color
                // otherwise; for example, level 2 or null picks the fixed color.
                LayoutNodes.drawScore(scoreValue, level != null && level.intValue() >= 3 ? contentColor : ColorTokensHolder.color(4278587659L), CameraUpdateFactory.paddingWithDefaults(modifier, 0.0F, 9.0F, 0.0F, 0.0F, 13), null, null, null, composer, 384, 56);
                composer.endGroup(false);
            }
            // The footer's top padding is 3 below a score and 9 without one.
            Modifier bd6 = CameraUpdateFactory.paddingWithDefaults(SizeModifier.fillWidth(modifier, 1.0F), 0.0F, score != null ? 3.0F : 9.0F, 0.0F, 0.0F, 13);
            // The footer row spaces its items 5 apart.
            MeasurePolicy footerPolicy = ClipShapeFactory.create(new SpacedArrangement(5.0F, true, new ArrangementAnchor(2)), StartBias.FOOTER_ALIGN, composer, 54);
            int hashCode14 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext i14 = composer.currentCompositionLocalMap();
            Modifier bd13 = ComposedModifiers.materialize(composer, bd6);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(b1);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setMeasurePolicy, composer, footerPolicy);
            NodeUpdater.updateIfChanged(setLocals, composer, i14);
            KeyedRowHelper.applyKeyHash(hashCode14, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.updateIfChanged(setModifier, composer, bd13);
            TextStyle text_style4 = TextStyleCatalog.textStyle(HomeUiHelpers.sp(10.5), labelWeight, 1.26F, 0L, 24);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The weight 1.0 passes both the positive check and the Float.MAX_VALUE clamp
            // unchanged.
            WeightModifier weight = new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false);
            // The subtitle gets the weight and takes roomId as its color argument.
            ContentSurface.StyledText(this.subtitle, weight, roomId, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, text_style4, composer, 0, 24960, 110584);
            // A filler spacer sits between the subtitle and the footer text.
            BoxMeasure.spacer(RowScopeHolder.filler(), composer, 0);
            TextStyle text_style5 = TextStyleCatalog.textStyle(TextStyleCatalog.FOOTER_SIZE, labelWeight, 1.26F, labelSpacing, 16);
            long footerColor = ColorUtil.withAlpha(0.42F, contentColor);
            // The footer text is drawn at 42% alpha.
            ContentSurface.StyledText(this.footer, null, footerColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, text_style5, composer, 0, 24576, 114682);
            // Closes the footer row, then the outer column, matching the two startNode calls still
            // open.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
