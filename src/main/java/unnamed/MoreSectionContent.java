/*
 * Renders one settings row chosen by index. The title and description come from two resource
 * tables that line up by position, and the description is formatted with the phone zone's id. The
 * row's data comes from the state's rows at the same index.
 */
package unnamed;

import com.caldevik.app.R;
import kotlin.Unit;

/**
 * One of the More section's rows (index 0 LED brightness, 1 volume, 2 time format, 3 time zone with
 * the phone's, 4 VOC mode, 5 VOC baseline, 6 air-quality index, 7 language), shown as a common
 * setting's row; [store] is the session's writer that a setting's write would go through.
 */
public final class MoreSectionContent implements ComposableFunction3 {
    /**
     * TITLES and COPIES must stay aligned: a new row needs an entry in both, in the same slot, or
     * titles and descriptions pair up wrongly.
     */
    private static final int[] TITLES = {R.string.dsm_field_led_brightness, R.string.dsm_field_volume, R.string.dsm_field_time_format, R.string.dsm_field_timezone,
            R.string.dsm_field_tvoc, R.string.dsm_field_voc_baseline, R.string.dsm_field_aqi, R.string.dsm_field_language};
    private static final int[] COPIES = {R.string.dsm_field_led_brightness_copy, R.string.dsm_field_volume_copy, R.string.dsm_field_time_format_copy,
            R.string.dsm_field_timezone_copy, R.string.dsm_field_tvoc_copy, R.string.dsm_field_voc_baseline_copy, R.string.dsm_field_aqi_copy, R.string.dsm_field_language_copy};
    public final DeviceMoreState state;
    public final CharacteristicWriter store;
    public final int index;

    public MoreSectionContent(DeviceMoreState state, CharacteristicWriter store, int index) {
        this.state = state;
        this.store = store;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object c, Object flags) {
        Composer composer = (Composer) c;
        // The second argument is false only when bit 4 is set and bit 0 is clear, as with flags =
        // 16.
        if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 17) != 16)) {
            // The zone id is passed for every index, not only for the time-zone row.
            String copy = StringResolver.stringResource(COPIES[index], new Object[]{state.systemZone.getId()}, composer);
            // index must lie from 0 to 7 and within state.rows, or an array access throws.
            CommonSettingRow.show(TITLES[index], copy, state.rows[index], composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
