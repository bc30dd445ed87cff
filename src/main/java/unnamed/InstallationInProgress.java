/*
 * Connection state holding the CommercialInstallation that is in progress. Two states are equal
 * exactly when their installations are equal, and the hash is the installation's own hash.
 */
package unnamed;

import com.caldevik.app.data.api.CommercialInstallation$Companion;

public final class InstallationInProgress implements ConnectionState {
    public final CommercialInstallation installation;

    static {
        // Reading the companion makes sure CommercialInstallation is initialized first
        CommercialInstallation$Companion companion = CommercialInstallation.Companion;
    }

    public InstallationInProgress(CommercialInstallation installation) {
        this.installation = installation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // installation is used without a null check, so the constructor argument must be non-null
        // for equals and hashCode to work.
        return (obj instanceof InstallationInProgress) && this.installation.equals(((InstallationInProgress) obj).installation);
    }

    @Override
    public final int hashCode() {
        return this.installation.hashCode();
    }

    public final String toString() {
        return "InProgress(installation=" + this.installation + ")";
    }
}
