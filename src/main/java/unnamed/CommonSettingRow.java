/*
 * Draws one common settings row as a composable. invoke looks up the row's title and copy in the
 * parallel arrays by index and passes them, with the bound control value, to show. show picks the
 * secondary text from the control's feedback and the value text from whether a value exists, then
 * renders a SettingsComponents.SimpleRow.
 */
package unnamed;

import com.caldevik.app.R;
import kotlin.Unit;

/**
 * One of the device's common settings rows (index 0 theme, 1 auto brightness, 2 display brightness,
 * 3 Fahrenheit): its title, its value's label (or unavailable), and its status or else its description.
 * The rows show the settings; [store] is the session's writer that a setting's write would go through.
 */
public final class CommonSettingRow implements ComposableFunction3 {
    /**
     * TITLES and COPIES share indices with bindings.rows, so index must be 0 to 3; any other value
     * throws ArrayIndexOutOfBoundsException in invoke.
     */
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
        // When the composer reports nothing to run, skipToGroupEnd keeps the row drawn earlier.
        if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 17) != 16)) {
            show(TITLES[index], StringResolver.stringResource(COPIES[index], composer), bindings.rows[index], composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A setting's row: its title, its status or else copy, and its value's label (or unavailable). */
    static void show(int title, String copy, DeviceControlValue control, Composer composer) {
        StatusMessage status = control.feedback;
        // Feedback decides the note in this order: a resource message, then a message with
        // arguments (only its resource id is resolved), then a progress status as the saving text,
        // and otherwise the setting's copy.
        String note = status instanceof MessageResource ? StringResolver.stringResource(((MessageResource) status).messageRes, composer)
                : status instanceof MessageArgs ? StringResolver.stringResource(((MessageArgs) status).messageRes, composer)
                : status instanceof ProgressStatus ? StringResolver.stringResource(R.string.dsc_saving, composer) : copy;
        // A null value shows the unavailable string. An Integer label is resolved as a string
        // resource, and any other value is printed with String.valueOf.
        Object label = control.value != null ? control.value : R.string.dsf_value_unavailable;
        SettingsComponents.SimpleRow(AppIcons.smallIcon(), StringResolver.stringResource(title, composer), note,
                label instanceof Integer ? StringResolver.stringResource((Integer) label, composer) : String.valueOf(label), composer, 0);
    }
}
