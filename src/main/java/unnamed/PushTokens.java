/*
 * Singleton event with no data. Any PushTokens instance compares equal, and hashCode and toString
 * are constants.
 */
package unnamed;

public final class PushTokens extends Event {
   public static final PushTokens INSTANCE = new PushTokens();

   @Override
   public boolean equals(Object other) {
      return this != other ? other instanceof PushTokens : true;
   }

   @Override
   public int hashCode() {
      return -143535721;
   }

   @Override
   public String toString() {
      return "PushTokens";
   }
}
