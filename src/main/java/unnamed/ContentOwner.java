package unnamed;

/** What a {@link ContentItem} belongs to (its {@code mOwner}). */
public interface ContentOwner {
}
