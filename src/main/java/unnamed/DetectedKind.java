/*
 * Shares one INSTANCE of the Detected evidence kind for callers to use.
 */
package unnamed;

/** The timeline kind Detected. */
public final class DetectedKind implements EvidenceKind {
    public static final DetectedKind INSTANCE = new DetectedKind();
}
