package unnamed;

/** What a device control row shows beside its action: a message, or progress. */
public abstract class StatusMessage {
}
