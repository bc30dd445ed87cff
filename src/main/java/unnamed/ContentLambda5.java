/*
 * Composable lambda that emits one column node and fills it according to kind: 9 draws a choice
 * card, and every other kind draws an outdoor fit tile. The four untyped fields hold the content,
 * and what each one means depends on kind; the tile never reads first. invoke opens the reusable
 * node and creates it on insertion or reuses it otherwise. Each body then sets the node's measure
 * policy and modifier, emits its children and closes the node itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda; kind 16 is an outdoor fit tile's: its title, main text and detail in a padded column;
 * kind 9 a choice card's (EpisodeComposables.choiceButtons): its title, message and a button a choice (label, action).
 */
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
        // When nothing requires running, the group is skipped and no node is opened.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReusableNode();
        // The node is created on first insertion; later compositions reuse the existing one.
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        // choiceCard finishes the already opened node, closing it, and returns for the whole
        // lambda.
        if (kind == 9) {
            return choiceCard(composer);
        }
        // The tile's column is configured with 4 here and padded by 12 dp; the choice card uses 10
        // and 20.
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer,
                ColumnPolicies.columnPolicy(new RoundedShapeConfig(4.0F, true, new Errors(2)), ShapeTokens.start, composer, 6));
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, PaddingModifier.G(Modifier.INSTANCE, 12.0F));
        ContentSurface.StyledText((String) second, null, ColorTokens.secondaryText, null, TextStyleFactory.LABEL_SIZE, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                composer, 0, 0, 262138);
        ContentSurface.StyledText((String) third, null, ColorTokens.primaryText, null, TextStyleFactory.BODY_SIZE, FontFamilyRef.EMPHASIS, null, 0L, null, 0L, 0, false, 1, 0,
                null, composer, 0, 0, 262138);
        // Separate group keys for the shape with detail and the shape without it keep the two
        // apart in the slot table when fourth changes between null and non-null.
        composer.startReplaceableGroup(fourth != null ? -682350001 : -682350002);
        if (fourth != null) {
            ContentSurface.StyledText((String) fourth, null, ColorTokens.secondaryText, null, TextStyleFactory.LABEL_SIZE, null, null, 0L, null, 0L, 0, false, 2, 0, null,
                    composer, 0, 0, 262138);
        }
        composer.endGroup(false);
        // true closes the node opened by startReusableNode; the false call above closes only the
        // replaceable group.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    private Object choiceCard(Composer composer) {
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer,
                ColumnPolicies.columnPolicy(new RoundedShapeConfig(10.0F, true, new Errors(2)), ShapeTokens.start, composer, 6));
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, PaddingModifier.G(Modifier.INSTANCE, 20.0F));
        TextBlock.text((String) first, null, ColorTokens.ON_BACKGROUND, null, HomeUiHelpers.sp(17), FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262138);
        TextBlock.text((String) second, null, ConstantsSource.withAlpha(0.72F, ColorTokens.ON_BACKGROUND), null, HomeUiHelpers.sp(13.5), null, null, 0L, null,
                HomeUiHelpers.sp(19), 0, false, 0, 0, null, composer, 0, 0, 262138);
        // In a choice card, third and fourth are PairValue(label, action) pairs; fourth may be
        // null, and then no secondary button appears.
        PairValue primary = (PairValue) third;
        HomeUiHelpers.primaryAction(0, (Callable2) primary.second, composer, (String) primary.first, true);
        PairValue secondary = (PairValue) fourth;
        // The keys differ for the shape with a secondary button and the shape without one, as in
        // the tile's detail group.
        composer.startReplaceableGroup(secondary != null ? 489218929 : 489218930);
        if (secondary != null) {
            HomeUiHelpers.secondaryAction(0, (Callable2) secondary.second, composer, (String) secondary.first, true);
        }
        composer.endGroup(false);
        // Closes the node opened in invoke, since this method returns in its place.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
