package unnamed;

/**
 * An action on a configured widget (such as ReconfigureEvent).
 */
public interface ReconfigureAction {
}
