package unnamed;

/** An export whose file is read; it waits for the user to pick where to save it. */
public final class ExportPending extends ExportState {
}
