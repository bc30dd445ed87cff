/*
 * forest is volatile, so a replaced array becomes visible to all threads.
 */
package unnamed;

/**
 * The log trees that broadcast events reach; none until one is planted.
 */
public final class LogTreeRegistry {
    public static volatile EventBroadcaster[] forest = new EventBroadcaster[0];
}
