/*
 * Groups the texts and lists that a room's detail view shows. The constructor stores all five
 * references as given, so the highlights and actions lists are shared with the caller.
 */
package unnamed;

import java.util.List;

/**
 * A room's detail (AirQualityCards' body 9): the room it is about (its header), a title and an optional
 * subtitle, its highlights and what helps (SituationActions, numbered).
 */
public final class RoomDetailModel {
    public final String room;
    public final String title;
    public final String subtitle;
    public final List highlights;
    public final List actions;

    public RoomDetailModel(String room, String title, String subtitle, List highlights, List actions) {
        this.room = room;
        this.title = title;
        this.subtitle = subtitle;
        this.highlights = highlights;
        this.actions = actions;
    }
}
