package unnamed;

/** A command sent, its answer not yet in. */
public final class CommandSent extends CommandState {
}
