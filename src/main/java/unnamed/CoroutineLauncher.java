/*
 * Links effect helpers driven by a Composer to kotlinx coroutines. The static helpers compare
 * their keys through the composer and, on a change or an empty slot, store a new RememberObserver
 * as the remembered value. That observer starts its work in onRemembered and stops it in
 * onForgotten. LaunchedEffect runs a suspend block on the main dispatcher, DisposableEffect keeps
 * its effect's result for disposal, and CompositionCoroutineScope owns a supervisor context that
 * is cancelled when forgotten.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public interface CoroutineLauncher extends kotlin.coroutines.Continuation {
    void launchWith(Object obj, ComposableLambda3 composableLambda3);

    JobHandle launchJob(Object obj, ComposableLambda3 composableLambda3);

    boolean isCancellation(Throwable th);

    void offerValue(Object obj);

    /** Resumes the waiting coroutine with the value. */
    default void resume(Object value) {
        resumeWith(value);
    }

    /** Launches block (a suspend function of the coroutine scope) keyed on key. */
    static void launchEffect(Function2 block, Composer composer, Object key) {
        launchEffectKeys(new Object[]{key}, block, composer);
    }

    static void launchEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        launchEffectKeys(new Object[]{key1, key2}, block, composer);
    }

    static void launchEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        launchEffectKeys(new Object[]{key1, key2, key3}, block, composer);
    }

    /** Launches block once, and again (the running one cancelled) when any of keys changes. */
    static void launchEffectKeys(Object[] keys, Function2 block, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            // The non-short-circuit |= runs composer.changed for every key on every pass, even
            // after an earlier key has already reported a change.
            changed |= composer.changed(key);
        }
        Object slot = composer.rememberedValue();
        // A new LaunchedEffect is stored on the first pass, while the slot still holds EMPTY, and
        // whenever any key changed. Example: keys {a, b} with only b changed still gives changed =
        // true.
        if (changed || slot == ComposerEmptyMarker.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffect(block));
        }
    }

    /** Runs effect (giving a DisposableEffectResult) once, and again when key changes. */
    static void disposableEffect(Object key, ValueTransform effect, Composer composer) {
        // Passing null as the second key makes this the one-key form of disposableEffect2.
        disposableEffect2(key, null, effect, composer);
    }

    static void disposableEffect2(Object key1, Object key2, ValueTransform effect, Composer composer) {
        // The single | evaluates both changed calls, so each key is compared on every pass.
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object slot = composer.rememberedValue();
        if (changed || slot == ComposerEmptyMarker.EMPTY) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    /** Runs effect after every composition that reaches this call. */
    static void sideEffect(Action effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    static void sideEffect(ClickAction effect, Composer composer) {
        // Adapts the ClickAction to Action through a method reference to its call method.
        sideEffect((Action) effect::call, composer);
    }

    /**
     * Launches block in scope; a set bit of defaults leaves the context (bit 0) or the start (bit
     * 1) at its default.
     */
    static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // A null context or start also falls back to the default. Example: defaults = 2 with a
        // given context keeps that context but uses CoroutineStart.DEFAULT.
        return BuildersKt.launch(scope, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** A coroutine scope of the main thread that is cancelled when its group leaves. */
    static CompositionCoroutineScope rememberScope(Composer composer) {
        // composer is not consulted, so every call builds a new scope with its own SupervisorJob.
        return new CompositionCoroutineScope();
    }

    /** The scope that a composition remembers for the callbacks it launches. */
    static CoroutineContextHolder createCompositionScope(Composer composer) {
        return rememberScope(composer);
    }

    final class LaunchedEffect implements RememberObserver {
        private final Function2 block;
        private Job job;

        LaunchedEffect(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            // The scope made from Dispatchers.getMain() alone gets its own Job, so the effect is
            // stopped only through onForgotten; UNDISPATCHED runs block on the calling thread up
            // to its first suspension.
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, block);
        }

        @Override
        public void onForgotten() {
            // job is null if the effect is forgotten without ever having been remembered.
            if (job != null) {
                job.cancel(new CancellationException("The effect left the composition"));
            }
        }
    }

    final class DisposableEffect implements RememberObserver {
        private final ValueTransform effect;
        private DisposableEffectResult result;

        DisposableEffect(ValueTransform effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            // effect receives this observer itself as its argument; a result that is not a
            // DisposableEffectResult makes the cast throw ClassCastException.
            result = (DisposableEffectResult) effect.transform(this);
        }

        @Override
        public void onForgotten() {
            // A null result skips disposal.
            if (result != null) {
                result.dispose();
            }
        }
    }

    final class CompositionCoroutineScope implements CoroutineContextHolder, RememberObserver {
        /**
         * SupervisorJob keeps one failing child from cancelling its siblings; launched work runs
         * on the main dispatcher.
         */
        private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // Cancelling the context's job also cancels every coroutine launched in this scope.
            JobKt.cancel(context, new CancellationException("The scope left the composition"));
        }
    }
}
