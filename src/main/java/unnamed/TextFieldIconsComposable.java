/*
 * Composes three parts inside one layout node: a leading icon surface, a label row whose content
 * comes from trailingIconTint, and a trailing icon surface. The outer node is sized by padding and
 * styled with colors. Both surfaces share four spring motion specs and differ only in start versus
 * end bias, test tag and icon color. Node creation and the holder, locals, hash and modifier
 * updates follow a fixed sequence, and each startReusableNode is closed by one endGroup(true).
 */
package unnamed;

import kotlin.Unit;

public final class TextFieldIconsComposable implements ComposableFunction {
    public final float padding;
    public final ContentColor colors;
    public final long labelColor;
    public final MemoizedLambda trailingIconTint;
    public final long trailingIconColor;

    /**
     * Values are captured once, and invoke reads them on every recomposition.
     */
    public TextFieldIconsComposable(float padding, ContentColor colors, long labelColor, MemoizedLambda trailingIconTint, long trailingIconColor) {
        this.padding = padding;
        this.colors = colors;
        this.labelColor = labelColor;
        this.trailingIconTint = trailingIconTint;
        this.trailingIconColor = trailingIconColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low two bits of changed decide skipping. Any value other than 2 forces execution,
        // while 2 leaves the choice to shouldExecute; for example, changed 6 has low bits 2 and
        // may skip.
        boolean mustRun = (changed & 3) != 2;
        if (composer.shouldExecute(changed & 1, mustRun)) {
            // Both icon surfaces use these four specs: slow and fast effects feed the alpha parts,
            // and fast spatial and default effects feed the tint parts.
            MotionSpec slowEffects = IconRes.spring(MotionSpeed.SlowEffects, composer);
            MotionSpec fastEffects = IconRes.spring(MotionSpeed.FastEffects, composer);
            MotionSpec fastSpatial = IconRes.spring(MotionSpeed.FastSpatial, composer);
            MotionSpec defaultEffects = IconRes.spring(MotionSpeed.DefaultEffects, composer);
            float padding = this.padding;
            EmptyModifier base = Modifier.INSTANCE;
            // The outer node's modifier is the empty base passed through sizeIn with padding, then
            // styled with colors.
            Modifier modifier = ModifierFactory.withColors(SizeModifier.sizeIn(0.0F, padding, 1, base), this.colors);
            Object rememberedValue = composer.rememberedValue();
            // The IconHolder is created only while this slot is empty, then stored so later
            // recompositions reuse the same instance.
            if (rememberedValue == SlotMarker.EMPTY) {
                rememberedValue = new IconHolder();
                composer.updateRememberedValue(rememberedValue);
            }
            IconHolder holder = (IconHolder) rememberedValue;
            int hash = BooleanUtil.compositeKeyHash(composer);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            LayoutApplier constructor = ComposerSlots.APPLIER;
            composer.startReusableNode();
            // A new node is created while inserting, and otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSlot setHolder = ComposerSlots.SetHolder;
            NodeUpdater.updateIfChanged(setHolder, composer, holder);
            ComposerSlot setCompositionContext = ComposerSlots.SetCompositionContext;
            NodeUpdater.updateIfChanged(setCompositionContext, composer, locals);
            ComposerSlot setHash = ComposerSlots.SetHash;
            // The hash is written only when inserting or when the remembered value differs from
            // the current hash.
            if (composer.inserting || !UiHelpers.safeEquals(composer.rememberedValue(), hash)) {
                StringBuilders.updateHash(hash, composer, hash, setHash);
            }
            ComposerSlot setModifier = ComposerSlots.SetModifier;
            NodeUpdater.updateIfChanged(setModifier, composer, materialized);

            Modifier leadingTag = BooleanUtil.testTag(base, "leadingIcon");
            HorizontalBias start = Alignments.StartBias;
            ChannelLookup.Surface(false, leadingTag, TintStyles.tint(fastSpatial, start).combine(TintStyles.alpha(slowEffects, 2)),
                    TintStyles.tintOf(defaultEffects, start).combine(TintStyles.alphaOf(fastEffects, 2)), null,
                    ComposableLambdaFactory.composableLambda(687705959, new IconContent(this.labelColor, 6), composer), composer, 196656);

            Modifier labelTag = BooleanUtil.testTag(base, "label");
            ContentColor defaultColors = ChipColorDefaults.COLORS;
            Modifier labelModifier = ModifierFactory.padding(8.0F, 0.0F, 2, labelTag);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(MaterialDefaults.INSTANCE, Alignments.CenterVerticalBias, composer, 54);
            int rowHash = BooleanUtil.compositeKeyHash(composer);
            CompositionContext rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, labelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The row node gets rowPolicy through the same slot that received the holder for the
            // outer node.
            NodeUpdater.updateIfChanged(setHolder, composer, rowPolicy);
            NodeUpdater.updateIfChanged(setCompositionContext, composer, rowLocals);
            if (composer.inserting || !UiHelpers.safeEquals(composer.rememberedValue(), rowHash)) {
                StringBuilders.updateHash(rowHash, composer, rowHash, setHash);
            }
            NodeUpdater.updateIfChanged(setModifier, composer, rowModifier);
            Integer zero = 0;
            this.trailingIconTint.invoke(composer, zero);
            // Closes the label row node. The second endGroup below closes the outer node.
            composer.endGroup(true);

            Modifier trailingTag = BooleanUtil.testTag(base, "trailingIcon");
            HorizontalBias end = Alignments.EndBias;
            ChannelLookup.Surface(false, trailingTag, TintStyles.tint(fastSpatial, end).combine(TintStyles.alpha(slowEffects, 2)),
                    TintStyles.tintOf(defaultEffects, end).combine(TintStyles.alphaOf(fastEffects, 2)), null,
                    ComposableLambdaFactory.composableLambda(1905252304, new IconContent(this.trailingIconColor, 7), composer), composer, 196656);
            composer.endGroup(true);
        } else {
            // A skipped recomposition leaves the existing group as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
