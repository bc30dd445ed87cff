package unnamed;

import java.util.UUID;

public final class InitialPreferenceWrite {
   public final UUID characteristic;
   public final int value;

   public InitialPreferenceWrite(UUID characteristic, int value) {
      this.characteristic = characteristic;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InitialPreferenceWrite)) {
         return false;
      } else {
         InitialPreferenceWrite write = (InitialPreferenceWrite)other;
         // The UUID comparison here tolerates null, but hashCode dereferences characteristic, so
         // hashing needs a non-null UUID.
         if (!Objects2.safeEquals(this.characteristic, write.characteristic)) {
            return false;
         } else if (this.value != write.value) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This works out to characteristic.hashCode() * 31 + value, and the + 0 changes nothing. For
      // example, a UUID hash of 10 with value 3 gives 313.
      return Integer.hashCode(this.value) + (this.characteristic.hashCode() + 0) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InitialPreferenceWrite(characteristic=");
      builder.append(this.characteristic);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }
}
