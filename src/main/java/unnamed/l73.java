package unnamed;

/** The composition's remembered coroutine scope under the short name some screens use (see CoroutineLauncher). */
public abstract class l73 {
    public static CoroutineContextHolder w(Composer composer) {
        return CoroutineLauncher.rememberScope(composer);
    }

    /** Launches block (a suspend function of the coroutine scope) keyed on key (CoroutineLauncher.launchEffect). */
    public static void i(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        CoroutineLauncher.launchEffect(block, composer, key);
    }

    /** Launches block keyed on three keys (CoroutineLauncher.launchEffect): it runs again when any of them changes. */
    public static void k(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        CoroutineLauncher.launchEffect(block, composer, java.util.Arrays.asList(key1, key2, key3));
    }
}
