/*
 * Connection state holding one commercial installation, with equality, hash and text all taken
 * from that installation alone.
 */
package unnamed;

import com.caldevik.app.data.api.CommercialInstallation$Companion;

public final class Commissioned implements ConnectionState {
   public final CommercialInstallation installation;

   static {
      // Reading the companion field triggers class initialization of CommercialInstallation
      // whenever this class is initialized.
      CommercialInstallation$Companion companion = CommercialInstallation.Companion;
   }

   public Commissioned(CommercialInstallation installation) {
      this.installation = installation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Commissioned)) {
         return false;
      } else {
         Commissioned commissioned = (Commissioned)other;
         if (!this.installation.equals(commissioned.installation)) {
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
      return "Commissioned(installation=" + this.installation + ")";
   }
}
