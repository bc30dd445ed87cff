package unnamed;

/** The outcome of a send. */
public interface SendResult {
}
