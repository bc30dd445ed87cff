/*
 * Applies itself by asking the target to perform operation 8 with a null argument.
 */
package unnamed;

public final class ClearCommand extends Command {
    @Override
    public final void applyTo(CommandTarget target) {
        target.perform(8, null);
    }
}
