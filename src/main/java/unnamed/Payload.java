package unnamed;

/**
 * The value that a successful PayloadResult (PayloadSuccess) carries.
 */
public interface Payload {
}
