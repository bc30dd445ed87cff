package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable function of (composer, changed flags). */
public interface ComposableFunction extends Function2<Object, Object, Object> {
}
