/*
 * Runs one of several UI actions chosen by an int kind fixed at construction. The four untyped
 * fields are cast to whatever types the chosen branch expects, so each kind must be built with
 * matching objects or a ClassCastException is thrown. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;


import com.caldevik.app.R;

import java.util.UUID;

/**
 * Here are 0 a choice's confirm, 8 a sign-out (the sign-out card's button, ComposableBlock 14) and 3 (as the default) an update's
 * install, which opens its download; the others are in MultiActionLambdaRest.
 */
public final class MultiActionLambda implements Callable2 {
    /**
     * Only 0 and 8 have their own branches; every other value runs the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object value;
    public final Object callback;
    public final Object state;

    /**
     * This constructor routes busy into state rather than callback.
     */
    public MultiActionLambda(StateProvider2 scope, BooleanState busy, Object value, Object callback, int i) {
        this.kind = i;
        this.receiver = scope;
        this.state = busy;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        Unit unit = null;
        switch (this.kind) {
            // The flag is cleared first, and onChange fires only when the selection differs from
            // the current value, so picking the same value again notifies nobody.
            case 0: {
                Object selected = this.receiver;
                Object current = this.value;
                ValueTransform onChange = (ValueTransform) this.callback;
                ((BooleanState) this.state).setValue(Boolean.FALSE);
                if (!UiHelpers.areEqual(selected, current)) {
                    onChange.transform(selected);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineContextHolder properties2 = (CoroutineContextHolder) this.receiver;
                BooleanState gh = (BooleanState) this.state;
                AccountRepository source = (AccountRepository) this.value;
                SuspendSupplier message = (SuspendSupplier) this.callback;
                Unit unit2 = Unit.INSTANCE;
                // Launch only once while the flag is unset.
                if (!(Boolean) gh.getValue()) {
                    // The flag is set before launching, so a second call made while it is still
                    // true launches nothing. The launched task is given the same flag.
                    gh.setValue(Boolean.TRUE);
                    Coroutines.launch(properties2, null, null, new GuardedLaunchTask(source, message, gh, null), 3);
                }
                return unit2;
            }
            // Opens the release's apkUrl with an ACTION_VIEW intent.
            default: {
                Context intent = (Context) this.receiver;
                DirectRelease release = (DirectRelease) this.value;
                BooleanState dismiss = (BooleanState) this.state;
                BooleanState installed = (BooleanState) this.callback;
                Unit done = Unit.INSTANCE;

                Object outcome;
                // Any Throwable from startActivity, such as having no app that can handle the URI,
                // is captured as a Failure instead of propagating.
                try {
                    intent.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(release.apkUrl)));
                    outcome = done;
                } catch (Throwable th) {
                    outcome = new Failure(th);
                }

                if (Failure.exceptionOrNull(outcome) != null) {
                    // On failure, a string resource id is stored into the dismiss state rather
                    // than a Boolean.
                    dismiss.setValue(Integer.valueOf(R.string.direct_update_unavailable));
                }

                // installed is cleared to null whether or not the intent started.
                installed.setValue(null);
                return done;
            }
        }
    }

    /**
     * Takes callback before state.
     */
    public MultiActionLambda(Object receiver, Object value, Object callback, Object state, int i) {
        this.kind = i;
        this.receiver = receiver;
        this.value = value;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Takes state before callback, the same field mapping as the first constructor.
     */
    public MultiActionLambda(Object receiver, Object value, Object state, Object callback, int i, boolean z) {
        this.kind = i;
        this.receiver = receiver;
        this.value = value;
        this.state = state;
        this.callback = callback;
    }
}
