package unnamed;

/**
 * A stateless marker whose wire name is awaiting_mobile_handoff. INSTANCE is the shared value, and
 * because equality checks only the type, any instance matches it.
 */
public final class AwaitingMobileHandoff implements WireValued {
   public static final AwaitingMobileHandoff INSTANCE = new AwaitingMobileHandoff();

   @Override
   public final String getWireName() {
      return "awaiting_mobile_handoff";
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof AwaitingMobileHandoff;
   }

   @Override
   public final int hashCode() {
      return -1841451591;
   }

   @Override
   public final String toString() {
      return "AwaitingMobileHandoff";
   }
}
