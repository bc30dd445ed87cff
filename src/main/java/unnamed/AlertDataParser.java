/*
 * Turns a push message's string map into an AlertData in one pass. Every field is looked up
 * through getTrimmedValue. Severity, tier, importance and category are then matched against fixed
 * tables, and the two flags go through parseBooleanFlag. Unknown words never throw: they leave the
 * parsed value null or Unknown, and the raw string is kept.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

/** Reads a push payload's string map into AlertData. */
public final class AlertDataParser {
    private AlertDataParser() {
    }

    /**
     * Explicit title or body override the meta values only when not blank. Every other field comes
     * from meta, trimmed, with blank treated as missing.
     */
    public static AlertData parse(HashMap meta, String titleOverride, String bodyOverride, String extra) {
        Number number;
        // The trimmed raw category goes into AlertData unchanged, whatever it parses to.
        String value = getTrimmedValue(meta, "category");
        String severityLabel = getTrimmedValue(meta, "severity");
        // "severity" wins over "band" when both are present; only one of them is used.
        String band = severityLabel == null ? getTrimmedValue(meta, "band") : severityLabel;
        String tier = getTrimmedValue(meta, "tier");
        String importance = getTrimmedValue(meta, "importance");
        // An override is kept as given, surrounding spaces included, if it has any non-blank
        // character; null or "  " falls back to the trimmed meta title.
        String title = titleOverride == null ? null : !StringUtils.isBlank(titleOverride) ? titleOverride : null;
        String title2 = title == null ? getTrimmedValue(meta, "title") : title;
        String body = bodyOverride == null ? null : !StringUtils.isBlank(bodyOverride) ? bodyOverride : null;
        String body2 = body == null ? getTrimmedValue(meta, "body") : body;
        // type is passed on as read and is never matched against a table.
        String eventType = getTrimmedValue(meta, "type");
        Iterable securityKeys = (Iterable) AlertCategory.securityKeys;
        String key = value != null ? StringUtils.trim(value).toString() : null;
        // Category matching is trimmed and case-insensitive against securityKeys. Anything else,
        // including a missing value, counts as Environmental.
        boolean isSecurity = ListUtil.contains(securityKeys, key != null ? key.toLowerCase(Locale.ROOT) : null);
        AlertCategory alertCategory = AlertCategory.Environmental;
        if (isSecurity) {
            alertCategory = AlertCategory.AccountSecurity;
        }
        // Unknown stays when band is null, so an alert with neither severity nor band has Unknown
        // severity.
        AlertSeverity alertSeverity = AlertSeverity.Unknown;
        // A numeric band maps 0..5 onto a fixed scale, e.g. 3 gives Red. Numbers outside 0..5 stay
        // Unknown.
        if (band != null && (number = StringParser.toIntOrNull(StringUtils.trim(band).toString())) != null) {
            int intValue = number.intValue();
            // Worked: " 4 " trims to 4 and gives VeryPoor, "0" gives Good, and "-2" fails every
            // test and keeps Unknown.
            alertSeverity = intValue != 0 ? intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 4 ? intValue != 5 ? alertSeverity : AlertSeverity.Hazardous : AlertSeverity.VeryPoor : AlertSeverity.Red : AlertSeverity.Warning : AlertSeverity.Watch : AlertSeverity.Good;
        } else if (band != null) {
            // A band given as text matches case-insensitively. Unlisted words leave Unknown, and
            // "poor" shares Red with "critical".
            switch (StringUtils.trim(band).toString().toLowerCase(Locale.ROOT)) {
                // The cases compare against the lower-cased text, so "OK" and "WATCH" match too.
                case "clear":
                case "good":
                case "ok":
                    alertSeverity = AlertSeverity.Good;
                    break;
                case "critical":
                case "red":
                case "action_urgent":
                    alertSeverity = AlertSeverity.Red;
                    break;
                case "elevated_low":
                case "watch":
                    alertSeverity = AlertSeverity.Watch;
                    break;
                case "hazardous":
                case "severe":
                    alertSeverity = AlertSeverity.Hazardous;
                    break;
                case "poor":
                    alertSeverity = AlertSeverity.Red;
                    break;
                case "verypoor":
                case "very_poor":
                    alertSeverity = AlertSeverity.VeryPoor;
                    break;
                case "elevated":
                case "warn":
                case "warning":
                case "intervention_recommended":
                    alertSeverity = AlertSeverity.Warning;
                    break;
            }
        }
        AlertBand alertBand = null;
        if (tier != null) {
            // The tier is lower-cased before the name lookup, so a NamedBand always holds
            // lower-case text while AlertData.tier keeps the caller's case.
            String tierKey = StringUtils.trim(tier).toString().toLowerCase(Locale.ROOT);
            if (tierKey.length() > 0) {
                Number tierNumber = StringParser.toIntOrNull(tierKey);
                if (tierNumber != null) {
                    int level = tierNumber.intValue();
                    // Only numeric tiers 1 through 4 make a band. Other numbers give null and are
                    // not tried as names.
                    if (1 <= level && level < 5) {
                        alertBand = new NumericBand(level);
                    }
                } else if (NotificationLevels.levels.contains(tierKey)) {
                    alertBand = new NamedBand(tierKey);
                }
            }
        }
        // Importance is matched in lower case, so "URGENT" gives Urgent. Any other word leaves
        // priority null, and AlertData.getAlertPriority then falls back to the tier and severity.
        String key2 = importance != null ? StringUtils.trim(importance).toString().toLowerCase(Locale.ROOT) : null;
        Priority priority = null;
        if (key2 != null) {
            switch (key2) {
                case "urgent":
                    priority = Priority.Urgent;
                    break;
                case "important":
                    priority = Priority.Important;
                    break;
                case "routine":
                    priority = Priority.Routine;
                    break;
            }
        }
        // A whitespace-only extra becomes null, like the other text fields.
        String extraText = extra == null ? null : StringUtils.trim(extra).toString();
        if (extraText != null && extraText.length() <= 0) {
            extraText = null;
        }
        // The raw band and tier strings are passed along with their parsed forms, so callers can
        // see input that did not parse.
        return new AlertData(title2, body2, eventType, value, alertCategory, band, alertSeverity, tier, alertBand, importance, priority, getTrimmedValue(meta, "episode_id"), getTrimmedValue(meta, "event_id"), getTrimmedValue(meta, "device_id"), getTrimmedValue(meta, "home_id"), getTrimmedValue(meta, "recipient_user_id"), getTrimmedValue(meta, "deeplink"), parseBooleanFlag((String) meta.get("overnight_alerts")), parseBooleanFlag((String) meta.get("rest_active")), extraText, getTrimmedValue(meta, "notification_transition"));
    }

    /**
     * Returns null for a missing key and for a value that is only whitespace, so callers need to
     * check one case only.
     */
    public static final String getTrimmedValue(HashMap map, String key) {
        // Each value is cast to String, so a value of another type throws ClassCastException
        // instead of being skipped.
        String raw = (String) map.get(key);
        if (raw != null) {
            String trimmed = StringUtils.trim(raw).toString();
            if (trimmed == null || trimmed.length() <= 0) {
                return null;
            }
            return trimmed;
        }
        return null;
    }

    /**
     * Accepts only 0/1/true/false after trimming and lowercasing. Anything else, including "yes",
     * gives null rather than false.
     */
    public static Boolean parseBooleanFlag(String value) {
        // Trimming and lower-casing come first, so " TRUE " gives true and "On" gives null.
        String key = value == null ? null : StringUtils.trim(value).toString();
        if (key != null) {
            key = key.toLowerCase(Locale.ROOT);
        }
        if (key == null) {
            return null;
        }
        // Switching on the hash and then checking equals is the usual string-switch pattern; the
        // equals call guards against hash collisions.
        switch (key.hashCode()) {
            // 48 and 49 are the hash codes of "0" and "1", and 3569038 and 97196323 those of
            // "true" and "false".
            case 48:
                if (key.equals("0")) {
                    return Boolean.FALSE;
                }
                return null;
            case 49:
                if (key.equals("1")) {
                    return Boolean.TRUE;
                }
                return null;
            case 3569038:
                if (!key.equals("true")) {
                    return null;
                }
                return Boolean.TRUE;
            case 97196323:
                if (key.equals("false")) {
                    return Boolean.FALSE;
                }
                return null;
            default:
                return null;
        }
    }
}
