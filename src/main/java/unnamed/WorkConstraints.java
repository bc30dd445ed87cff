/*
 * One mutable field, written directly; nothing here validates its value.
 */
package unnamed;

/** What work needs before it may run: the network type it requires (0: none). */
public final class WorkConstraints {
    public int requiredNetworkType;
}
