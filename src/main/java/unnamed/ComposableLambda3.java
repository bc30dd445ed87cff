package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable function of (argument, composer, changed flags). */
public interface ComposableLambda3 extends Function3<Object, Object, Object, Object> {
}
