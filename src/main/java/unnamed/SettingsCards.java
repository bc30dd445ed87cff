/*
 * Forwards every argument unchanged to NotificationPageKt.NotificationCardContent, so a card drawn
 * here renders and behaves the same as one drawn there.
 */
package unnamed;

/** The notification settings' switch cards under the name some screens call them (NotificationCardContent draws them). */
public abstract class SettingsCards {
    public static void renderCard(ImageVectorRef icon, String title, String subtitle, boolean checked, boolean enabled, String reason,
            ValueTransform onCheckedChange, Composer composer, int changed, int defaults) {
        NotificationPageKt.NotificationCardContent(icon, title, subtitle, checked, enabled, reason, onCheckedChange, composer, changed, defaults);
    }
}
