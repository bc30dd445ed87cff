/*
 * A mutable holder shared by a row's blocks: enabled starts true and value starts false.
 */
package unnamed;

/** A setting row's state that its blocks change: whether it is enabled and its on/off value. */
public final class SettingsState {
    public boolean enabled = true;
    public boolean value;
}
