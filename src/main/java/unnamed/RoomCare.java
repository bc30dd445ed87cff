package unnamed;

/**
 * Stateless singleton, and every RoomCare instance is equal.
 */
public final class RoomCare extends Event {
   public static final RoomCare INSTANCE = new RoomCare();

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof RoomCare;
   }

   @Override
   public final int hashCode() {
      return -971199601;
   }

   @Override
   public final String toString() {
      return "RoomCare";
   }
}
