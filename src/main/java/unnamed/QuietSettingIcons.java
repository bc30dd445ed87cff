/*
 * Composable body that draws one row of the quiet-hours settings, chosen by index. Index 0 is the
 * enabled switch, 1 start, 2 end, 3 the led row, 4 the display row, and any other index the volume
 * row. Each branch reads the matching DeviceControlValue from the settings state, obtains an icon,
 * resolves the title and description strings, and hands these to a SettingRows renderer together
 * with two remembered callbacks. The callbacks wrap the shared CharacteristicWriter and are
 * rebuilt only when that writer changes or nothing is stored yet.
 */
package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;

public final class QuietSettingIcons implements ComposableFunction3 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always draws the
     * same row.
     */
    public final int index;
    public final QuietSettingsState settings;
    /**
     * Passed to every DeviceSettingWriter and SettingKeyProvider created here; composer.changed on
     * it decides when those wrappers are rebuilt.
     */
    public final CharacteristicWriter callbacks;

    /**
     * Arguments arrive in a different order from the fields: state, writer, then index.
     */
    public QuietSettingIcons(QuietSettingsState quietSettingsState, CharacteristicWriter preferenceStore, int i) {
        this.index = i;
        this.settings = quietSettingsState;
        this.callbacks = preferenceStore;
    }

    /**
     * Receives the column scope, the Composer and an int of change flags. The switch on index runs
     * one of six row bodies.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this marker for a slot not yet filled, so comparing against it
        // builds the callbacks on the first composition.
        Object empty = ComposerEmptyMarker.EMPTY;
        CharacteristicWriter callbacks = this.callbacks;
        QuietSettingsState settings = this.settings;
        // Every case casts its three arguments in the same way; an argument of the wrong type
        // fails at these casts with ClassCastException.
        switch (index) {
            case 0:
                {
                    ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // getClass() on a null scope throws NullPointerException, so a missing scope
                    // fails here before anything is drawn.
                    columnScopeHolder.getClass();
                    // The second argument is false only when flag bit 16 is set and bit 1 is
                    // clear: flags 16 gives false, while 0, 1 and 17 give true. When shouldExecute
                    // returns false, the row's group is skipped instead of drawn.
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // Rows 0 to 2 get their icons from factory calls; rows 3 and up build and
                        // cache theirs locally.
                        VectorIcon icon = NotificationIcons.createIcon();
                        // Title and description are resolved through the composer from per-row
                        // string resources.
                        String title = StringResolver.stringResource(R.string.dsf_field_quiet_enabled, composer);
                        String description = StringResolver.stringResource(R.string.dsf_field_quiet_enabled_copy, composer);
                        DeviceControlValue setting = settings.enabled;
                        // This row's setting holds a Boolean. The cast fails if the state stores
                        // another type.
                        Boolean value = (Boolean) setting.value;
                        // The setting's feedback is passed to the renderer alongside its value.
                        StatusMessage theme = setting.feedback;
                        // The change callback is rebuilt when callbacks differs from the last
                        // composition or the slot is still empty. Otherwise the stored object is
                        // reused, which keeps the same listener across recompositions.
                        boolean changed = composer.changed(callbacks);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            // The integer is passed through to DeviceSettingWriter unchanged. Each
                            // row in this switch passes a different one, and the reset wrapper
                            // below does the same with SettingKeyProvider.
                            onChange = new DeviceSettingWriter(callbacks, 11);
                            composer.updateRememberedValue(onChange);
                        }
                        ValueTransform listener = (ValueTransform) onChange;
                        // rememberedValue takes no key, so this second read gets the reset
                        // callback only because it follows the first read in the same order on
                        // every pass. Swapping the two blocks would hand each cast the other's
                        // stored object.
                        boolean changedAgain = composer.changed(callbacks);
                        Object onReset = composer.rememberedValue();
                        // Same condition as for the change callback. Both wrappers depend on the
                        // same callbacks, so they are rebuilt together.
                        if (changedAgain || onReset == empty) {
                            onReset = new SettingKeyProvider(callbacks, 15);
                            composer.updateRememberedValue(onReset);
                        }
                        SettingRows.renderBoolSetting(icon, title, description, value, theme, listener, (Callable2) onReset, composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    // Every branch returns Unit, which is the result the three-argument function
                    // type expects.
                    return unit;
                }
            case 1:
                {
                    ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnScopeHolder.getClass();
                    // Same flag test as row 0; only the icon, strings, setting and renderer
                    // differ.
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        VectorIcon icon = Flags.createIcon();
                        String title = StringResolver.stringResource(R.string.dsf_field_quiet_start, composer);
                        String description = StringResolver.stringResource(R.string.dsf_field_quiet_start_copy, composer);
                        DeviceControlValue setting = settings.start;
                        // start holds an Integer and is drawn with the plain integer renderer,
                        // without a range.
                        Integer value = (Integer) setting.value;
                        StatusMessage theme = setting.feedback;
                        boolean changed = composer.changed(callbacks);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            onChange = new DeviceSettingWriter(callbacks, 15);
                            composer.updateRememberedValue(onChange);
                        }
                        ValueTransform listener = (ValueTransform) onChange;
                        boolean changedAgain = composer.changed(callbacks);
                        Object onReset = composer.rememberedValue();
                        if (changedAgain || onReset == empty) {
                            onReset = new SettingKeyProvider(callbacks, 13);
                            composer.updateRememberedValue(onReset);
                        }
                        // renderIntSetting takes the same argument order as renderBoolSetting,
                        // with an Integer value in place of the Boolean.
                        SettingRows.renderIntSetting(icon, title, description, value, theme, listener, (Callable2) onReset, composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnScopeHolder.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        VectorIcon icon = ResultsKt.createIcon();
                        String title = StringResolver.stringResource(R.string.dsf_field_quiet_end, composer);
                        String description = StringResolver.stringResource(R.string.dsf_field_quiet_end_copy, composer);
                        DeviceControlValue setting = settings.end;
                        // end mirrors start: an Integer drawn with renderIntSetting and no range.
                        Integer value = (Integer) setting.value;
                        StatusMessage theme = setting.feedback;
                        boolean changed = composer.changed(callbacks);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            onChange = new DeviceSettingWriter(callbacks, 10);
                            composer.updateRememberedValue(onChange);
                        }
                        ValueTransform listener = (ValueTransform) onChange;
                        boolean changedAgain = composer.changed(callbacks);
                        Object onReset = composer.rememberedValue();
                        if (changedAgain || onReset == empty) {
                            onReset = new SettingKeyProvider(callbacks, 14);
                            composer.updateRememberedValue(onReset);
                        }
                        SettingRows.renderIntSetting(icon, title, description, value, theme, listener, (Callable2) onReset, composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 3:
                {
                    ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnScopeHolder.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // The icon is built once and cached in a static field. A null cache means
                        // first use; after that, every composition reuses the stored icon.
                        VectorIcon icon = GeometryUtils.nightsStayIcon;
                        if (icon == null) {
                            // The icon consists of two filled paths in the same color, each closed
                            // and added to the builder before build() produces it.
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.NightsStay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            long color = ColorValues.defaultColor;
                            SolidFill fill = new SolidFill(color);
                            // The first path starts at a point set by pathStartingAt and continues
                            // with absolute and relative curves, while the second begins with an
                            // explicit moveTo.
                            IconPathBuilder path = SharedUtils.pathStartingAt(11.1F, 12.08F);
                            path.curveTo(8.77F, 7.57F, 10.6F, 3.6F, 11.63F, 2.01F);
                            path.curveTo(6.27F, 2.2F, 1.98F, 6.59F, 1.98F, 12.0F);
                            path.curveToRelative(0.0F, 0.14F, 0.02F, 0.28F, 0.02F, 0.42F);
                            path.curveTo(2.62F, 12.15F, 3.29F, 12.0F, 4.0F, 12.0F);
                            path.curveToRelative(1.66F, 0.0F, 3.18F, 0.83F, 4.1F, 2.15F);
                            path.curveTo(9.77F, 14.63F, 11.0F, 16.17F, 11.0F, 18.0F);
                            path.curveToRelative(0.0F, 1.52F, -0.87F, 2.83F, -2.12F, 3.51F);
                            path.curveToRelative(0.98F, 0.32F, 2.03F, 0.5F, 3.11F, 0.5F);
                            path.curveToRelative(3.5F, 0.0F, 6.58F, -1.8F, 8.37F, -4.52F);
                            path.curveTo(18.0F, 17.72F, 13.38F, 16.52F, 11.1F, 12.08F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            // The second path gets its own SolidFill of the same color rather than
                            // sharing the first one.
                            SolidFill secondFill = new SolidFill(color);
                            IconPathBuilder secondPath = new IconPathBuilder(1);
                            secondPath.moveTo(7.0F, 16.0F);
                            secondPath.lineToRelative(-0.18F, 0.0F);
                            secondPath.curveTo(6.4F, 14.84F, 5.3F, 14.0F, 4.0F, 14.0F);
                            secondPath.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            secondPath.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                            secondPath.curveToRelative(0.62F, 0.0F, 2.49F, 0.0F, 3.0F, 0.0F);
                            secondPath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            secondPath.curveTo(9.0F, 16.9F, 8.1F, 16.0F, 7.0F, 16.0F);
                            secondPath.close();
                            VectorIconBuilder.addPath(builder, secondPath.nodes, secondFill);
                            icon = builder.build();
                            // Storing the built icon makes the null check above false on later
                            // calls.
                            GeometryUtils.nightsStayIcon = icon;
                        }
                        String title = StringResolver.stringResource(R.string.dsf_field_quiet_led, composer);
                        String description = StringResolver.stringResource(R.string.dsf_field_quiet_led_copy, composer);
                        DeviceControlValue setting = settings.led;
                        Integer value = (Integer) setting.value;
                        // This row and the next two use renderRangeSetting, which also receives
                        // the allowed range from QuietHoursSettings.
                        kotlin.ranges.IntRange range = QuietHoursSettings.RANGE_0_64;
                        StatusMessage theme = setting.feedback;
                        boolean changed = composer.changed(callbacks);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            onChange = new DeviceSettingWriter(callbacks, 14);
                            composer.updateRememberedValue(onChange);
                        }
                        ValueTransform listener = (ValueTransform) onChange;
                        boolean changedAgain = composer.changed(callbacks);
                        Object onReset = composer.rememberedValue();
                        if (changedAgain || onReset == empty) {
                            onReset = new SettingKeyProvider(callbacks, 18);
                            composer.updateRememberedValue(onReset);
                        }
                        // The range goes between the value and the feedback, an argument the bool
                        // and int renderers do not take.
                        SettingRows.renderRangeSetting(icon, title, description, value, range, theme, listener, (Callable2) onReset, composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 4:
                {
                    ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnScopeHolder.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // Same lazy, cached construction as the row 3 icon, here with a single
                        // path made of two closed sub-shapes.
                        VectorIcon icon = BorderStyle.brightnessIcon;
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Brightness6", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidFill fill = new SolidFill(ColorValues.defaultColor);
                            IconPathBuilder path = new IconPathBuilder(1);
                            path.moveTo(20.0F, 15.31F);
                            path.lineTo(23.31F, 12.0F);
                            path.lineTo(20.0F, 8.69F);
                            path.verticalLineTo(4.0F);
                            path.horizontalLineToRelative(-4.69F);
                            path.lineTo(12.0F, 0.69F);
                            path.lineTo(8.69F, 4.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(4.69F);
                            path.lineTo(0.69F, 12.0F);
                            path.lineTo(4.0F, 15.31F);
                            path.verticalLineTo(20.0F);
                            path.horizontalLineToRelative(4.69F);
                            path.lineTo(12.0F, 23.31F);
                            path.lineTo(15.31F, 20.0F);
                            path.horizontalLineTo(20.0F);
                            path.verticalLineToRelative(-4.69F);
                            path.close();
                            path.moveTo(12.0F, 18.0F);
                            path.verticalLineTo(6.0F);
                            path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            // Stored in BorderStyle, so later compositions skip the build.
                            BorderStyle.brightnessIcon = icon;
                        }
                        String title = StringResolver.stringResource(R.string.dsf_field_quiet_display, composer);
                        String description = StringResolver.stringResource(R.string.dsf_field_quiet_display_copy, composer);
                        DeviceControlValue setting = settings.display;
                        Integer value = (Integer) setting.value;
                        // The display row uses RANGE_10_255 and the volume row RANGE_0_10 from
                        // QuietHoursSettings, each passed unchanged to the renderer.
                        kotlin.ranges.IntRange range = QuietHoursSettings.RANGE_10_255;
                        StatusMessage theme = setting.feedback;
                        boolean changed = composer.changed(callbacks);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            onChange = new DeviceSettingWriter(callbacks, 12);
                            composer.updateRememberedValue(onChange);
                        }
                        ValueTransform listener = (ValueTransform) onChange;
                        boolean changedAgain = composer.changed(callbacks);
                        Object onReset = composer.rememberedValue();
                        if (changedAgain || onReset == empty) {
                            onReset = new SettingKeyProvider(callbacks, 16);
                            composer.updateRememberedValue(onReset);
                        }
                        SettingRows.renderRangeSetting(icon, title, description, value, range, theme, listener, (Callable2) onReset, composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            // Catches every index other than 0 to 4, negative ones included, so any such instance
            // draws the volume row.
            default:
                {
                    ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnScopeHolder.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // Cached like the other icons; this single path also draws two closed
                        // sub-shapes.
                        VectorIcon icon = StringResolver.volumeDownIcon;
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.VolumeDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidFill fill = new SolidFill(ColorValues.defaultColor);
                            IconPathBuilder path = SharedUtils.pathStartingAt(18.5F, 12.0F);
                            path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                            path.verticalLineToRelative(8.05F);
                            path.curveToRelative(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                            path.close();
                            path.moveTo(5.0F, 9.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineToRelative(5.0F, 5.0F);
                            path.verticalLineTo(4.0F);
                            path.lineTo(9.0F, 9.0F);
                            path.horizontalLineTo(5.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            // Stored in StringResolver, so later compositions skip the build.
                            StringResolver.volumeDownIcon = icon;
                        }
                        String resolve = StringResolver.stringResource(R.string.dsf_field_quiet_volume, composer);
                        String resolve2 = StringResolver.stringResource(R.string.dsf_field_quiet_volume_copy, composer);
                        DeviceControlValue settingValue = settings.volume;
                        Integer num = (Integer) settingValue.value;
                        kotlin.ranges.IntRange range = QuietHoursSettings.RANGE_0_10;
                        StatusMessage themeConfig = settingValue.feedback;
                        boolean changed = composer.changed(callbacks);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            onChange = new DeviceSettingWriter(callbacks, 13);
                            composer.updateRememberedValue(onChange);
                        }
                        ValueTransform listener = (ValueTransform) onChange;
                        boolean changedAgain = composer.changed(callbacks);
                        Object onReset = composer.rememberedValue();
                        if (changedAgain || onReset == empty) {
                            onReset = new SettingKeyProvider(callbacks, 17);
                            composer.updateRememberedValue(onReset);
                        }
                        // Same call shape as the led and display rows, differing only in the
                        // strings, setting, range and callbacks.
                        SettingRows.renderRangeSetting(icon, resolve, resolve2, num, range, themeConfig, listener, (Callable2) onReset, composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
        }
    }
}
