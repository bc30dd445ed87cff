/*
 * A stateless singleton SignalDetail; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** No signal: current data without an AQI. */
public final class NoSignalDetail implements SignalDetail {
    public static final NoSignalDetail INSTANCE = new NoSignalDetail();

    private NoSignalDetail() {
    }
}
