/*
 * An immutable pair of notification flags, push and overnight alerts, that is compared and hashed
 * by value.
 */
package unnamed;

public final class EffectivePolicy {

    public final boolean pushEnabled;
    public final boolean overnightAlerts;

    public EffectivePolicy(boolean pushEnabled, boolean overnightAlerts) {
        this.pushEnabled = pushEnabled;
        this.overnightAlerts = overnightAlerts;
    }

    public String toString() {
        return "EffectivePolicy(pushEnabled=" + this.pushEnabled + ", overnightAlerts=" + this.overnightAlerts + ')';
    }

    public int hashCode() {
        // The hash is 31 times the push flag's hash plus the overnight flag's hash.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two policies that differ
        // only in overnightAlerts differ in the low term and hash apart.
        return Boolean.hashCode(this.pushEnabled) * 31 + Boolean.hashCode(this.overnightAlerts);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof EffectivePolicy)) return false;
        else {
            EffectivePolicy that = (EffectivePolicy)other;
            if (this.pushEnabled != that.pushEnabled) return false;
            else if (this.overnightAlerts != that.overnightAlerts) return false;
            return true;
        }
    }

}
