package unnamed;

/**
 * A future that its task's runner sets.
 */
public final class SettableResult extends ResultBase {
}
