/*
 * Pairs an episode export record with a flag telling whether a tracker took the frame.
 */
package unnamed;

/** A parsed episode tracking frame, and whether a tracker took it. */
public final class ParsedEpisodeFrame {
    public final ExportRequest record;
    public final boolean hasController;

    public ParsedEpisodeFrame(ExportRequest record, boolean hasController) {
        this.record = record;
        this.hasController = hasController;
    }
}
