/*
 * Two priority levels, Routine and Important, with one shared companion helper instance.
 */
package unnamed;

public enum AlertPriority {
   Routine,
   Important;

   public static final ProfileInstallReporter Companion = new ProfileInstallReporter(15);

   AlertPriority() {
   }
}
