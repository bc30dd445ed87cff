/*
 * Forwards a two-key launched effect to CoroutineLauncher, so callers using this name get its
 * behaviour.
 */
package unnamed;

/** The composition's effects under the name the notification settings use (CoroutineLauncher's). */
public abstract class EffectHelpers {
    /** Launches block in the composition's scope, again when key1 or key2 changes. */
    public static void launchedEffect(Object key1, Object key2, ComposableFunction block, Composer composer) {
        CoroutineLauncher.launchEffect2(key1, key2, block, composer);
    }
}
