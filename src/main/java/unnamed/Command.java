/*
 * Subclasses implement applyTo, which receives the CommandTarget to act on.
 */
package unnamed;

/**
 * A command applied to a target.
 */
public abstract class Command {
    public abstract void applyTo(CommandTarget target);
}
