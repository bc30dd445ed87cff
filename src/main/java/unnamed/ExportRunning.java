package unnamed;

/** An export that is reading the device's settings. */
public final class ExportRunning extends ExportState {
}
