package unnamed;

/** The settings pages' header and sections under the name the app experience page calls (see SettingsRows). */
public abstract class SettingsLayout extends SettingsRows {
}
