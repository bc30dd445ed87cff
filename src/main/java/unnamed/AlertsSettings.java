/*
 * Holds one account's alert preferences as an immutable value. The constructor stores seven inputs
 * and mirrors five of them under second names, so both naming schemes always read identical
 * values. copy builds a changed instance by choosing, field by field, between an existing instance
 * and new arguments. equals, hashCode and toString cover only the seven primary fields, never the
 * mirrored names.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/** The account's alert settings: push, e-mail, decision changes only, quiet hours, overnight alerts. */
public final class AlertsSettings {
    /** The alert kinds that are on when the account's settings name none. */
    public static final Set DEFAULT_KINDS = Collections.emptySet();

    public final boolean pushEnabled;
    public final Boolean emailEnabled;
    public final boolean decisionChangeOnly;
    public final boolean quietHoursEnabled;
    public final String quietHoursStart;
    public final String quietHoursEnd;
    public final Boolean overnightAlerts;
    /** The notification settings' names of the same values. */
    public final boolean significantEnabled, quietEnabled;
    public final String quietStart, quietEnd;
    /** Overnight alerts, as the overnight card reads them (null: not set, which counts as on). */
    public final Boolean enabled;

    public AlertsSettings(boolean pushEnabled, Boolean emailEnabled, boolean decisionChangeOnly, boolean quietHoursEnabled, String quietHoursStart, String quietHoursEnd, Boolean overnightAlerts) {
        // getClass() throws NullPointerException for a null start or end, so both strings are
        // non-null afterwards; the two Boolean fields may still be null.
        quietHoursStart.getClass();
        quietHoursEnd.getClass();
        this.pushEnabled = pushEnabled;
        this.emailEnabled = emailEnabled;
        this.decisionChangeOnly = decisionChangeOnly;
        this.quietHoursEnabled = quietHoursEnabled;
        this.quietHoursStart = quietHoursStart;
        this.quietHoursEnd = quietHoursEnd;
        this.overnightAlerts = overnightAlerts;
        // The mirrored names are assigned from the same arguments, so they always equal their
        // source fields and add nothing to equality or hashing.
        this.significantEnabled = decisionChangeOnly;
        this.quietEnabled = quietHoursEnabled;
        this.quietStart = quietHoursStart;
        this.quietEnd = quietHoursEnd;
        this.enabled = overnightAlerts;
    }

    // Bits of mask select which values are kept from settings (bit 1, e-mail, always is).
    public static AlertsSettings copy(AlertsSettings settings, boolean pushEnabled, boolean decisionChangeOnly, boolean quietHoursEnabled, String quietHoursStart, String quietHoursEnd, Boolean overnightAlerts, int mask) {
        // A set bit keeps the field from settings and a clear bit takes the argument; emailEnabled
        // comes from settings whatever the mask. For example mask 5 (1 | 4) keeps push and
        // decision-change from settings and takes both quiet-hours times, the quiet-hours flag and
        // overnight alerts from the arguments.
        return new AlertsSettings((mask & 1) != 0 ? settings.pushEnabled : pushEnabled, settings.emailEnabled,
                (mask & 4) != 0 ? settings.decisionChangeOnly : decisionChangeOnly, (mask & 8) != 0 ? settings.quietHoursEnabled : quietHoursEnabled,
                (mask & 16) != 0 ? settings.quietHoursStart : quietHoursStart, (mask & 32) != 0 ? settings.quietHoursEnd : quietHoursEnd,
                (mask & 64) != 0 ? settings.overnightAlerts : overnightAlerts);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AlertsSettings)) {
            return false;
        }
        AlertsSettings other = (AlertsSettings) obj;
        // The nullable Booleans go through Objects.equals; the quiet-hours strings were checked
        // non-null in the constructor, so calling equals on them directly cannot throw.
        return pushEnabled == other.pushEnabled && Objects.equals(emailEnabled, other.emailEnabled) && decisionChangeOnly == other.decisionChangeOnly
                && quietHoursEnabled == other.quietHoursEnabled && quietHoursStart.equals(other.quietHoursStart)
                && quietHoursEnd.equals(other.quietHoursEnd) && Objects.equals(overnightAlerts, other.overnightAlerts);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the seven fields that equals compares, so equal settings always share a
        // hash.
        return Objects.hash(pushEnabled, emailEnabled, decisionChangeOnly, quietHoursEnabled, quietHoursStart, quietHoursEnd, overnightAlerts);
    }

    @Override
    public String toString() {
        return "AlertsSettings(pushEnabled=" + pushEnabled + ", emailEnabled=" + emailEnabled + ", decisionChangeOnly=" + decisionChangeOnly + ", quietHoursEnabled=" + quietHoursEnabled
                + ", quietHoursStart=" + quietHoursStart + ", quietHoursEnd=" + quietHoursEnd + ", overnightAlerts=" + overnightAlerts + ")";
    }
}
