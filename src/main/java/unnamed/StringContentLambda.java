/*
 * Composable lambda body that either emits a section label, read from a string resource, followed
 * by the stored text in medium weight, or skips its group when the composer says this pass need
 * not run.
 */
package unnamed;

import com.caldevik.app.R;

import kotlin.Unit;

/** A card's content of a titled text (kind 3: the episode's affected rooms). */
public final class StringContentLambda implements ComposableFunction3 {
    public final int kind;
    public final String text;

    public StringContentLambda(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The composer decides from the flags whether this pass must emit content; when it need
        // not, the group is skipped and the earlier output stays.
        if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 0x11) != 16)) {
            EpisodeComposables.sectionLabel(StringResolver.stringResource(R.string.episode_section_rooms, composer), composer, 0);
            TextBlock.text(text, null, ColorTokens.ON_BACKGROUND, null, HomeUiHelpers.sp(14), FontWeight.Medium, null, 0L, null, HomeUiHelpers.sp(19), 0, false, 0, 0,
                    null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths because the function type expects a value.
        return Unit.INSTANCE;
    }
}
