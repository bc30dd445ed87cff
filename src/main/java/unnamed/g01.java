package unnamed;

/** The settings' padding and app experience page under the short name some screens use (see CommonUi). */
public abstract class g01 extends CommonUi {
    /** Padding on each side: start, top, end, bottom. */
    public static Modifier J(Modifier modifier, float start, float top, float end, float bottom) {
        return paddingLtrb(modifier, start, top, end, bottom);
    }

    /** The AppExperience route's page (SettingsAppExperienceSection). */
    public static void a(kotlin.jvm.functions.Function2 onNavigate, Composer composer, int changed) {
        SettingsAppExperienceSection(onNavigate::invoke, composer, changed);
    }
}
