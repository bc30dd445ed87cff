/*
 * Keeps its own ReflectionFactory, separate from Reflection.factory, and offers classOf over it.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** Kotlin's reflection support as the app's callable references use it: the factory that renders and reflects them. */
public final class ReflectionHelper {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionHelper() {
    }

    /** The Kotlin class of a Java class. */
    public static kotlin.reflect.KClass classOf(Class<?> type) {
        // The plain ReflectionFactory answers with a ClassReference wrapping the Java class,
        // without full kotlin-reflect data.
        return factory.getOrCreateKotlinClass(type);
    }
}
