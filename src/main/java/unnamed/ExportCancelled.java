/*
 * The private constructor makes INSTANCE the only cancelled state.
 */
package unnamed;

/** An export the user cancelled. */
public final class ExportCancelled extends ExportState {
    public static final ExportCancelled INSTANCE = new ExportCancelled();

    private ExportCancelled() {
    }
}
