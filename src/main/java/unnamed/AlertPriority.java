package unnamed;

/**
 * Priority of an alert; constant order defines ordinal values.
 */
public enum AlertPriority {
   Routine,
   Important;

   public static final ProfileInstallerHelper Companion = new ProfileInstallerHelper(15);

   AlertPriority() {
   }
}
