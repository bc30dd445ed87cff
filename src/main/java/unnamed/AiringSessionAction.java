/*
 * An event that carries one session id. Two instances are equal exactly when their ids match, and
 * both the hash and the printed form come from that id alone.
 */
package unnamed;

public final class AiringSessionAction extends Event {
   public final int sessionId;

   public AiringSessionAction(int sessionId) {
      this.sessionId = sessionId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AiringSessionAction)) {
         return false;
      } else {
         return this.sessionId == ((AiringSessionAction)other).sessionId;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.sessionId);
   }

   @Override
   public final String toString() {
      // The printed label uses the prefix AiringAction(sessionId= and ends with a closing
      // parenthesis, so it does not repeat the class name.
      return FloatUtil.surround(this.sessionId, "AiringAction(sessionId=", ")");
   }
}
