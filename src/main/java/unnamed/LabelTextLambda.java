/*
 * Chooses one of two bodies by kind. Kind 14 restarts sectionLabel with the captured changed mask,
 * its lowest bit set. Any other kind draws text padded 14 by 10 at size 13 and Medium weight, but
 * only when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two bodies by kind: 13 an option pill's label (padded, centred text), 14 the restart block of
 * EpisodeComposables.sectionLabel.
 */
public final class LabelTextLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final String text;

    public LabelTextLambda(int kind, String text) {
        // Two-argument form starts the changed mask at 0.
        this(0, kind, text);
    }

    public LabelTextLambda(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // Only 14 is tested; every other kind, not just 13, takes the text body.
        if (kind == 14) {
            EpisodeComposables.sectionLabel(text, composer, MaskUtil.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
            TextBlock.text(text, PaddingModifier.paddingSymmetric(Modifier.INSTANCE, 14.0F, 10.0F), ColorTokens.ON_BACKGROUND, null,
                    HomeUiHelpers.sp(13), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
