/*
 * Forwards to SwitchComposable.Switch, turning the ValueTransform into a reference to its
 * transform method and a null modifier into Modifier.INSTANCE. A null callback stays null, and
 * every other argument passes through unchanged.
 */
package unnamed;

/** The switch under the name the notification settings call it (SwitchComposable.Switch draws it). */
public abstract class ToggleSwitch {
    public static void render(boolean checked, ValueTransform onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors,
            Composer composer, int changed, int defaults) {
        SwitchComposable.Switch(checked, onCheckedChange == null ? null : onCheckedChange::transform,
                modifier == null ? Modifier.INSTANCE : modifier, enabled, colors, composer, changed, defaults);
    }
}
