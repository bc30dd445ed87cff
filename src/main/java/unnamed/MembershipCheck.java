/*
 * One method that reports whether the item is still registered.
 */
package unnamed;

/**
 * Tells whether something is still registered where it was added.
 */
public interface MembershipCheck {
    boolean isRegistered();
}
