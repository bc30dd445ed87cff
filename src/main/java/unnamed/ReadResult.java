package unnamed;

/**
 * A records read's result (such as UnreadableRecords).
 */
public interface ReadResult {
}
