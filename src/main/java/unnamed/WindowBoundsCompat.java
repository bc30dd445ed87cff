/*
 * A single shared instance; the private constructor prevents any other.
 */
package unnamed;

/** Picks the bounds calculator for the running release (API 30's or the legacy one). */
public final class WindowBoundsCompat {
    public static final WindowBoundsCompat INSTANCE = new WindowBoundsCompat();

    private WindowBoundsCompat() {
    }
}
