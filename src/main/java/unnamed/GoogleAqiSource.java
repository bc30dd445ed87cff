/*
 * One shared instance stands for an AQI source, and the private constructor leaves INSTANCE as the
 * only one.
 */
package unnamed;

/** The AQI from Google ("google"). */
public final class GoogleAqiSource implements AqiSource {
    public static final GoogleAqiSource INSTANCE = new GoogleAqiSource();

    private GoogleAqiSource() {
    }

    @Override
    public String toString() {
        return "GoogleAqiSource";
    }
}
