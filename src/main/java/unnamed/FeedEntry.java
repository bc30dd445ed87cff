package unnamed;

/** An entry of a feed; PostWrapper is one, wrapping a post's record. */
public interface FeedEntry {
}
