package unnamed;

/** The composition's remembered coroutine scope under the short name some screens use (see CoroutineLauncher). */
public abstract class l73 {
    public static CoroutineContextHolder w(Composer composer) {
        return CoroutineLauncher.rememberScope(composer);
    }
}
