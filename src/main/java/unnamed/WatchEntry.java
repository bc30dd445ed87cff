package unnamed;

/**
 * An entry of a watch list (such as WatchLine).
 */
public interface WatchEntry {
}
