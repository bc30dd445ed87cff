/*
 * One shared instance stands for a pollen source; the private constructor leaves INSTANCE as the
 * only one, and toString prints the class name.
 */
package unnamed;

/** Pollen from Google ("google" or "google_pollen"). */
public final class GooglePollenSource implements PollenSource {
    public static final GooglePollenSource INSTANCE = new GooglePollenSource();

    private GooglePollenSource() {
    }

    @Override
    public String toString() {
        return "GooglePollenSource";
    }
}
