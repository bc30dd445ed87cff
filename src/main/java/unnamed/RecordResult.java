package unnamed;

/** The result of recording an episode ({@link Recorded}: the receipt with the episode snapshot). */
public interface RecordResult {
}
