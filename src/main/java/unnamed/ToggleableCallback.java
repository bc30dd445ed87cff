/*
 * The urgency flag is fixed at construction; subclasses supply run.
 */
package unnamed;

/**
 * A task that runs once; urgent ones go before the others.
 */
public abstract class ToggleableCallback implements Runnable {
    public final boolean isUrgent;

    public ToggleableCallback(boolean isUrgent) {
        this.isUrgent = isUrgent;
    }
}
