/*
 * Events of alert setup: the enable request and its success.
 */
package unnamed;

public enum AlertSetupEvent {
  EnableAlerts, SetupSuccess
}
