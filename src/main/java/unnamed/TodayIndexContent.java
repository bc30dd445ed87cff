/*
 * Function invoked with a Composer and an Integer. Variants 0 and 1 pass the stored list to
 * SectionComposables.ItemRows or ItemColumn; any other variant, including the 2 set by the
 * one-argument constructor, draws a scale inline. The scale is a padded column holding a row of
 * "0" and "100" labels, a full-width bar filled with a gradient made from the list's colors, and a
 * row of two upper-cased reference labels. Each layout node is started, created or reused, updated
 * through the shared ChartStyles setters and closed with endGroup, so the start and end calls must
 * stay balanced.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class TodayIndexContent implements Function2 {
    public final int variant;
    public final ArrayList items;

    /**
     * Always variant 2, which means the inline scale.
     */
    public TodayIndexContent(ArrayList arrayList) {
        this.variant = 2;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.items;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionComposables.ItemRows(arrayList, composer, MaskUtil.updateChangedFlags(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionComposables.ItemColumn(arrayList, composer2, MaskUtil.updateChangedFlags(1));
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                // Unboxing throws on a null Integer. The second argument of shouldExecute is true
                // unless the low two bits equal 2; for example, flags 2 give (0, false) and flags
                // 3 give (1, true). When it returns false, the whole group is skipped.
                int flags = (Integer) obj2;
                if (composer3.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier modifier = Modifier.INSTANCE;
                    // The outer column is padded by 16, and its measure policy comes from
                    // RoundedShapeConfig(9, true, ...) with the column alignment.
                    Modifier padded = PaddingModifier.G(modifier, 16.0f);
                    MeasurePolicy columnPolicy = ColumnPolicies.create(new RoundedShapeConfig(9.0f, true, new CoroutineErrors(2)), AlignmentDefaults.columnAlign, composer3, 6);
                    int hash = Long.hashCode(composer3.compoundKeyHash);
                    CompositionContext locals = composer3.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifiers.materialize(composer3, padded);
                    LayoutApplier nodeFactory = ChartStyles.textStyle;
                    // Node setup order: start the node, create it while inserting or reuse it
                    // otherwise, then set the measure policy, the locals, the composite hash and
                    // the modifier. The two rows below repeat this sequence.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSlot setPolicy = ChartStyles.setPolicy;
                    NodeUpdater.updateIfChanged(setPolicy, composer3, columnPolicy);
                    ComposerSlot setLocals = ChartStyles.setLocals;
                    NodeUpdater.updateIfChanged(setLocals, composer3, locals);
                    ComposerSlot setHash = ChartStyles.setCompositeHash;
                    NodeUpdater.updateIfChanged(setHash, composer3, Integer.valueOf(hash));
                    ComposerKey applyHash = ChartStyles.applyHash;
                    HomeUiHelpers.apply(composer3, applyHash);
                    ComposerSlot setModifier = ChartStyles.setModifier;
                    NodeUpdater.updateIfChanged(setModifier, composer3, columnModifier);

                    // scale end labels
                    Modifier scaleRow = SizeModifier.widthFraction(modifier, 1.0f);
                    // Both rows share this alignment and arrangement.
                    String rowAlign = AlignmentDefaults.rowAlign;
                    String rowArrangement = Arrangements.rowDefault;
                    RowPolicy rowPolicy = RowPolicies.create(rowArrangement, rowAlign, composer3, 6);
                    int hash2 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionContext locals2 = composer3.currentCompositionLocalMap();
                    Modifier scaleModifier = ComposedModifiers.materialize(composer3, scaleRow);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.updateIfChanged(setPolicy, composer3, rowPolicy);
                    NodeUpdater.updateIfChanged(setLocals, composer3, locals2);
                    // Receives the same setHash and applyHash that the column used in two separate
                    // steps.
                    StringBuilders.updateCompositeHash(hash2, composer3, setHash, composer3, applyHash);
                    NodeUpdater.updateIfChanged(setModifier, composer3, scaleModifier);
                    long colorLightGrey = AppColors.colorLightGrey;
                    // Scale labels use light grey at 0.55 alpha, size 15 sp and weight k.
                    long scaleColor = ConstantsSource.withAlpha(0.55f, colorLightGrey);
                    long scaleSize = HomeUiHelpers.sp(15);
                    FontWeight scaleWeight = FontWeight.k;
                    // The scale's end values are fixed strings; they are not derived from the
                    // items.
                    ContentSurface.StyledText("0", null, scaleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyleFactory.create(scaleSize, scaleWeight, 0.0f, 0L, 12), composer3, 6, 0, 131066);
                    ContentSurface.StyledText("100", null, ConstantsSource.withAlpha(0.55f, colorLightGrey), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyleFactory.create(HomeUiHelpers.sp(15), scaleWeight, 0.0f, 0L, 12), composer3, 6, 0, 131066);
                    // Closes the scale row, while the outer column stays open.
                    composer3.endGroup(true);

                    // gradient bar filled with the item colors
                    Modifier barModifier = BorderStyle.withShape(SizeModifier.height(SizeModifier.widthFraction(modifier, 1.0f), 11.0f), ShapePresets.DEFAULT);
                    // Every item must be a ColorUtil, or the array store fails. The gradient uses
                    // the colors in list order.
                    ColorUtil[] colors = (ColorUtil[]) arrayList.toArray(new ColorUtil[0]);
                    // The bar spans the full width at height 11 with the default shape.
                    // Arrays.copyOf gives the gradient its own copy of the colors array.
                    BlockView.draw(Event.fill(barModifier, BrushFactory.gradient(Arrays.copyOf(colors, colors.length), 0.0f, 0.0f, 14), null, 6), composer3, 0);

                    // reference labels under the bar
                    Modifier labelRow = SizeModifier.widthFraction(modifier, 1.0f);
                    // The label row is built the same way as the scale row and uses the same
                    // arrangement and alignment.
                    RowPolicy labelPolicy = RowPolicies.create(rowArrangement, rowAlign, composer3, 6);
                    int hash3 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionContext locals3 = composer3.currentCompositionLocalMap();
                    Modifier labelModifier = ComposedModifiers.materialize(composer3, labelRow);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.updateIfChanged(setPolicy, composer3, labelPolicy);
                    NodeUpdater.updateIfChanged(setLocals, composer3, locals3);
                    StringBuilders.updateCompositeHash(hash3, composer3, setHash, composer3, applyHash);
                    NodeUpdater.updateIfChanged(setModifier, composer3, labelModifier);
                    // Both labels come from string resources and are upper-cased with Locale.ROOT,
                    // so the result doesn't depend on the device's locale rules.
                    String cleanest = LogUtil.stringRes(R.string.today_index_reference_cleanest, composer3);
                    Locale locale = Locale.ROOT;
                    String upperCase = cleanest.toUpperCase(locale);
                    // Reference labels are smaller and fainter than the scale: 0.4 alpha, size 9
                    // sp, weight l and the default letter spacing.
                    long labelColor = ConstantsSource.withAlpha(0.4f, colorLightGrey);
                    long labelSize = HomeUiHelpers.sp(9);
                    FontWeight labelWeight = FontWeight.l;
                    long labelSpacing = TextStyleFactory.defaultSpacing;
                    ContentSurface.StyledText(upperCase, null, labelColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyleFactory.create(labelSize, labelWeight, 0.0f, labelSpacing, 20), composer3, 0, 0, 131066);
                    String upperCase2 = LogUtil.stringRes(R.string.today_index_reference_hazardous, composer3).toUpperCase(locale);
                    ContentSurface.StyledText(upperCase2, null, ConstantsSource.withAlpha(0.4f, colorLightGrey), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyleFactory.create(HomeUiHelpers.sp(9), labelWeight, 0.0f, labelSpacing, 20), composer3, 0, 0, 131066);
                    // The first endGroup closes the label row and the second closes the outer
                    // column.
                    composer3.endGroup(true);
                    composer3.endGroup(true);
                } else {
                    // When skipped, the previous output of this group is kept unchanged.
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    public TodayIndexContent(ArrayList arrayList, int i, int i2) {
        this.variant = i2;
        this.items = arrayList;
    }
}
