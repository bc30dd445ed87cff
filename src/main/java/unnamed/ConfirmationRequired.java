/*
 * Represents a connection state that carries one CommercialInstallation, with equality and hashing
 * based only on that installation.
 */
package unnamed;

import com.caldevik.app.data.api.CommercialInstallation$Companion;

public final class ConfirmationRequired implements ConnectionState {
   public final CommercialInstallation installation;

   static {
      // forces initialization of CommercialInstallation
      CommercialInstallation$Companion companion = CommercialInstallation.Companion;
   }

   public ConfirmationRequired(CommercialInstallation installation) {
      // Calling getClass rejects a null installation with a NullPointerException before it is
      // stored.
      installation.getClass();
      this.installation = installation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfirmationRequired)) {
         return false;
      } else {
         // Two instances are equal exactly when their installations are equal, which matches
         // hashCode, since it also uses only the installation.
         if (!UiHelpers.safeEquals(this.installation, ((ConfirmationRequired)other).installation)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.installation.hashCode();
   }

   @Override
   public final String toString() {
      return "ConfirmationRequired(installation=" + this.installation + ")";
   }
}
