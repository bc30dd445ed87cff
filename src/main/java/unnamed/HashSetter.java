package unnamed;

import kotlin.jvm.functions.Function2;

/** The check run on a layout node after its key hash is set (ComposerKey), under the type name the app shell and its tabs give it. */
public interface HashSetter extends Function2<Object, Object, Object> {
}
