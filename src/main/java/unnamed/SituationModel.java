/*
 * Holds one situation card's display data in public final fields that the constructor sets once.
 * The constructor stores each argument as given, so nulls are kept and the two lists are the
 * caller's own list objects rather than copies.
 */
package unnamed;

import java.util.List;

/** A situation card as the screens show it; level 2 is high, 1 medium, 0 low, null unknown. */
public final class SituationModel {
    public final String id;
    public final String title;
    public final String body;
    public final Integer level;
    public final String tier;
    public final Double confidence;
    public final boolean stale;
    public final List actions;
    public final List affectedRooms;
    public final EpisodeId episodeId;

    public SituationModel(String id, String title, String body, Integer level, String tier, Double confidence, boolean stale,
            List actions, List affectedRooms, EpisodeId episodeId) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.level = level;
        this.tier = tier;
        this.confidence = confidence;
        this.stale = stale;
        this.actions = actions;
        this.affectedRooms = affectedRooms;
        this.episodeId = episodeId;
    }
}
