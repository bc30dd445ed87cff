package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content lambda; kind 16 is an outdoor fit tile's: its title, main text and detail in a padded column. */
public final class ContentLambda5 implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ContentLambda5(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer,
                ColumnPolicies.columnPolicy(new RoundedShapeConfig(4.0F, true, new Errors(2)), ShapeTokens.start, composer, 6));
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, PaddingModifier.G(Modifier.INSTANCE, 12.0F));
        ContentSurface.StyledText((String) second, null, ColorTokens.secondaryText, null, TextStyleFactory.LABEL_SIZE, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                composer, 0, 0, 262138);
        ContentSurface.StyledText((String) third, null, ColorTokens.primaryText, null, TextStyleFactory.BODY_SIZE, FontFamilyRef.EMPHASIS, null, 0L, null, 0L, 0, false, 1, 0,
                null, composer, 0, 0, 262138);
        composer.startReplaceableGroup(fourth != null ? -682350001 : -682350002);
        if (fourth != null) {
            ContentSurface.StyledText((String) fourth, null, ColorTokens.secondaryText, null, TextStyleFactory.LABEL_SIZE, null, null, 0L, null, 0L, 0, false, 2, 0, null,
                    composer, 0, 0, 262138);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
