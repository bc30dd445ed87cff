/*
 * Three phases, Initial, Main and Final; ordinal() and compareTo follow this declaration order.
 */
package unnamed;

public enum LaunchPhase {
    Initial,
    Main,
    Final
}
