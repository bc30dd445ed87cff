/*
 * A composable two-argument lambda whose constructor picks one of three renderings, saved in
 * variant. Each constructor stores its arguments in the shared untyped fields, and invoke casts
 * them back to match the variant. Variant 0 delegates to DividerRow.s and variant 2 to
 * SettingsComponents.ToggleRow. Variant 1 composes a column inline: a row with a colored dot and a
 * caption, then a label that falls back to a second string. Every call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.time.Instant;
import kotlin.Unit;

public final class ForecastRowLambda implements Function2 {
    /**
     * Set only by the constructors to 0, 1 or 2. The default branch in invoke handles 2.
     */
    public final int variant;
    public final String label;
    /**
     * source, modifier and detail are typed Object because each constructor stores different kinds
     * of values in them.
     */
    public final Object source;
    public final Object modifier;
    public final Object detail;
    public final boolean enabled;

    /**
     * Variant 0 holds the row item, instant and modifier chain for DividerRow.s. The changed
     * argument is not stored.
     */
    public ForecastRowLambda(ForecastRowItem rowItem, boolean enabled, String label, Instant instant, Modifier modifierChain, int changed) {
        this.variant = 0;
        this.source = rowItem;
        this.enabled = enabled;
        this.label = label;
        this.detail = instant;
        this.modifier = modifierChain;
    }

    /**
     * Variant 2 holds the icon in source, the description in detail and the callback in modifier.
     */
    public ForecastRowLambda(ImageVectorRef icon, String label, String description, boolean enabled, ValueTransform valueTransform, int changed) {
        this.variant = 2;
        this.source = icon;
        this.label = label;
        this.detail = description;
        this.enabled = enabled;
        this.modifier = valueTransform;
    }

    /**
     * Variant 1 holds a fallback label in source, the series key that colors the dot in detail,
     * and the caption text in modifier.
     */
    public ForecastRowLambda(String label, String fallbackLabel, boolean enabled, SeriesKey seriesKey, String caption) {
        this.variant = 1;
        this.label = label;
        this.source = fallbackLabel;
        this.enabled = enabled;
        this.detail = seriesKey;
        this.modifier = caption;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object modifierValue = this.modifier;
        Object detailValue = this.detail;
        Object sourceValue = this.source;
        switch (i) {
            case 0:
                ForecastRowItem rowItem = (ForecastRowItem) sourceValue;
                Instant instant = (Instant) detailValue;
                Modifier modifierChain = (Modifier) modifierValue;
                Composer composer = (Composer) o;
                ((Integer) changed).intValue();
                // The delegate gets fixed flags from updateChangedFlags(9) instead of the caller's
                // flags.
                DividerRow.s(rowItem, this.enabled, this.label, instant, modifierChain, composer, MaskUtil.updateChangedFlags(9));
                return unit;
            case 1:
                String fallbackLabel = (String) sourceValue;
                SeriesKey seriesKey = (SeriesKey) detailValue;
                String caption = (String) modifierValue;
                Composer composer2 = (Composer) o;
                int changedFlags = ((Integer) changed).intValue();
                // The second argument is false only when the low two flag bits are exactly 2; for
                // example, flags 6 give 6 & 3 = 2. Whenever shouldExecute declines, the else
                // branch skips to the group end.
                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier modifier = Modifier.INSTANCE;
                    Modifier paddedModifier = PaddingModifier.G(modifier, 9.0f);
                    // Measure policy for the outer column, built from a 3.0 shape config and
                    // ShapeTokens.s.
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new RoundedShapeConfig(3.0f, true, new Errors(2)), ShapeTokens.s, composer2, 6);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext localMap = composer2.currentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifiers.materialize(composer2, paddedModifier);
                    ComposeNodeCompanion.d.getClass();
                    LayoutApplier layoutApplier = ComposerSlots.APPLIER;
                    composer2.startReusableNode();
                    // While inserting, a new layout node is created; otherwise the existing node
                    // is reused.
                    if (composer2.inserting) {
                        composer2.createNode(layoutApplier);
                    } else {
                        composer2.useNode();
                    }
                    // Setters are applied in a fixed order: measure policy, composition locals,
                    // key hash with its side effect, then modifier. The same slot objects are used
                    // again for the inner row.
                    ComposerSlot slotF = ComposerSlots.SET_MEASURE_POLICY;
                    NodeUpdater.updateIfChanged(slotF, composer2, columnPolicy);
                    ComposerSlot slotE = ComposerSlots.SET_LOCALS;
                    NodeUpdater.updateIfChanged(slotE, composer2, localMap);
                    ComposerSlot slotG = ComposerSlots.SET_KEY_HASH;
                    Integer keyHashBoxed = keyHash;
                    NodeUpdater.updateIfChanged(slotG, composer2, keyHashBoxed);
                    ComposerKey slotH = ComposerSlots.h;
                    ComposeRuntimeHelper.addSideEffect(composer2, slotH);
                    ComposerSlot slotD = ComposerSlots.SET_MODIFIER;
                    NodeUpdater.updateIfChanged(slotD, composer2, materializedModifier);
                    // The inner row is nested inside the column, with its own policy from a 4.0
                    // config and ShapeTokens.q.
                    RowLayoutPolicy rowPolicy = RowLayoutPolicies.a(new RoundedShapeConfig(4.0f, true, new Errors(2)), ShapeTokens.q, composer2, 54);
                    int rowKeyHash = Long.hashCode(composer2.compoundKeyHash);

                    CompositionContext rowLocalMap = composer2.currentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifiers.materialize(composer2, modifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(layoutApplier);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.updateIfChanged(slotF, composer2, rowPolicy);
                    NodeUpdater.updateIfChanged(slotE, composer2, rowLocalMap);
                    // Receives the row's key hash together with the same key-hash and side-effect
                    // slots used for the column.
                    StringBuilders.x(rowKeyHash, composer2, slotG, composer2, slotH);
                    NodeUpdater.updateIfChanged(slotD, composer2, rowModifier);

                    // The dot is a 7.0-size box. ColorUtil.b gets 1.0 when enabled or 0.4 when
                    // disabled, together with the color MapUtil.E derives from the series key.
                    Modifier dotModifier = BackgroundModifiers.m(BorderStyle.u(SizeModifier.i(modifier, 7.0f), DimensionFactory.a), ColorUtil.b(this.enabled ? 1.0f : 0.4f, MapUtil.E(seriesKey)), BorderStyle.n);
                    ShapeBox.a(dotModifier, composer2, 0);

                    int styleValue = TextStyleFactory.m;
                    FontFeatureTextStyle captionStyle = TextStyleFactory.a(HomeUiHelpers.sp(9), FontWeight.l, 1.26f, 0L, 24);
                    // The caption uses 0.6 when enabled and 0.35 when disabled, with
                    // ColorTokens.d.
                    long captionColor = ColorUtil.b(this.enabled ? 0.6f : 0.35f, ColorTokens.d);
                    TextBlock.StyledText(caption, null, captionColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer2, 0, 24960, 110586);
                    // Ends the inner row's group, so the label below goes into the column under
                    // the dot-and-caption row.
                    composer2.endGroup(true);
                    String shownLabel = this.label;
                    // A null label falls back to the source string. For example, a null label with
                    // source "Wind" shows "Wind".
                    if (shownLabel == null) {
                        shownLabel = fallbackLabel;
                    }
                    FontFeatureTextStyle labelStyle = TextStyleFactory.a(HomeUiHelpers.sp(15), FontWeight.k, 1.26f, 0L, 8);
                    TextBlock.StyledText(shownLabel, null, ColorUtil.b(this.enabled ? 1.0f : 0.4f, ColorTokens.d), null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer2, 0, 24576, 114682);
                    // Ends the outer column's group.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                ImageVectorRef icon = (ImageVectorRef) sourceValue;
                String description = (String) detailValue;
                AuthProvider valueTransform = (AuthProvider) modifierValue;
                Composer composer3 = (Composer) o;
                ((Integer) changed).intValue();
                // ToggleRow gets fixed flags from updateChangedFlags(1).
                SettingsComponents.ToggleRow(icon, this.label, description, this.enabled, valueTransform, composer3, MaskUtil.updateChangedFlags(1));
                return unit;
        }
    }
}
