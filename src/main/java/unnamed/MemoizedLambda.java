/*
 * Wraps a composable block under a fixed group key. The invoke overloads for two, three and four
 * arguments each open a restart group and run the block cast to the matching Kotlin function type.
 * Each leaves a restart block that calls the same overload again with bit 0 of changed set, and
 * tracks the scope so update can invalidate it. The block must match the arity it is invoked with,
 * or the cast throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda kept across compositions: each call runs its block in a restart group of
 * its own key, so a state that the block reads recomposes only that group. A new block given
 * to update recomposes the groups that ran the old one.
 */
public final class MemoizedLambda implements ComposableFunction, ComposableFunction3, ScopedContent, TrackingPlaceholder {
    public final int key;
    public final boolean tracked;
    private Object block;
    /**
     * The scopes that ran this lambda; disposed ones are dropped on the next track.
     */
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();

    public MemoizedLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** The composable that the lambda holds now. */
    public Object block() {
        return block;
    }

    public void update(Object newBlock) {
        // The block is compared by identity, so an equal but distinct block still counts as new
        // and invalidates.
        if (block != newBlock) {
            block = newBlock;
            // Invalidates over a copy, so changes to scopes made while invalidating can't break
            // the loop.
            for (RecomposeScope scope : new ArrayList<>(scopes)) {
                scope.invalidate();
            }
        }
    }

    /** Whether the block is a scope's content, called with the scope before the composer. */
    public boolean takesScope() {
        // A block that implements both Function2 and Function3 counts as taking no scope.
        return block instanceof Function3 && !(block instanceof Function2);
    }

    private void track(RecomposeScope scope) {
        scopes.removeIf(known -> known.disposed);
        // contains keeps one entry per scope when the same group runs again.
        if (!scopes.contains(scope)) {
            scopes.add(scope);
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = ((Composer) composerArg).startRestartGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        RecomposeScope scope = composer.endRestartGroup();
        // changed must be an Integer. Bit 0 is set for the rerun, and the flags the rerun gets are
        // ignored.
        scope.block = (next, flags) -> invoke(next, (Integer) changed | 1);
        track(scope);
        return result;
    }

    /** Invokes a content of two arguments (a column's scope and a card's state, say) before the composer. */
    public Object o(Object first, Object second, Object composerArg, Object changed) {
        Composer composer = ((Composer) composerArg).startRestartGroup(key);
        // This needs a Function4 block: first and second come before the composer.
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(first, second, composer, changed);
        RecomposeScope scope = composer.endRestartGroup();
        scope.block = (next, flags) -> o(first, second, next, (Integer) changed | 1);
        track(scope);
        return result;
    }

    @Override
    public Object invoke(Object argument, Object composerArg, Object changed) {
        Composer composer = ((Composer) composerArg).startRestartGroup(key);
        Object result = ((Function3) block).invoke(argument, composer, changed);
        RecomposeScope scope = composer.endRestartGroup();
        scope.block = (next, flags) -> invoke(argument, next, (Integer) changed | 1);
        track(scope);
        return result;
    }

    /** A background painted with brush (the app shell's overlay gradient) in shape; bit 4 of defaults leaves the alpha at 1. */
    public static Modifier background(Modifier modifier, Object brush, Object shape, int defaults) {
        return Backgrounds.gradientBackground(modifier, brush, shape, defaults);
    }
}
