package unnamed;

import kotlin.jvm.functions.Function2;

/** Node updates and text units under the short name some screens use (see ComposeRuntimeHelper). */
public abstract class xa2 extends ComposeRuntimeHelper {
    public static void c0(Composer composer, Function2 block) {
        addSideEffect(composer, block);
    }

    public static long R(int value) {
        return sp(value);
    }
}
