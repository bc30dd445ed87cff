/*
 * Callback pair for a profile install: a diagnostic, then a result code.
 */
package unnamed;

/** Hears the outcome of a profile install. */
public interface ProfileInstallListener {
    void onDiagnosticReceived();

    void onResultReceived(int code, Object error);
}
