/*
 * Two slot constants, Primary and Secondary, with no attached behavior.
 */
package unnamed;

public enum PanelSlot {
    Primary,
    Secondary
}
