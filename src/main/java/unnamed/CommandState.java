package unnamed;

/** Where a command sent to a device stands. */
public abstract class CommandState {
}
