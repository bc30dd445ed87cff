/*
 * Renders the device's More settings group through the composer. It reads the settings store state
 * and the last-known settings snapshot, and on first run, or when the connection state or either
 * value changes, it rebuilds a DeviceMoreState that merges, for each setting, the live firmware
 * reading, the store item and the snapshot value. That state is remembered and shared by eight row
 * lambdas in one options group. The restart scope gets a restarter so the composer can re-run the
 * section with the same arguments.
 */
package unnamed;

import com.caldevik.app.R;

import java.time.ZoneId;
import java.util.Map;

public abstract class DeviceMoreSettings {
    public static final IntSpan BRIGHTNESS_RANGE = new IntSpan(0, 64, 1);
    public static final IntSpan VOLUME_RANGE = new IntSpan(0, 10, 1);

    /**
     * changed carries per-argument change bits from the caller: 0x30 for viewModel and 0x180 for
     * connectionState; no bits are checked for columnScope.
     */
    public static final void MoreSection(ColumnScopeHolder columnScope, ConnectionController viewModel, SessionStatus connectionState, Composer composer, int changed) {
        CharacteristicWriter settingsStore = viewModel.upstreamWorker;
        composer.startRestartGroup(-1799794129);
        int dirty;
        // When viewModel's bits are zero its state is unknown, so the composer is asked, and 32
        // marks it changed while 16 marks it unchanged; bit 0x40 switches to an instance
        // comparison. connectionState works the same way with 256, 128 and 0x200.
        if ((changed & 0x30) == 0) {
            dirty = (((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(connectionState) : composer.changedInstance(connectionState)) ? 256 : 128;
        }
        // (dirty & 0x91) equals 144 only when both arguments are marked unchanged (16 and 128) and
        // bit 0 is clear; in that case false is passed, which lets the composer skip to the group
        // end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            // Both values come from collected state, so a new store map or snapshot reaches this
            // function through recomposition.
            StateValue settingValuesState = StateFactory.collectAsState(settingsStore.getState(), composer);
            StateValue snapshotState = StateFactory.collectAsState(viewModel.deviceSettingsFlow, composer);
            Map settingValues = (Map) settingValuesState.getValue();
            LastKnownDeviceSettings settingsSnapshot = (LastKnownDeviceSettings) snapshotState.getValue();
            // The | operators don't short-circuit, so both composer.changed checks run on every
            // pass, even when connectionState has already made the state invalid.
            boolean invalid = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changed(connectionState))
                    | composer.changed(settingValues) | composer.changed(settingsSnapshot);
            Object remembered = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet, as on the first composition; otherwise
            // the old DeviceMoreState is reused untouched.
            if (invalid || remembered == ComposerEmptyMarker.EMPTY) {
                Map values = (Map) settingValuesState.getValue();
                LastKnownDeviceSettings snapshot = (LastKnownDeviceSettings) snapshotState.getValue();
                // The zone is captured only while rebuilding, so a zone change alone leaves the
                // remembered zone as it was until another input changes.
                ZoneId systemZone = ZoneId.systemDefault();
                FirmwarePreferenceReadings characteristics = connectionState.firmwareReadings();
                boolean connected = connectionState.isOnline();
                // Each synced control gets the connection flag, the firmware reading (null when
                // there are no readings), the store item under its key (null when the map lacks
                // that key) and the snapshot value, plus two helper objects per setting.
                DeviceControlValue brightness = ColorTokens.syncedValue(connected, characteristics != null ? characteristics.ledBrightness : null,
                        (SubscriptionWorker) values.get("led-brightness"), snapshot != null ? snapshot.ledBrightness : null,
                        new Comparator2(20), new ValueEncoder(13));
                DeviceControlValue volume = ColorTokens.syncedValue(connected, characteristics != null ? characteristics.volume : null,
                        (SubscriptionWorker) values.get("device-volume"), snapshot != null ? snapshot.volume : null,
                        new Comparator2(20), new ValueEncoder(14));
                DeviceControlValue timeFormat = ColorTokens.syncedValue(connected, characteristics != null ? characteristics.time24h : null,
                        (SubscriptionWorker) values.get("time-format"), snapshot != null ? snapshot.time24h : null,
                        new Comparator2(18), new ValueEncoder(15));
                DeviceControlValue timezone = ColorTokens.syncedValue(connected, characteristics != null ? characteristics.timezone : null,
                        (SubscriptionWorker) values.get("timezone"), snapshot != null ? snapshot.timezone : null,
                        new ValueEncoder(16), new ValueEncoder(17));
                PreferenceValue vocCharacteristic = characteristics != null ? characteristics.tvocMode : null;
                SubscriptionWorker tvocItem = (SubscriptionWorker) values.get("tvoc-mode");
                Number rawTvocMode;
                TvocModeSettings tvocMode;
                // The snapshot keeps the TVOC mode as a raw number. It is mapped through fromRaw
                // before merging, and the same fromRaw is passed as a method reference.
                if (snapshot != null && (rawTvocMode = snapshot.tvocMode) != null) {
                    int intValue = rawTvocMode.intValue();
                    tvocMode = TvocModeSettings.fromRaw(intValue);
                } else {
                    tvocMode = null;
                }
                DeviceControlValue tvocResolved = ColorTokens.syncedValue(connected, vocCharacteristic, tvocItem, tvocMode,
                        new MethodReference(1, null, TvocModeSettings.class, "fromRaw",
                        "fromRaw(I)Lcom/caldevik/app/features/settings/TvocModeOption;", 0, 0, 11), new ValueEncoder(18));
                // Only value and feedback are carried into the stored control.
                DeviceControlValue tvoc = new DeviceControlValue(tvocResolved.value, tvocResolved.feedback);
                // The VOC baseline has no snapshot value or helper objects; only the live reading
                // and the voc-baseline store item feed it.
                DeviceControlValue vocBaseline = ColorTokens.syncedRawValue(connected, characteristics != null ? characteristics.tvocMode : null,
                        (SubscriptionWorker) values.get("voc-baseline"));
                PreferenceValue aqiCharacteristic = characteristics != null ? characteristics.aqiMode : null;
                SubscriptionWorker aqiItem = (SubscriptionWorker) values.get("aqi-mode");
                Number rawAqiMode;
                AqiModeSettings aqiMode;
                // Same raw-to-option mapping as the TVOC mode, here with AqiModeSettings; the
                // language below does the same with LanguageSetting.
                if (snapshot != null && (rawAqiMode = snapshot.aqiMode) != null) {
                    int intValue = rawAqiMode.intValue();
                    aqiMode = AqiModeSettings.fromRaw(intValue);
                } else {
                    aqiMode = null;
                }
                DeviceControlValue aqiResolved = ColorTokens.syncedValue(connected, aqiCharacteristic, aqiItem, aqiMode,
                        new MethodReference(1, null, AqiModeSettings.class, "fromRaw",
                        "fromRaw(I)Lcom/caldevik/app/features/settings/AqiModeOption;", 0, 0, 12), new ValueEncoder(19));
                DeviceControlValue aqi = new DeviceControlValue(aqiResolved.value, aqiResolved.feedback);
                PreferenceValue languageCharacteristic = characteristics != null ? characteristics.localeCode : null;
                SubscriptionWorker languageItem = (SubscriptionWorker) values.get("device-language");
                Number rawLanguage;
                LanguageSetting language;
                if (snapshot != null && (rawLanguage = snapshot.localeCode) != null) {
                    int intValue = rawLanguage.intValue();
                    language = LanguageSetting.fromRaw(intValue);
                } else {
                    language = null;
                }
                DeviceControlValue languageResolved = ColorTokens.syncedValue(connected, languageCharacteristic, languageItem, language,
                        new MethodReference(1, null, LanguageSetting.class, "fromRaw",
                        "fromRaw(I)Lcom/caldevik/app/features/settings/FirmwareLocaleOption;", 0, 0, 13),
                        new ValueEncoder(12));
                DeviceControlValue languageValue = new DeviceControlValue(languageResolved.value, languageResolved.feedback);
                // The argument order must match DeviceMoreState's constructor, which takes the
                // captured system zone between timezone and TVOC.
                DeviceMoreState created = new DeviceMoreState(brightness, volume, timeFormat, timezone, systemZone, tvoc, vocBaseline, aqi, languageValue);
                composer.updateRememberedValue(created);
                remembered = created;
            }
            DeviceMoreState state = (DeviceMoreState) remembered;
            // The eight rows share one state and store and differ only by the index given to
            // MoreSectionContent. Each lambda key is a fixed constant, so the keys must stay
            // distinct and unchanged for the remembered lambdas to be found again.
            UiHelpers.renderOptionsGroup(StringResolver.stringResource(R.string.dsm_section_more, composer),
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
        // When a scope is returned, its block is set to a restarter that holds the same arguments
        // and the caller's changed bits rather than dirty, so a re-run does the change checks
        // again.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SectionRestarter(columnScope, viewModel, connectionState, changed, 1);
        }
    }
}
