/*
 * Four notification permission states, ranging from granted to channels silenced.
 */
package unnamed;

public enum NotificationPermission {
    Granted,
    NotAsked,
    Denied,
    ChannelsSilenced
}
