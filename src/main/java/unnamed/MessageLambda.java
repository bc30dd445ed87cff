/*
 * Composes the label offer section for one entry. The busy flag and the entry's load state choose
 * the message text and an optional action. A save in progress takes precedence. A FailedState
 * shows its own message or a fallback, plus a retry link. An AmbiguousResult shows a check link,
 * and any other state shows the prompt with ContentLambda3's report buttons. The retry and check
 * links launch a coroutine in scope that calls the refresher, and the dismiss link closes the
 * section in every case.
 */
package unnamed;

import com.caldevik.app.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The label offer card's content: its title and what became of the label so far (saving, failed
 * with a retry, unconfirmed with a check, or the offer itself with its report buttons, ContentLambda3
 * mode 0), and a link that dismisses the offer. The retry, the check and a report run the refresher
 * in the section's scope.
 */
public final class MessageLambda implements ComposableFunction3 {
    public final EntryLoadState state;
    public final CallbackScope scope;
    public final EntryRefresher refresher;
    public final boolean busy;
    public final Callable2 onDismiss;

    public MessageLambda(EntryLoadState state, CallbackScope scope, EntryRefresher refresher, boolean busy, Callable2 onDismiss) {
        this.state = state;
        this.scope = scope;
        this.refresher = refresher;
        this.busy = busy;
        this.onDismiss = onDismiss;
    }

    /**
     * Builds a click action that launches a coroutine in scope. With recheck true (the
     * AmbiguousResult check) it runs refresher.refreshState; with false (the FailedState retry) it
     * runs refreshIfOffline.
     */
    private Callable2 launcher(boolean recheck) {
        return () -> CoroutineLauncher.launch(scope, null, null, (Function2) (coroutineScope, continuation) -> recheck
                ? refresher.refreshState((Continuation) continuation) : refresher.refreshIfOffline((Continuation) continuation), 3);
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // When the composer reports that this call need not run, the group is skipped and nothing
        // is emitted or changed.
        if (!composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        EpisodeComposables.sectionLabel(StringResolver.stringResource(R.string.episode_label_offer_title, composer), composer, 0);
        String message;
        // retry stays 0 in the busy and offer cases and otherwise holds the link's string
        // resource. That value alone later decides which of the two optional blocks is composed.
        int retry = 0;
        // busy is tested first, so a save in progress shows the saving text even when the state is
        // failed or ambiguous, and then neither the link nor the report buttons appear.
        if (busy) {
            message = StringResolver.stringResource(R.string.episode_label_saving, composer);
        } else if (state instanceof FailedState) {
            String reason = ((FailedState) state).message;
            // A null failure message falls back to the generic failed text; a non-null one is
            // shown as it is.
            message = reason != null ? reason : StringResolver.stringResource(R.string.episode_label_failed, composer);
            retry = R.string.episode_label_retry;
        } else if (state instanceof AmbiguousResult) {
            message = StringResolver.stringResource(R.string.episode_label_unconfirmed, composer);
            retry = R.string.episode_label_check;
        } else {
            message = StringResolver.stringResource(R.string.episode_label_offer_prompt, composer);
        }
        TextBlock.text(message, null, ConstantsSource.withAlpha(0.72F, ColorTokens.ON_BACKGROUND), null, HomeUiHelpers.sp(13), null, null, 0L, null,
                HomeUiHelpers.sp(18), 0, false, 0, 0, null, composer, 0, 0, 262138);
        // The offer's report buttons, one a label (disabled while a report is saved).
        composer.startReplaceableGroup(retry == 0 ? 1544755070 : 1544755071);
        if (retry == 0) {
            new ContentLambda3(0, (StateProvider2) scope, refresher, busy).invoke(columnScope, composer, 0);
        }
        composer.endGroup(false);
        // Each optional block sits in its own replaceable group, whose key depends on the branch.
        // Switching between the report buttons and a link therefore replaces the group instead of
        // reusing the other branch's slots.
        composer.startReplaceableGroup(retry != 0 ? 1544755068 : 1544755069);
        if (retry != 0) {
            // state is AmbiguousResult for the check link and FailedState for the retry link, so
            // the check runs refreshState and the retry runs refreshIfOffline.
            EpisodeComposables.linkButton(StringResolver.stringResource(retry, composer), launcher(state instanceof AmbiguousResult), composer, 0);
        }
        composer.endGroup(false);
        // The dismiss link is composed in every branch, after the optional blocks, and calls
        // onDismiss directly without a coroutine.
        EpisodeComposables.linkButton(StringResolver.stringResource(R.string.episode_label_dismiss, composer), onDismiss, composer, 0);
        return Unit.INSTANCE;
    }
}
