package unnamed;

import java.util.Set;

public final class NotificationPolicyPrefs {
    public static final int DEFAULT_FLAGS;
    public final AlertsSettings alerts;
    public final RestOverride restOverride;
    public final RoutineIntensity routineIntensity;
    public final Set serverCarries;
    public final SummaryPrefs summaries;

    static {
        DEFAULT_FLAGS = 0;
        Set set = AlertsSettings.DEFAULT_KINDS;
    }

    public NotificationPolicyPrefs(AlertsSettings alerts, RestOverride restOverride, RoutineIntensity routineIntensity, SummaryPrefs summaries, Set serverCarries) {
        // All fields except alerts and summaries must be non-null; these three are checked here.
        // equals and hashCode also dereference alerts and summaries.
        restOverride.getClass();
        routineIntensity.getClass();
        serverCarries.getClass();
        this.alerts = alerts;
        this.restOverride = restOverride;
        this.routineIntensity = routineIntensity;
        this.summaries = summaries;
        this.serverCarries = serverCarries;
    }

    // Bits of mask select which values are taken from prefs instead of the arguments.
    public static NotificationPolicyPrefs copy(NotificationPolicyPrefs prefs, AlertsSettings alerts, RestOverride restOverride, RoutineIntensity routineIntensity, SummaryPrefs summaries, int mask) {
        AlertsSettings newAlerts = (mask & 1) != 0 ? prefs.alerts : alerts;
        RestOverride newRestOverride = (mask & 2) != 0 ? prefs.restOverride : restOverride;
        RoutineIntensity newRoutineIntensity = (mask & 4) != 0 ? prefs.routineIntensity : routineIntensity;
        SummaryPrefs newSummaries = (mask & 8) != 0 ? prefs.summaries : summaries;
        Set serverCarries = prefs.serverCarries;
        return new NotificationPolicyPrefs(newAlerts, newRestOverride, newRoutineIntensity, newSummaries, serverCarries);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPolicyPrefs)) {
            return false;
        }
        NotificationPolicyPrefs notificationPolicyPrefs = (NotificationPolicyPrefs) obj;
        // restOverride and routineIntensity are compared by identity, so they must be singleton or
        // enum values.
        return this.alerts.equals(notificationPolicyPrefs.alerts) && this.restOverride == notificationPolicyPrefs.restOverride && this.routineIntensity == notificationPolicyPrefs.routineIntensity && this.summaries.equals(notificationPolicyPrefs.summaries) && Equality.areEqual(this.serverCarries, notificationPolicyPrefs.serverCarries);
    }

    public final int hashCode() {
        return this.serverCarries.hashCode() + ((this.summaries.hashCode() + ((this.routineIntensity.hashCode() + ((this.restOverride.hashCode() + (this.alerts.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "NotificationPolicyPrefs(alerts=" + this.alerts + ", restOverride=" + this.restOverride + ", routineIntensity=" + this.routineIntensity + ", summaries=" + this.summaries + ", serverCarries=" + this.serverCarries + ")";
    }
}
