package unnamed;

/**
 * A connection's state (such as ConfirmationRequired and UnknownState).
 */
public interface ConnectionState {
}
