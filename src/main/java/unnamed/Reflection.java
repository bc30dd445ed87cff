/*
 * One shared ReflectionFactory, created at class load, for the property references to go through.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** The factory that the app's property references are reflected through (kotlin's own Reflection keeps its one private). */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
