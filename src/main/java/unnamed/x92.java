package unnamed;

/** The Alerts route's page under the short name some screens use: the notification settings page (NotificationPageContent). */
public abstract class x92 {
    public static void e(AccountRepository actions, Composer composer, int changed) {
        NotificationPageKt.NotificationPageContent(actions, composer, changed);
    }
}
