/*
 * Lists the nine optional sections of the episode screen as enum constants.
 */
package unnamed;

/** The episode screen's optional sections, in the order it shows them. */
public enum EpisodeSection {
    AffectedRooms,
    Action,
    Progress,
    Pollutants,
    Uncertainty,
    Tracking,
    Timeline,
    LabelOffer,
    RecordedLine
}
