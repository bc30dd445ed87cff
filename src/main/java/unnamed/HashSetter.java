package unnamed;

import kotlin.jvm.functions.Function2;

/** The node setter of a composite key hash under the type name the shell's tabs give it (ComposerKey is one). */
public interface HashSetter extends Function2<Object, Object, Object> {
}
