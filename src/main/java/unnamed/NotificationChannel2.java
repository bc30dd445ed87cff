/*
 * Three constants; their ordinals follow declaration order, starting at 0.
 */
package unnamed;

public enum NotificationChannel2 {
    LocalOngoingStatus,
    EnvironmentalPush,
    AccountSecurityPush;
}
