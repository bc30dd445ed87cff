package unnamed;

import com.caldevik.app.R;
import kotlin.Unit;

/**
 * One of the device's common settings rows (index 0 theme, 1 auto brightness, 2 display brightness,
 * 3 Fahrenheit): its title, its value's label, and the note of its binding or else its description.
 * The rows show the settings; [store] is the session's writer that a setting's write would go through.
 */
public final class CommonSettingRow implements ComposableFunction3 {
    private static final int[] TITLES = {R.string.dsc_field_theme, R.string.dsc_field_auto_brightness, R.string.dsc_field_display_brightness, R.string.dsc_field_fahrenheit};
    private static final int[] COPIES = {R.string.dsc_field_theme_copy, R.string.dsc_field_auto_brightness_copy, R.string.dsc_field_display_brightness_copy,
            R.string.dsc_field_fahrenheit_copy};
    public final SettingsBindings bindings;
    public final CharacteristicWriter store;
    public final int index;

    public CommonSettingRow(SettingsBindings bindings, CharacteristicWriter store, int index) {
        this.bindings = bindings;
        this.store = store;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object c, Object flags) {
        Composer composer = (Composer) c;
        if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 17) != 16)) {
            PreferenceBinding binding = bindings.rows[index];
            String note = StringResolver.stringResource(binding.messageRes != 0 ? binding.messageRes : COPIES[index], composer);
            SettingsComponents.SimpleRow(AppIcons.smallIcon(), StringResolver.stringResource(TITLES[index], composer), note, binding.labelText(composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
