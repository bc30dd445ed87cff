/*
 * Static hand-off points; volatile makes a value written on one thread visible to readers on any
 * other thread.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * The bound tracking, for the entry points: the messaging service hands it pushed frames, and the
 * stop-tracking receiver stops an episode through it. Both are null until tracking is bound.
 */
public final class EpisodeTrackingBridge {
    public static volatile Consumer<ExportRequest> tracker;
    public static volatile EpisodeTracker activeTracker;

    private EpisodeTrackingBridge() {
    }
}
