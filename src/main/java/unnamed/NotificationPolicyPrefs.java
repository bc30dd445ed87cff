/*
 * Holds a notification policy: alert settings, a rest override mode, a routine intensity, summary
 * settings and the set of preference capabilities present in the source JSON. from builds an
 * instance from a possibly null JSON object and substitutes a default for each missing or
 * unrecognized value. copy replaces selected parts and always keeps the existing serverCarries.
 * The constructor null-checks restOverride, routineIntensity and serverCarries through getClass
 * calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class NotificationPolicyPrefs {
    public static final int DEFAULT_FLAGS;
    public final AlertsSettings alerts;
    public final RestOverride restOverride;
    public final RoutineIntensity routineIntensity;
    /**
     * Contains every capability whose key appears at the top level of the parsed object, whatever
     * value is stored under that key.
     */
    public final Set<PreferenceCapability> serverCarries;
    public final SummaryPrefs summaries;

    static {
        DEFAULT_FLAGS = 0;
        Set set = AlertsSettings.DEFAULT_KINDS;
    }

    public NotificationPolicyPrefs(AlertsSettings alerts, RestOverride restOverride, RoutineIntensity routineIntensity, SummaryPrefs summaries, Set serverCarries) {
        // Each getClass call throws NullPointerException when its argument is null, so
        // construction fails before any field is set.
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
        // For example, mask 5 sets bits 1 and 4, so the result keeps prefs.alerts and
        // prefs.routineIntensity and takes restOverride and summaries from the arguments.
        AlertsSettings newAlerts = (mask & 1) != 0 ? prefs.alerts : alerts;
        RestOverride newRestOverride = (mask & 2) != 0 ? prefs.restOverride : restOverride;
        RoutineIntensity newRoutineIntensity = (mask & 4) != 0 ? prefs.routineIntensity : routineIntensity;
        SummaryPrefs newSummaries = (mask & 8) != 0 ? prefs.summaries : summaries;
        Set serverCarries = prefs.serverCarries;
        return new NotificationPolicyPrefs(newAlerts, newRestOverride, newRoutineIntensity, newSummaries, serverCarries);
    }

    public static NotificationPolicyPrefs from(JsonObject jsonObject) {
        Object obj;
        Object intensity = null;
        JsonElement jsonElement;
        JsonElement jsonElement2;
        JsonElement jsonElement3;
        JsonElement jsonElement4;
        // A null jsonObject makes every top-level lookup yield null. The nested sections rest,
        // rest.override, summaries and quiet_hours are used only when they are JSON objects; any
        // other value counts as absent.
        if (jsonObject != null) {
            jsonElement = (JsonElement) jsonObject.get("rest");
        } else {
            jsonElement = null;
        }
        JsonObject asObjectOrNull = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (asObjectOrNull != null) {
            jsonElement2 = (JsonElement) asObjectOrNull.get("override");
        } else {
            jsonElement2 = null;
        }
        JsonObject asObjectOrNull2 = jsonElement2 instanceof JsonObject ? (JsonObject) jsonElement2 : null;
        if (jsonObject != null) {
            jsonElement3 = (JsonElement) jsonObject.get("summaries");
        } else {
            jsonElement3 = null;
        }
        JsonObject asObjectOrNull3 = jsonElement3 instanceof JsonObject ? (JsonObject) jsonElement3 : null;
        // Capabilities are collected in ENTRIES order and then turned into a set. A key present
        // with a null or unexpected value still counts.
        ArrayList arrayList = new ArrayList();
        List alertTypes = PreferenceCapability.ENTRIES;
        alertTypes.getClass();
        Iterator it = alertTypes.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (jsonObject != null && jsonObject.containsKey(((PreferenceCapability) next).key)) {
                arrayList.add(next);
            }
        }
        Set set = ListUtil.toSet(arrayList);
        Set defaultAlerts = AlertsSettings.DEFAULT_KINDS;
        if (jsonObject != null) {
            jsonElement4 = (JsonElement) jsonObject.get("quiet_hours");
        } else {
            jsonElement4 = null;
        }
        JsonObject asObjectOrNull4 = jsonElement4 instanceof JsonObject ? (JsonObject) jsonElement4 : null;
        // Without values, push is true, decision_change_only and quiet hours enabled are false,
        // and quiet hours run from 22:00 to 07:00. email_enabled and overnight_alerts stay null
        // when absent.
        Boolean pushEnabled = AppSettingsKt.booleanOrNull(jsonObject, "push_enabled");
        boolean push = pushEnabled != null ? pushEnabled.booleanValue() : true;
        Boolean emailEnabled = AppSettingsKt.booleanOrNull(jsonObject, "email_enabled");
        Boolean decisionChangeOnly = AppSettingsKt.booleanOrNull(jsonObject, "decision_change_only");
        boolean decisionOnly = decisionChangeOnly != null ? decisionChangeOnly.booleanValue() : false;
        Boolean quietHoursEnabled = AppSettingsKt.booleanOrNull(asObjectOrNull4, "enabled");
        boolean quietEnabled = quietHoursEnabled != null ? quietHoursEnabled.booleanValue() : false;
        String quietStart = AppSettingsKt.stringOrNull(asObjectOrNull4, "start");
        String quietHoursStart = quietStart == null ? "22:00" : quietStart;
        String quietEnd = AppSettingsKt.stringOrNull(asObjectOrNull4, "end");
        String quietHoursEnd = quietEnd == null ? "07:00" : quietEnd;
        Boolean overnightAlerts = AppSettingsKt.booleanOrNull(jsonObject, "overnight_alerts");
        AlertsSettings alertsSettings = new AlertsSettings(push, emailEnabled, decisionOnly, quietEnabled, quietHoursStart, quietHoursEnd, overnightAlerts);
        // The override mode is compared with each RestOverride apiValue. Entries with a null
        // apiValue never match, and when nothing matches, including a missing mode, AUTOMATIC is
        // used.
        String asStringOrNull = AppSettingsKt.stringOrNull(asObjectOrNull2, "mode");
        Iterator it2 = RestOverride.ENTRIES.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            String str = ((RestOverride) obj).apiValue;
            if (str == null || !str.equals(asStringOrNull)) {
                obj = null;
            }
            if (obj != null) {
                break;
            }
        }
        RestOverride restOverride = (RestOverride) obj;
        if (restOverride == null) {
            restOverride = RestOverride.AUTOMATIC;
        }
        // routine_intensity is looked up the same way and falls back to STANDARD when no apiValue
        // equals the string.
        String asStringOrNull2 = AppSettingsKt.stringOrNull(jsonObject, "routine_intensity");
        Iterator it3 = RoutineIntensity.ENTRIES.iterator();
        while (true) {
            if (it3.hasNext()) {
                Object next2 = it3.next();
                if (((RoutineIntensity) next2).apiValue.equals(asStringOrNull2)) {
                    intensity = next2;
                    break;
                }
            } else {
                break;
            }
        }
        RoutineIntensity routineIntensity = (RoutineIntensity) intensity;
        if (routineIntensity == null) {
            routineIntensity = RoutineIntensity.STANDARD;
        }
        boolean summariesEnabled = false;
        Boolean summariesFlag = AppSettingsKt.booleanOrNull(asObjectOrNull3, "enabled");
        if (summariesFlag != null) {
            summariesEnabled = summariesFlag;
        }
        String asStringOrNull3 = AppSettingsKt.stringOrNull(asObjectOrNull3, "time");
        String normalizeTimeOrNull;
        // The summary time falls back to 08:00 when it is missing or when normalizeTimeOrNull
        // returns null. Summaries stay disabled unless summaries.enabled is true.
        if (asStringOrNull3 == null || (normalizeTimeOrNull = InstantsKt.normalizeTimeOrNull(asStringOrNull3)) == null) {
            normalizeTimeOrNull = "08:00";
        }
        SummaryPrefs summaryPrefs = new SummaryPrefs(summariesEnabled, normalizeTimeOrNull);
        return new NotificationPolicyPrefs(alertsSettings, restOverride, routineIntensity, summaryPrefs, set);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPolicyPrefs)) {
            return false;
        }
        NotificationPolicyPrefs notificationPolicyPrefs = (NotificationPolicyPrefs) obj;
        // restOverride and routineIntensity are compared with ==, by reference. alerts, summaries
        // and serverCarries use their own equals.
        return this.alerts.equals(notificationPolicyPrefs.alerts) && this.restOverride == notificationPolicyPrefs.restOverride && this.routineIntensity == notificationPolicyPrefs.routineIntensity && this.summaries.equals(notificationPolicyPrefs.summaries) && Equality.areEqual(this.serverCarries, notificationPolicyPrefs.serverCarries);
    }

    public final int hashCode() {
        // The fields fold in declaration order with multiplier 31, starting from alerts*31 +
        // restOverride. serverCarries is added last without multiplication.
        return this.serverCarries.hashCode() + ((this.summaries.hashCode() + ((this.routineIntensity.hashCode() + ((this.restOverride.hashCode() + (this.alerts.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "NotificationPolicyPrefs(alerts=" + this.alerts + ", restOverride=" + this.restOverride + ", routineIntensity=" + this.routineIntensity + ", summaries=" + this.summaries + ", serverCarries=" + this.serverCarries + ")";
    }
}
