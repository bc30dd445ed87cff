/*
 * A single shared monitor object, so every block that synchronizes on LOCK excludes the others.
 */
package unnamed;

/** The lock that the icon cache's start waits on; whoever holds it finishes first. */
public final class LockHolder {
    public static final Object LOCK = new Object();
}
