/*
 * Pairs a score of any Number type with a boxed Integer level.
 */
package unnamed;

/** A room's score and its level (null where there is none). */
public final class RoomSummary {
    public final Number score;
    public final Integer level;

    public RoomSummary(Number score, Integer level) {
        this.score = score;
        this.level = level;
    }
}
