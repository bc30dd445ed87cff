package unnamed;

/** The common device settings' bindings, in the rows' order: theme, auto brightness, display brightness, Fahrenheit. */
public final class SettingsBindings {
    public final PreferenceBinding[] rows;

    public SettingsBindings(PreferenceBinding theme, PreferenceBinding autoBrightness, PreferenceBinding displayBrightness, PreferenceBinding fahrenheit) {
        this.rows = new PreferenceBinding[]{theme, autoBrightness, displayBrightness, fahrenheit};
    }
}
