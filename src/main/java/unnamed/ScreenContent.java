/*
 * Composable content that emits one box-layout node and then runs the wrapped content inside it.
 * Both branches follow the same sequence: decide from the change flags whether to execute; build a
 * modifier; start a reusable node, creating or reusing it; update its measure policy, composition
 * locals, key hash and modifier; invoke the child; and end the group. Kind 0 pads a plain modifier
 * with FULL_LAYOUT. Every other kind pads a weight of 1.0 with WEIGHTED_LAYOUT. startReusableNode
 * must stay paired with endGroup(true), with the updates between them.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContent implements ComposableFunction {

    public final int kind;
    public final ComposableFunction content;

    public ScreenContent(int paramInt, ComposableFunction composable) {
        this.kind = paramInt;
        this.content = composable;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (kind) {
            default: {
                Composer composable = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();

                // Passes bit 0 and whether the low two bits differ from 2. For example, changed 2
                // gives (0, false) and changed 3 gives (1, true). When shouldExecute returns
                // false, the whole body is skipped through skipToGroupEnd.
                if (composable.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    float weight = 1.0F;
                    // The weight is the constant 1.0, so this check always passes and no report is
                    // made.
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.report("invalid weight; must be greater than zero");
                    }
                    // The weight is clamped to Float.MAX_VALUE. With 1.0 the clamp has no effect,
                    // and the weighted modifier is then padded by the WEIGHTED_LAYOUT value.
                    Modifier browserInfo = ModifierHelpers.clipWithPadding(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), ScreenStyles.WEIGHTED_LAYOUT);

                    HorizontalBias center = WindowBoundsProvider.StartBias;
                    // Adds a horizontal alignment on StartBias after the padding.
                    Modifier contentDescription = browserInfo.then(new AlignModifier(center));

                    // The box measure policy aligns children at TopStart.
                    MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(WindowBoundsProvider.TopStart, false);

                    // The key hash identifies this call site. It is stored only when the node is
                    // new or the remembered value differs.
                    int keyHash = CompositionKeys.composerHash(composable);
                    CompositionContext nodeActivationAtom = composable.currentCompositionLocalMap();
                    Modifier file = ModifierHelpers.applyDefaultBackgroundGroup(composable, contentDescription);
                    ComposeNodeCompanion.INSTANCE.getClass();

                    LayoutApplier commandPaletteViewModel = ChartStyles.textStyle;
                    composable.startReusableNode();
                    // A fresh node is created through the textStyle applier while inserting;
                    // otherwise the existing node is reused.
                    if (composable.inserting) {
                        composable.createNode(commandPaletteViewModel);
                    } else {
                        composable.useNode();
                    }
                    // Each updateIfChanged call targets its own node slot: measure policy,
                    // composition locals, key hash, then modifier.
                    NodeUpdater.updateIfChanged(ChartStyles.shape, composable, measurePolicy);
                    NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composable, nodeActivationAtom);
                    ComposerSlot symbolTable = ChartStyles.accentStyle;
                    // The hash is written when inserting or when the remembered value no longer
                    // equals it.
                    if (composable.inserting || !UiHelpers.safeEquals(composable.rememberedValue(), keyHash)) {
                        StringBuilders.setKeyHash(keyHash, composable, keyHash, symbolTable);
                    }
                    NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composable, file);
                    // The child runs inside the open node with changed flags of 0, before endGroup
                    // closes the node.
                    this.content.invoke(composable, 0);
                    composable.endGroup(true);
                } else {
                    // Keeps the composer's position consistent when the body is not executed.
                    composable.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 0: {
                Composer composable = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();

                if (composable.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Differs from the default branch only here: FULL_LAYOUT padding on a plain
                    // modifier, with no weight.
                    Modifier browserInfo2 = ModifierHelpers.clipWithPadding(Modifier.INSTANCE, ScreenStyles.FULL_LAYOUT);

                    HorizontalBias center2 = WindowBoundsProvider.StartBias;
                    Modifier contentDescription2 = browserInfo2.then(new AlignModifier(center2));

                    MeasurePolicy measurePolicy2 = BoxMeasure.measurePolicy(WindowBoundsProvider.TopStart, false);

                    int keyHash2 = CompositionKeys.composerHash(composable);
                    CompositionContext nodeActivationAtom2 = composable.currentCompositionLocalMap();
                    Modifier file2 = ModifierHelpers.applyDefaultBackgroundGroup(composable, contentDescription2);
                    ComposeNodeCompanion.INSTANCE.getClass();

                    LayoutApplier commandPaletteViewModel2 = ChartStyles.textStyle;
                    composable.startReusableNode();
                    if (composable.inserting) {
                        composable.createNode(commandPaletteViewModel2);
                    } else {
                        composable.useNode();
                    }
                    NodeUpdater.updateIfChanged(ChartStyles.shape, composable, measurePolicy2);
                    NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composable, nodeActivationAtom2);
                    ComposerSlot symbolTable2 = ChartStyles.accentStyle;
                    if (composable.inserting || !UiHelpers.safeEquals(composable.rememberedValue(), keyHash2)) {
                        StringBuilders.setKeyHash(keyHash2, composable, keyHash2, symbolTable2);
                    }
                    NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composable, file2);
                    this.content.invoke(composable, 0);
                    composable.endGroup(true);
                } else {
                    composable.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
