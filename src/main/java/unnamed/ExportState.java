package unnamed;

/** Where the export of a device's settings file stands. */
public abstract class ExportState {
}
