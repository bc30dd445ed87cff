/*
 * Abstract checked exception taking its message from any CharSequence, with null kept as null.
 */
package unnamed;

public abstract class ConfigParseException extends Exception {
   public ConfigParseException(CharSequence message, String detail) {
      super(message != null ? message.toString() : null);
   }
}
