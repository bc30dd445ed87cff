package unnamed;

/** A command waiting to be sent. */
public final class CommandPending extends CommandState {
}
