/*
 * A SignalDetail that carries only a nullable boxed last AQI, set once by the constructor and
 * never changed.
 */
package unnamed;

/** The signal of old data: the last AQI, kept only for reference (null when none was reported). */
public final class PausedSignalDetail implements SignalDetail {
    public final Integer lastAqi;

    public PausedSignalDetail(Integer lastAqi) {
        this.lastAqi = lastAqi;
    }
}
