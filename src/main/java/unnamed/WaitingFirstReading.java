/*
 * Connection state that carries one commercial installation. Its equality, hash and string form
 * all come from that installation alone.
 */
package unnamed;

import com.caldevik.app.data.api.CommercialInstallation$Companion;

public final class WaitingFirstReading implements ConnectionState {
   public final CommercialInstallation installation;

   // Touches the companion so CommercialInstallation is initialized with this class.
   static {
      CommercialInstallation$Companion companion = CommercialInstallation.Companion;
   }

   /**
    * The installation is stored as given, and equals and hashCode later call its methods directly.
    */
   public WaitingFirstReading(CommercialInstallation installation) {
      this.installation = installation;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof WaitingFirstReading)) {
            return false;
         }

         WaitingFirstReading state = (WaitingFirstReading)other;
         // Two states are equal exactly when their installations are equal, so separate state
         // objects that wrap equal installations compare equal.
         if (!this.installation.equals(state.installation)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.installation.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WaitingFirstReading(installation=");
      builder.append(this.installation);
      builder.append(")");
      return builder.toString();
   }
}
