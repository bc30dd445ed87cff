/*
 * Forwards composition scope creation and side effects to CoroutineLauncher under the names some
 * screens use.
 */
package unnamed;

/** Effects as some screens call them (see CoroutineLauncher). */
public abstract class Effects {
    /** A coroutine scope remembered by the composition, cancelled when its group leaves. */
    public static CoroutineContextHolder coroutineScope(Composer composer) {
        return CoroutineLauncher.createCompositionScope(composer);
    }

    /**
     * Passes the effect straight through, so its timing is whatever CoroutineLauncher.sideEffect
     * gives.
     */
    public static void sideEffect(Action effect, Composer composer) {
        CoroutineLauncher.sideEffect(effect, composer);
    }
}
