package unnamed;

/** What a {@link ContentItem} is bound to ({@code ContentItem.bind}). */
public interface ContentBinder {
}
