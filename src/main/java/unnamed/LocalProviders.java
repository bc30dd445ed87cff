/*
 * Wraps the content between startProvider and endProvider, so the value is seen only inside it.
 */
package unnamed;

/** Provides composition local values to the content composed inside. */
public abstract class LocalProviders {
    /** Composes content with value provided; flags bits 4 to 6 are the content's changed bits. */
    public static void provide(ProvidedValue value, MemoizedLambda content, Composer composer, int flags) {
        composer.startProvider(value);
        // Shifting right by 3 and masking with 14 moves flag bits 4 to 6 down to bits 1 to 3; for
        // example, flags 0x70 gives 14.
        content.invoke(composer, (flags >> 3) & 14);
        composer.endProvider();
    }
}
