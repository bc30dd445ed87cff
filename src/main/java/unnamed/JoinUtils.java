package unnamed;

/** Joining a collection's items into text, under the name the forecast slot card calls it (see CollectionFormatting). */
public abstract class JoinUtils extends CollectionFormatting {
}
