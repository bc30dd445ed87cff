/*
 * Draws a spectrum bar between a low label and a high label inside a single layout node. The node
 * uses a rounded shape with an 8-unit corner, a height range of 0 to 26 and horizontal padding of
 * 8. Inside it the code emits the low label, a weighted bar 13 high drawn by a remembered
 * SpectrumBarDrawer, and the high label. The drawer is rebuilt only when the air-score list, the
 * StateValue or the long changed, or when nothing has been remembered yet.
 */
package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;

import java.util.List;

/**
 * The constructor fixes kind. kind 0 draws the spectrum bar, kind 1 calls formatAirAge and kind 2
 * calls renderNode.
 * Here is kind 0 (created by no file); kinds 1 and 2 are in SpectrumComposableRest.
 */
public final class SpectrumComposable implements ComposableFunction {

    public final int kind;

    public final Object firstArg;

    public final Object secondArg;
    public final long numericArg;

    /**
     * This constructor always sets kind to 0. firstArg holds the air-score list, secondArg the
     * StateValue, and numericArg the long.
     */
    public SpectrumComposable(long sc, StateValue stateValue, List airScore) {
        this.kind = 0;
        this.firstArg = airScore;
        this.secondArg = stateValue;
        this.numericArg = sc;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        // The switch has only a default branch, so every kind takes the same path.
        switch (kind) {
            default: {
                Composer composable2 = (Composer) composerArg;
                int changed = (Integer) changedArg;

                if (composable2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    List airScore = (List) this.firstArg;
                    StateValue stateValue = (StateValue) this.secondArg;

                    Modifier heightModifier = SizeModifier.heightIn(0.0F, 26.0F, 1, ModifierHelpers.paddingHorizontalVerticalDefault(8.0F, 0.0F, 2, Modifier.INSTANCE));

                    ClipShape roundedShape = ClipShapeFactory.create(new RoundedShapeConfig(8.0F, true, new Errors(2)),
                            WindowBoundsProvider.CenterVerticalBias, composable2, 0x36);
                    // Long.hashCode XORs the upper and lower 32 bits. For example, a compound key
                    // of 0x100000002 gives 3.
                    int keyHash = Long.hashCode(composable2.compoundKeyHash);

                    CompositionContext localMap = composable2.currentCompositionLocalMap();
                    Modifier depth = ModifierHelpers.applyDefaultBackgroundGroup(composable2, heightModifier);
                    ComposeNodeCompanion.INSTANCE.getClass();

                    LayoutApplier state = ChartStyles.textStyle;
                    // Opens the node that endGroup(true) closes at the end of this branch. The
                    // shape, locals, key hash, side effect and modifier are applied to it in that
                    // order.
                    composable2.startReusableNode();
                    if (composable2.inserting) {
                        composable2.createNode(state);
                    } else {
                        composable2.useNode();
                    }
                    NodeUpdater.updateIfChanged(ChartStyles.shape, composable2, roundedShape);
                    NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composable2, localMap);
                    // Unlike ScreenContent, the key hash is passed to updateIfChanged on every
                    // pass, with no remembered-value check.
                    NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composable2, keyHash);
                    HomeUiHelpers.addSideEffect(composable2, ChartStyles.subtitleStyle);
                    NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composable2, depth);

                    TextLabels.label(BootstrapStrings.stringResource(R.string.air_spectrum_low, composable2), composable2, 0);

                    Modifier horizontalModifier = SizeModifier.height(new WeightModifier(1.0F, true), 13.0F);

                    // The non-short-circuit | makes each changedInstance and changed call run on
                    // every pass, even after an earlier one reports a change.
                    boolean inputsChanged = composable2.changedInstance(airScore) | composable2.changed(stateValue);
                    long sc = this.numericArg;
                    inputsChanged = composable2.changed(sc) | inputsChanged;
                    Object drawLambda = composable2.rememberedValue();
                    // EMPTY means no drawer has been stored yet, as on the first composition.
                    if (inputsChanged || drawLambda == ComposerEmptyMarker.EMPTY) {
                        drawLambda = new SpectrumBarDrawer(sc, stateValue, airScore);
                        composable2.updateRememberedValue(drawLambda);
                    }

                    // The remembered drawer is passed as the drawing function for the weighted,
                    // 13-high bar placed between the two labels.
                    UiHelpers.flipOrientation(horizontalModifier, (ComposableFunction1) drawLambda, composable2, 0);

                    TextLabels.label(BootstrapStrings.stringResource(R.string.air_spectrum_high, composable2), composable2, 0);

                    composable2.endGroup(true);
                } else {
                    composable2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
