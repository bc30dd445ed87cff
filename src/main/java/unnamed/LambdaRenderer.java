/*
 * Turns a lambda object into the type name of its first generic interface and cuts the
 * kotlin.jvm.functions package prefix off that name.
 */
package unnamed;

/** Renders a lambda or function reference as its function type, as Kotlin prints one (e.g. "Function2<...>"). */
public final class LambdaRenderer {
    private static final String FUNCTIONS = "kotlin.jvm.functions.";

    private LambdaRenderer() {
    }

    public static String render(Object lambda) {
        java.lang.reflect.Type[] types = lambda.getClass().getGenericInterfaces();
        // A class with no interfaces falls back to its own class name.
        String result = types.length > 0 ? types[0].toString() : lambda.getClass().getName();
        // Example: "kotlin.jvm.functions.Function2<A, B, C>" becomes "Function2<A, B, C>"; any
        // other name comes back unchanged.
        return result.startsWith(FUNCTIONS) ? result.substring(FUNCTIONS.length()) : result;
    }
}
