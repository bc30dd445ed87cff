package unnamed;

import com.caldevik.app.R;

import java.time.ZoneId;
import java.util.Map;

/**
 * Builds the "More" settings section from three sources: the connection state, the stored setting
 * values and the settings snapshot.
 */
public abstract class DeviceMoreSettings {
    /**
     * Brightness runs from 0 to 64 in steps of 1. Volume runs from 0 to 10.
     */
    public static final IntRange BRIGHTNESS_RANGE = new IntRange(0, 64, 1);
    public static final IntRange VOLUME_RANGE = new IntRange(0, 10, 1);

    /**
     * This is a restartable composable. changed carries the caller's change bits for each
     * parameter, so the remembered state is rebuilt only when an input differs.
     */
    public static final void MoreSection(ColumnScopeHolder columnScope, ConnectionController viewModel, SessionStatus connectionState, Composer composer, int changed) {
        DeviceSettingsStore settingsStore = viewModel.settingsStore;
        composer.startRestartGroup(-1799794129);
        int dirty;
        // When bits 0x30 are clear, the caller did not report on viewModel, so the composer is
        // asked. 32 marks it changed and 16 marks it unchanged. Bit 0x40 selects instance
        // comparison.
        if ((changed & 0x30) == 0) {
            dirty = (((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // This applies the same rule to connectionState in bits 0x180: 256 means changed and 128
        // means unchanged.
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(connectionState) : composer.changedInstance(connectionState)) ? 256 : 128;
        }
        // 144 is 16 | 128, meaning both parameters are unchanged. With bit 0 also clear, the
        // composer may skip the whole body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            ObservedState settingValuesState = DeviceSettingsNodeImpl.collectAsState((StateFlow) settingsStore.deviceSettingValues, composer);
            ObservedState snapshotState = DeviceSettingsNodeImpl.collectAsState(viewModel.settings, composer);
            Map settingValues = (Map) settingValuesState.getValue();
            SettingsSnapshot settingsSnapshot = (SettingsSnapshot) snapshotState.getValue();
            // The non-short-circuit | makes every composer.changed call run on each pass. A
            // skipped call would shift the composer's slots.
            boolean invalid = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changed(connectionState))
                    | composer.changed(settingValues) | composer.changed(settingsSnapshot);
            Object remembered = composer.rememberedValue();
            // EMPTY means nothing is remembered yet, which is the case on first composition.
            if (invalid || remembered == ComposerEmptyMarker.EMPTY) {
                Map values = (Map) settingValuesState.getValue();
                SettingsSnapshot snapshot = (SettingsSnapshot) snapshotState.getValue();
                // The system zone is read only when the state is rebuilt. A zone change alone does
                // not refresh it.
                ZoneId systemZone = ZoneId.systemDefault();
                DeviceCharacteristics characteristics = connectionState.characteristics();
                boolean connected = connectionState.isConnected();
                // Each control takes four inputs: the connected flag, the device characteristic,
                // the stored value under its key, and the snapshot field. A null characteristic or
                // snapshot passes null.
                DeviceControlValue brightness = ColorTokens.syncedValue(connected, characteristics != null ? characteristics.ledBrightness : null,
                        (ConstantsSourceItem) values.get("led-brightness"), snapshot != null ? snapshot.ledBrightness : null,
                        new ValueConverter(20), new ValueEncoder(13));
                DeviceControlValue volume = ColorTokens.syncedValue(connected, characteristics != null ? characteristics.deviceVolume : null,
                        (ConstantsSourceItem) values.get("device-volume"), snapshot != null ? snapshot.deviceVolume : null,
                        new ValueConverter(20), new ValueEncoder(14));
                DeviceControlValue timeFormat = ColorTokens.syncedValue(connected, characteristics != null ? characteristics.timeFormat : null,
                        (ConstantsSourceItem) values.get("time-format"), snapshot != null ? snapshot.timeFormat : null,
                        new ValueConverter(18), new ValueEncoder(15));
                DeviceControlValue timezone = ColorTokens.syncedValue(connected, characteristics != null ? characteristics.timezone : null,
                        (ConstantsSourceItem) values.get("timezone"), snapshot != null ? snapshot.timezone : null,
                        new ValueEncoder(16), new ValueEncoder(17));
                SettingsEnum vocCharacteristic = characteristics != null ? characteristics.vocSettings : null;
                ConstantsSourceItem tvocItem = (ConstantsSourceItem) values.get("tvoc-mode");
                Number rawTvocMode;
                TvocModeOption tvocMode;
                // The snapshot holds raw ints for modes, which are mapped to options here. A
                // missing snapshot or field gives null.
                if (snapshot != null && (rawTvocMode = snapshot.tvocMode) != null) {
                    int intValue = rawTvocMode.intValue();
                    tvocMode = TvocModeOptionCompanion.fromRaw(intValue);
                } else {
                    tvocMode = null;
                }
                DeviceControlValue tvocResolved = ColorTokens.syncedValue(connected, vocCharacteristic, tvocItem, tvocMode,
                        new MethodReference(1, TvocModeOption.Companion, TvocModeOptionCompanion.class, "fromRaw",
                        "fromRaw(I)Lcom/caldevik/app/features/settings/TvocModeOption;", 0, 0, 11), new ValueEncoder(18));
                // Only value and status are carried into a new DeviceControlValue.
                DeviceControlValue tvoc = new DeviceControlValue(tvocResolved.value, tvocResolved.status);
                // The VOC baseline reads the same vocSettings characteristic as the TVOC mode. It
                // has no snapshot input.
                DeviceControlValue vocBaseline = ColorTokens.syncedRawValue(connected, characteristics != null ? characteristics.vocSettings : null,
                        (ConstantsSourceItem) values.get("voc-baseline"));
                SettingsEnum aqiCharacteristic = characteristics != null ? characteristics.aqiMode : null;
                ConstantsSourceItem aqiItem = (ConstantsSourceItem) values.get("aqi-mode");
                Number rawAqiMode;
                AqiModeOption aqiMode;
                if (snapshot != null && (rawAqiMode = snapshot.aqiMode) != null) {
                    int intValue = rawAqiMode.intValue();
                    aqiMode = AqiModeOptionCompanion.fromRaw(intValue);
                } else {
                    aqiMode = null;
                }
                DeviceControlValue aqiResolved = ColorTokens.syncedValue(connected, aqiCharacteristic, aqiItem, aqiMode,
                        new MethodReference(1, AqiModeOption.Companion, AqiModeOptionCompanion.class, "fromRaw",
                        "fromRaw(I)Lcom/caldevik/app/features/settings/AqiModeOption;", 0, 0, 12), new ValueEncoder(19));
                DeviceControlValue aqi = new DeviceControlValue(aqiResolved.value, aqiResolved.status);
                SettingsEnum languageCharacteristic = characteristics != null ? characteristics.deviceLanguage : null;
                ConstantsSourceItem languageItem = (ConstantsSourceItem) values.get("device-language");
                Number rawLanguage;
                FirmwareLocaleOption language;
                if (snapshot != null && (rawLanguage = snapshot.deviceLanguage) != null) {
                    int intValue = rawLanguage.intValue();
                    language = FirmwareLocaleOptionCompanion.fromRaw(intValue);
                } else {
                    language = null;
                }
                DeviceControlValue languageResolved = ColorTokens.syncedValue(connected, languageCharacteristic, languageItem, language,
                        new MethodReference(1, FirmwareLocaleOption.Companion, FirmwareLocaleOptionCompanion.class, "fromRaw",
                        "fromRaw(I)Lcom/caldevik/app/features/settings/FirmwareLocaleOption;", 0, 0, 13),
                        new ValueEncoder(12));
                DeviceControlValue languageValue = new DeviceControlValue(languageResolved.value, languageResolved.status);
                // The argument order must match the DeviceMoreState constructor.
                DeviceMoreState created = new DeviceMoreState(brightness, volume, timeFormat, timezone, systemZone, tvoc, vocBaseline, aqi, languageValue);
                composer.updateRememberedValue(created);
                remembered = created;
            }
            DeviceMoreState state = (DeviceMoreState) remembered;
            // Eight rows share one state and store, each with index 0 to 7. Each row keeps a fixed
            // key so recomposition finds the same lambda.
            SharedHelpers.settingsSection(ResourceHelpers.stringResource(R.string.dsm_section_more, composer),
                    new ComposableFunction3[]{
                    ComposableLambdaFactory.rememberComposableLambda(1108132614, new MoreSectionContent(state, settingsStore, 0), composer),
                    ComposableLambdaFactory.rememberComposableLambda(-1040268217, new MoreSectionContent(state, settingsStore, 1), composer),
                    ComposableLambdaFactory.rememberComposableLambda(1106298248, new MoreSectionContent(state, settingsStore, 2), composer),
                    ComposableLambdaFactory.rememberComposableLambda(-1042102583, new MoreSectionContent(state, settingsStore, 3), composer),
                    ComposableLambdaFactory.rememberComposableLambda(1104463882, new MoreSectionContent(state, settingsStore, 4), composer),
                    ComposableLambdaFactory.rememberComposableLambda(-1043936949, new MoreSectionContent(state, settingsStore, 5), composer),
                    ComposableLambdaFactory.rememberComposableLambda(1102629516, new MoreSectionContent(state, settingsStore, 6), composer),
                    ComposableLambdaFactory.rememberComposableLambda(-1045771315, new MoreSectionContent(state, settingsStore, 7), composer)},
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart block so this section can recompose alone with the same arguments.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new SectionRestarter(columnScope, viewModel, connectionState, changed, 1);
        }
    }
}
