/*
 * Holds one static helper that always throws IllegalStateException naming the missing local.
 */
package unnamed;

/** The error of a composition local read where none is provided and it has no default. */
public final class CompositionLocalErrors {
    /**
     * The private constructor means the class is used only through its static method.
     */
    private CompositionLocalErrors() {
    }

    public static void noLocalProvided(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
