package unnamed;

/** Padding under the short name some screens use (see PaddingModifier), and the settings' app experience page. */
public abstract class g01 extends PaddingModifier {
    /** Padding on each side: start, top, end, bottom. */
    public static Modifier J(Modifier modifier, float start, float top, float end, float bottom) {
        return paddingEach(modifier, start, top, end, bottom);
    }

    /** The AppExperience route's page (CommonUi.SettingsAppExperienceSection). */
    public static void a(kotlin.jvm.functions.Function2 onNavigate, Composer composer, int changed) {
        CommonUi.SettingsAppExperienceSection(onNavigate::invoke, composer, changed);
    }
}
