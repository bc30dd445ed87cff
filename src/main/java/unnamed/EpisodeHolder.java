/*
 * A shared mutable slot, volatile so that unlocked reads see the latest write.
 */
package unnamed;

/** The id ("42" or "episode:42") of the episode on screen; null when none. Written under its lock. */
public final class EpisodeHolder {
    public volatile String episodeId;
}
