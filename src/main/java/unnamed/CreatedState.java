/*
 * Connection state for a created installation. It holds one non-null CommercialInstallation, and
 * equality, hashing and the text form all come from that installation.
 */
package unnamed;

import com.caldevik.app.data.api.CommercialInstallation$Companion;

public final class CreatedState implements ConnectionState {
    public final CommercialInstallation installation;

    static {
        // Reading the companion field forces CommercialInstallation to be initialized whenever
        // this class is.
        CommercialInstallation$Companion companion = CommercialInstallation.Companion;
    }

    public CreatedState(CommercialInstallation commercialInstallation) {
        // Rejects null with a NullPointerException, which lets hashCode call installation.hashCode
        // without a guard.
        commercialInstallation.getClass();
        this.installation = commercialInstallation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CreatedState) && UiHelpers.safeEquals(this.installation, ((CreatedState) obj).installation);
    }

    @Override
    public final int hashCode() {
        return this.installation.hashCode();
    }

    @Override
    public final String toString() {
        return "Created(installation=" + this.installation + ")";
    }
}
