/*
 * Ties one Composer's lifetime to the view's window attachment. createComposition builds the
 * Composer over root with a map of composition locals and hands it a lambda that calls Content.
 * onDetachedFromWindow disposes that Composer and clears the field, so a later attach or call can
 * build a new one. Subclasses decide through getShouldCreateCompositionOnAttachedToWindow whether
 * attaching alone starts composition.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.HashMap;

/**
 * A view that hosts a composition: it composes Content once attached to a window (or when asked
 * to) and disposes the composition when detached. The composed nodes hang under root; toString
 * and dump print them.
 */
public abstract class ComposeHostView extends View implements NodeOwner {
    public final UiNode root = new UiNode("Root");
    /**
     * Non-null only between createComposition and the next detach; createComposition treats null
     * as the sign that no composition is running.
     */
    private Composer composer;

    public ComposeHostView(Context context) {
        super(context);
    }

    public abstract void Content(int lead, Composer composer);

    public abstract boolean getShouldCreateCompositionOnAttachedToWindow();

    /** Composes Content now, unless a composition already runs. */
    public final void createComposition() {
        if (composer != null) {
            return;
        }
        HashMap<Object, Object> locals = new HashMap<>();
        locals.put(AndroidCompositionLocals_androidKt.LocalContext, getContext());
        locals.put(AndroidCompositionLocals_androidKt.LocalConfiguration, getResources().getConfiguration());
        locals.put(AndroidCompositionLocals_androidKt.LocalView, this);
        // Only a context that is itself an Activity gets the lifecycle entry. A wrapper around an
        // Activity fails this test, and the entry is left out.
        if (getContext() instanceof android.app.Activity) {
            locals.put(LifecycleLocals.LOCAL_OWNER, new ActivityLifecycleSource((android.app.Activity) getContext()));
        }
        composer = new Composer(root, locals);
        composer.setContent((next, changed) -> {
            // The composer calls the lambda with (composer, changed); the two are cast and swapped
            // into the (lead, composer) order of Content.
            Content((Integer) changed, (Composer) next);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            // The old composition is disposed before the field is cleared, so a reattach that
            // calls createComposition always starts from a released state.
            composer.dispose();
            composer = null;
        }
    }

    public final String dump() {
        return root.dump();
    }

    @Override
    public String toString() {
        return dump();
    }
}
