/*
 * Carries one parsed alert, with each raw payload string next to the value AlertDataParser derived
 * from it, so both stay visible. getAlertPriority reduces the parsed fields to Routine or
 * Important by trying the priority, then the tier band, then the severity.
 */
package unnamed;

/**
 * A push payload's fields, trimmed, with blank values as null, and their parsed forms (see
 * ProfileInstallerHelper.parseAlert).
 */
public final class AlertData {
    public final String title;
    public final String body;
    public final String type;
    public final String category;
    public final AlertCategory alertCategory;
    public final String band;
    public final AlertSeverity severity;
    public final String tier;
    public final AlertBand alertBand;
    public final String importance;
    public final Priority priority;
    public final String episodeId;
    public final String eventId;
    public final String deviceId;
    public final String homeId;
    public final String recipientUserId;
    public final String deeplink;
    public final Boolean overnightOverride;
    public final Boolean restActive;
    /** The message id, the last fallback of the notification tag. */
    public final String fallbackId;
    /** The payload's notification_transition. */
    public final String tag;

    public AlertData(String title, String body, String type, String category, AlertCategory alertCategory, String band,
            AlertSeverity severity, String tier, AlertBand alertBand, String importance, Priority priority, String episodeId,
            String eventId, String deviceId, String homeId, String recipientUserId, String deeplink, Boolean overnightOverride,
            Boolean restActive, String fallbackId, String tag) {
        this.title = title;
        this.body = body;
        this.type = type;
        this.category = category;
        this.alertCategory = alertCategory;
        this.band = band;
        this.severity = severity;
        this.tier = tier;
        this.alertBand = alertBand;
        this.importance = importance;
        this.priority = priority;
        this.episodeId = episodeId;
        this.eventId = eventId;
        this.deviceId = deviceId;
        this.homeId = homeId;
        this.recipientUserId = recipientUserId;
        this.deeplink = deeplink;
        this.overnightOverride = overnightOverride;
        this.restActive = restActive;
        this.fallbackId = fallbackId;
        this.tag = tag;
    }

    /**
     * Routine or Important, from the first that the payload gives: its importance (only "routine"
     * is Routine), its tier (4 or an urgent or action level is Important), its severity (Red or
     * worse is Important).
     */
    public AlertPriority getAlertPriority() {
        boolean important;
        // An explicit priority decides alone: Urgent or Important gives Important even when the
        // tier is 1.
        if (priority != null) {
            important = priority != Priority.Routine;
        } else if (alertBand instanceof NumericBand) {
            // Tier 2 gives Routine and tier 4 gives Important; AlertDataParser only builds levels
            // 1 to 4.
            important = ((NumericBand) alertBand).level >= 4;
        } else if (alertBand instanceof NamedBand) {
            // A name starting with "urgent" or "action" is Important. Any other name gives Routine
            // without looking at severity.
            important = ((NamedBand) alertBand).name.startsWith("urgent") || ((NamedBand) alertBand).name.startsWith("action");
        } else {
            // Reached only with no priority and no band. AlertDataParser never leaves severity
            // null and defaults it to Unknown.
            important = severity.level >= 3;
        }
        return important ? AlertPriority.Important : AlertPriority.Routine;
    }
}
