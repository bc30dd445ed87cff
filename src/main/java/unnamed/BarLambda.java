/*
 * Builds the episode screen's column as a composable lambda: the back callback, screen model,
 * navigation callback, episode context and tracking info are captured at construction, and invoke
 * runs with a composer and change flags. It emits one reusable layout node with a column measure
 * policy and adds the header row. It then opens exactly one of three keyed groups, chosen from the
 * model's current episode and failure values.
 */
package unnamed;

import com.caldevik.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The episode screen's surface content: the header row with its back target, then the episode
 * once loaded, the loading skeleton until then, or a notice that it could not be loaded, with a
 * link that navigates away.
 */
public final class BarLambda implements Function2 {
    public final Callable2 onBack;
    public final EpisodeScreenModel model;
    public final Callable2 safeNavigate;
    public final EpisodeContext context;
    public final TrackingInfo tracking;

    public BarLambda(Callable2 onBack, EpisodeScreenModel model, Callable2 safeNavigate, EpisodeContext context, TrackingInfo tracking) {
        this.onBack = onBack;
        this.model = model;
        this.safeNavigate = safeNavigate;
        this.context = context;
        this.tracking = tracking;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The low two bits of flags decide whether the body runs at all; when the composer says it
        // need not, skipToGroupEnd keeps what was emitted before and nothing below is called.
        if (!composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A node is created only while the composer is inserting new content; on later passes the
        // existing node is reused.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer,
                ColumnPolicies.columnPolicy(new RoundedShapeConfig(14.0F, true, new Errors(2)), WindowBoundsProvider.START, composer, 6));
        EpisodeComposables.headerRow(onBack, composer, 0);
        // The episode wins over the failure: the notice shows only when no episode is present, so
        // a loaded episode stays on screen even if a failure value is also set.
        EpisodeSnapshot episode = model.episode.getValue();
        if (episode != null) {
            // Each branch opens a group with its own key, so switching branches does not mix one
            // branch's slots with another's; the single endGroup(false) below closes whichever
            // group was opened.
            composer.startReplaceableGroup(-1561290466);
            EpisodeComposables.episodeContent(model.episodeId, episode, context, false, tracking, composer, 0);
        } else if (model.failure.getValue() != null) {
            composer.startReplaceableGroup(-1561290465);
            // The label is resolved outside the banner's lambda, and the lambda captures the
            // resolved string.
            String back = StringResolver.stringResource(R.string.shell_back_content_description, composer);
            EpisodeComposables.noticeBanner(StringResolver.stringResource(R.string.episode_load_failed, composer), ColorTokens.WARNING,
                    (ComposableFunction) (inner, changed) -> {
                        EpisodeComposables.linkButton(back, safeNavigate, (Composer) inner, 0);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
        } else {
            composer.startReplaceableGroup(-1561290464);
            EpisodeComposables.loadingSkeleton(0, composer);
        }
        composer.endGroup(false);
        // Closes the reusable node opened at the top, after all its children have been emitted.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
