/*
 * Pairing error that carries raw installation-state text the app could not recognize. Equality and
 * hash code depend only on that text. PairingError shows the text as the message argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommercialInstallationStateUnknown implements PairingError {
    public final String raw;

    public CommercialInstallationStateUnknown(final String raw) {
        this.raw = raw;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommercialInstallationStateUnknown)) {
            return false;
        }
        final CommercialInstallationStateUnknown commercialInstallationStateUnknown = (CommercialInstallationStateUnknown)o;
        // Intrinsics.areEqual handles null, so two instances whose raw values are both null
        // compare equal.
        return Intrinsics.areEqual(this.raw, commercialInstallationStateUnknown.raw);
    }

    @Override
    public int hashCode() {
        return this.raw.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.buildString("CommercialInstallationStateUnknown(raw=", this.raw, ")");
    }
}
