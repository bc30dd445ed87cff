/*
 * Immutable holder for the Today model's parts, with every field set once in the constructor. The
 * lists are stored as the very references passed in, and they are raw List types, so nothing here
 * checks their element types.
 */
package unnamed;

import java.util.List;

/**
 * The Today screen's model: what it shows (scope), the hero, the decision cards, the outdoor
 * window, a row per room, the briefs, and whether the outdoor air's range is missing.
 */
public final class TodayState {
    public final DeviceScope scope;
    public final TodayHeroSnapshot hero;
    public final List cards;
    public final WindowStatus outdoor;
    public final List rooms;
    public final List briefs;
    public final boolean rangeMissing;

    public TodayState(DeviceScope scope, TodayHeroSnapshot hero, List cards, WindowStatus outdoor, List rooms, List briefs, boolean rangeMissing) {
        this.scope = scope;
        this.hero = hero;
        this.cards = cards;
        this.outdoor = outdoor;
        this.rooms = rooms;
        this.briefs = briefs;
        this.rangeMissing = rangeMissing;
    }
}
