/*
 * Settings-screen UI built through a Composer. SettingsSections collects the preference map and
 * the last-known device settings as state and remembers four DeviceControlValue bindings built
 * from them. It then draws DeviceLocationSection and two option groups of four rows each.
 * DeviceLocationSection resolves the room's catalog labels and can open a location dialog, while
 * SettingsItem and ToggleRow each draw one 48-high row: a leading icon, a weighted title and
 * subtitle column, then a trailing text and an arrow. Each function opens a restart group, folds
 * per-parameter change bits into flags, skips its body when nothing changed, and registers an
 * updater that replays the call.
 */
package unnamed;

import com.caldevik.app.R;
import com.caldevik.app.data.api.MobileBootResponse$Companion;

import java.time.Duration;
import java.util.Iterator;
import java.util.Map;

public abstract class SettingsScreens {
    public static final IntStepRange BrightnessRange = new IntStepRange(10, 255, 1);

    public static final void SettingsItem(ImageVectorRef icon, int titleRes, int subtitleRes, Callable2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1487238363);
        // Parameter k owns a three-bit field starting at bit 1 + 3k; 4 << 3k is ORed in when the
        // composer reports the argument changed and 2 << 3k when it reports it the same, on top of
        // the caller's bits in changed.
        int flags = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(titleRes) ? 32 : 16)
                | (composer.changed(subtitleRes) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the "same" bit of all four fields, and only 1170 (2 + 16 + 128 +
        // 1024) allows a skip. Example: a new title sets 32 instead of 16, the masked value
        // becomes 1154, and the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            String title = StringResolver.stringResource(titleRes, composer);
            ModifierRoot modifier = Modifier.INSTANCE;
            // The row fills the width at height 48, and title and onClick go to clickable.
            Modifier rowModifier = ModifierUtils.padding(0.0F, 3.0F, 1, ClickableHelper.clickable(
                    SizeModifier.height(48.0F, 2, SizeModifier.fillMaxWidth(modifier, 1.0F)), false, title, new ClickableOptions(0), onClick, 9));
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new ArrangementAlignment(2)), Alignments.CENTER_VERTICAL, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            UiNodeFactory.INSTANCE.getClass();
            LayoutApplier constructor = ComposerSlots.APPLIER;
            // Opens the row node: while inserting a new node is created, otherwise the existing
            // one is reused, and the setters below give it the measure policy, locals, key hash
            // and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSlot setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY;
            ComposeHelpers.updateNode(setMeasurePolicy, composer, rowPolicy);
            ComposerSlot setLocals = ComposerSlots.SET_LOCALS;
            ComposeHelpers.updateNode(setLocals, composer, rowLocals);
            Integer rowHashValue = rowHash;
            ComposerSlot setKeyHash = ComposerSlots.SET_KEY_HASH;
            ComposeHelpers.updateNode(setKeyHash, composer, rowHashValue);
            ComposerKey applyHash = NodeSetters.SET_HASH_BLOCK;
            ComposeHelpers.applyHashSetter(composer, applyHash);
            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
            ComposeHelpers.updateNode(setModifier, composer, rowMaterialized);
            // flags & 0xe forwards the icon's field unchanged because icon is also leadingIcon's
            // first parameter; 0x30 fills the field of the constant true.
            IconBadges.leadingIcon(icon, true, null, composer, flags & 0xe | 0x30);
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, weight);
            // Second node, nested inside the row; the title and subtitle texts become its
            // children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers.updateNode(setLocals, composer, columnLocals);
            ComposeHelpers.updateHash(columnHash, composer, setKeyHash, composer, applyHash);
            ComposeHelpers.updateNode(setModifier, composer, columnMaterialized);
            long primaryColor = ThemeColors.textPrimary;
            TextComponents.text(title, null, primaryColor, null, HomeUiHelpers.sp(14), FontWeights.titleWeight, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262058);
            TextComponents.text(StringResolver.stringResource(subtitleRes, composer), null, ThemeColors.textSecondary, null, HomeUiHelpers.sp(12),
                    null, null, 0L, null, HomeUiHelpers.sp(17), 0, false, 0, 0, null, composer, 24576, 48, 260074);
            // Closes the column, so the trailing text and arrow below are children of the row
            // again.
            composer.endGroup(true);
            // The trailing text is always the dsf_open string, at 0.7 alpha of the primary color.
            TextComponents.text(StringResolver.stringResource(R.string.dsf_open, composer), null, ColorUtils.withAlpha(0.7F, primaryColor), null,
                    HomeUiHelpers.sp(12), FontWeights.detailWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            ImageVectorRef trailing = AppIcons.trailingArrow();
            long tint = ThemeColors.iconTint;
            IconComposable.Icon(trailing, null, SizeModifier.size(modifier, 16.0F), tint, composer, 432, 0);
            composer.endGroup(true);
        } else {
            // Nothing changed, so the group's earlier output is kept.
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater keeps the caller's changed value, not flags, so a restarted call
            // recomputes every comparison.
            scope.block = new SettingsItemUpdater(icon, titleRes, subtitleRes, onClick, changed, 0);
        }
    }

    public static final void SettingsSections(ColumnScopeHolder dsc, ConnectionController dso, SessionStatus dsp, RoomDevice dvc, MobileBootResponse dvf, AccountRepository dvl, ComposableFunction dle, Composer composer, int i) {
        // getClass throws NullPointerException at once for a null dsc, dsp, dvl or dle, and
        // reading dso.upstreamWorker does the same for dso.
        dsc.getClass();
        CharacteristicWriter store = dso.upstreamWorker;
        dsp.getClass();
        dvl.getClass();
        dle.getClass();
        composer.startRestartGroup(-380118118);
        int flags;
        // A nonzero field in i means the caller already supplied that parameter's state, so no
        // comparison is made; for the next five parameters, bit 2 of the field (64, 512, 4096,
        // 32768, 262144) switches the comparison to changedInstance.
        if ((i & 6) == 0) {
            flags = (composer.changed(dsc) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= ((i & 64) == 0 ? composer.changed(dso) : composer.changedInstance(dso)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= ((i & 512) == 0 ? composer.changed(dsp) : composer.changedInstance(dsp)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= ((i & 4096) == 0 ? composer.changed(dvc) : composer.changedInstance(dvc)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            flags |= ((i & 32768) == 0 ? composer.changed(dvf) : composer.changedInstance(dvf)) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            flags |= ((i & 262144) == 0 ? composer.changed(dvl) : composer.changedInstance(dvl)) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            // dle is always compared by instance.
            flags |= composer.changedInstance(dle) ? 1048576 : 524288;
        }
        // 599187 holds bit 0 and the "same" bit of all seven fields; 599186 is the total when
        // every parameter compares the same and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (599187 & flags) != 599186)) {
            StateValue prefValuesState = StateFactory.collectAsState(store.getState(), composer);
            StateValue deviceState = StateFactory.collectAsState(dso.deviceSettingsFlow, composer);
            Map prefValues = (Map) prefValuesState.getValue();
            LastKnownDeviceSettings deviceSettings = (LastKnownDeviceSettings) deviceState.getValue();
            // The bindings are rebuilt when dsp's field reads 256 (changed), when its field had
            // 512 and the composer now sees dsp changed, or when the preference map or device
            // settings differ from the last pass; the | makes both of those last changed calls run
            // every time.
            boolean invalid = ((flags & 896) == 256 || (flags & 512) != 0 && composer.changed(dsp)) | composer.changed(prefValues) | composer.changed(deviceSettings);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmptyMarker.EMPTY) {
                Map values = (Map) prefValuesState.getValue();
                LastKnownDeviceSettings lastKnown = (LastKnownDeviceSettings) deviceState.getValue();
                values.getClass();
                // A null readings object gives every binding a null reading; the binding is still
                // built.
                FirmwarePreferenceReadings readings = dsp.firmwareReadings();
                boolean online = dsp.isOnline();
                Comparator2 onOffRowState = new Comparator2(17);
                PreferenceValue themeReading = readings != null ? readings.themeDark : null;
                // Each binding looks up its worker under a fixed key, and a missing key gives a
                // null worker.
                SubscriptionWorker themeWorker = (SubscriptionWorker) values.get("theme");
                Boolean lastTheme;
                ThemeMode themeValue;
                // Only the theme converts its last-known Boolean, through the same onOffRowState
                // converter, before binding; the other three pass their last-known value as it is.
                if (lastKnown != null && (lastTheme = lastKnown.themeDark) != null) {
                    themeValue = (ThemeMode) onOffRowState.convert(lastTheme);
                } else {
                    themeValue = null;
                }
                DeviceControlValue themeBinding = BorderBrush.bindPreference(online, themeReading, themeWorker, themeValue, onOffRowState, new ComparatorFunction(9, onOffRowState));
                DeviceControlValue autoBrightnessBinding = BorderBrush.bindPreference(online, readings != null ? readings.autoBrightness : null, (SubscriptionWorker) values.get("auto-brightness"),
                        lastKnown != null ? lastKnown.autoBrightness : null, new Comparator2(18), new Comparator2(19));
                DeviceControlValue displayBrightnessBinding = BorderBrush.bindPreference(online, readings != null ? readings.displayBrightness : null, (SubscriptionWorker) values.get("display-brightness"),
                        lastKnown != null ? lastKnown.displayBrightness : null, new Comparator2(20), new Comparator2(21));
                DeviceControlValue fahrenheitBinding = BorderBrush.bindPreference(online, readings != null ? readings.temperatureFahrenheit : null, (SubscriptionWorker) values.get("fahrenheit"),
                        lastKnown != null ? lastKnown.temperatureFahrenheit : null, new Comparator2(18), new Comparator2(22));
                SettingsBindings created = new SettingsBindings(themeBinding, autoBrightnessBinding, displayBrightnessBinding, fahrenheitBinding);
                composer.updateRememberedValue(created);
                remembered = created;
            }

            SettingsBindings settingsBindings = (SettingsBindings) remembered;
            // Shifting by 6 moves the fields of dvc, dvf and dvl (bits 10-18) down to bits 4-12,
            // where DeviceLocationSection keeps its second to fourth parameters, while dsc keeps
            // bits 1-3; 64, 512 and 4096 set bit 2 of those three fields, so that function
            // compares them by instance.
            int shifted = flags >> 6;
            MobileBootResponse$Companion companion = MobileBootResponse.Companion;
            Duration duration = AccountRepository.DEFAULT_DURATION;
            DeviceLocationSection(dsc, dvc, dvf, dvl, composer, flags & 14 | 64 | shifted & 112 | 512 | shifted & 896 | 4096 | shifted & 7168);
            String commonTitle = StringResolver.stringResource(R.string.dsc_section_common, composer);
            ComposableLambda3[] commonRows = new ComposableLambda3[4];
            // Each row lambda gets a fixed key and an index from 0 to 3 for CommonSettingRow, and
            // all four share the remembered bindings and the store.
            commonRows[0] = ComposableLambdaFactory.composableLambda(1758128739, new CommonSettingRow(settingsBindings, store, 0), composer);
            commonRows[1] = ComposableLambdaFactory.composableLambda(-1878455678, new CommonSettingRow(settingsBindings, store, 1), composer);
            commonRows[2] = ComposableLambdaFactory.composableLambda(-1220072799, new CommonSettingRow(settingsBindings, store, 2), composer);
            commonRows[3] = ComposableLambdaFactory.composableLambda(-561689920, new CommonSettingRow(settingsBindings, store, 3), composer);
            UiHelpers.renderOptionsGroup(commonTitle, commonRows, composer, 0);
            String deviceTitle = StringResolver.stringResource(R.string.dsf_section_device_settings, composer);
            ComposableLambda3[] deviceRows = new ComposableLambda3[4];
            // The device group passes dle and dvc, with indexes 0 to 3, to DeviceSettingRow.
            deviceRows[0] = ComposableLambdaFactory.composableLambda(388876428, new DeviceSettingRow(dle, dvc, 0), composer);
            deviceRows[1] = ComposableLambdaFactory.composableLambda(1734630635, new DeviceSettingRow(dle, dvc, 1), composer);
            deviceRows[2] = ComposableLambdaFactory.composableLambda(-1214582454, new DeviceSettingRow(dle, dvc, 2), composer);
            deviceRows[3] = ComposableLambdaFactory.composableLambda(131171753, new DeviceSettingRow(dle, dvc, 3), composer);
            UiHelpers.renderOptionsGroup(deviceTitle, deviceRows, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsSectionsUpdater(dsc, dso, dsp, dvc, dvf, dvl, dle, i);
        }
    }

    public static final void DeviceLocationSection(ColumnScopeHolder dsc, RoomDevice dvc, MobileBootResponse dvf, AccountRepository dvl, Composer composer, int i) {
        composer.startRestartGroup(1228354975);
        int flags;
        // dsc's field is taken from i as it is; only dvc, dvf and dvl are compared, by instance
        // when bit 2 of their field is set.
        if ((i & 48) == 0) {
            flags = (((i & 64) == 0 ? composer.changed(dvc) : composer.changedInstance(dvc)) ? 32 : 16) | i;
        } else {
            flags = i;
        }
        if ((i & 384) == 0) {
            flags |= ((i & 512) == 0 ? composer.changed(dvf) : composer.changedInstance(dvf)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= ((i & 4096) == 0 ? composer.changed(dvl) : composer.changedInstance(dvl)) ? 2048 : 1024;
        }
        // 1169 holds bit 0 and the "same" bits of the three compared fields (16 + 128 + 1024 =
        // 1168); dsc's bits play no part in skipping.
        if (composer.shouldExecute(flags & 1, (1169 & flags) != 1168)) {
            // An id that is not an integer gives null, so lookup is null, hasRoom is false and the
            // dialog cannot open.
            Integer roomId = StringParser.toIntOrNull(dvc.id);
            Object lookupValue;
            if (roomId != null) {
                int roomIdValue = roomId.intValue();
                Object matchedRoom;
                // Walks dvf.payload.devices for the first RoomSample with a matching id; a null at
                // any step, or no match, leaves matchedRoom null. Example: id "12" against samples
                // with ids 7 and 12 picks the second.
                if (dvf == null) {
                    matchedRoom = null;
                } else {
                    MobileBootPayload payload = dvf.payload;
                    if (payload == null) {
                        matchedRoom = null;
                    } else {
                        Iterable rooms = payload.devices;
                        if (rooms == null) {
                            matchedRoom = null;
                        } else {
                            Iterator roomIterator = rooms.iterator();

                            while (true) {
                                if (roomIterator.hasNext()) {
                                    Object candidate = roomIterator.next();
                                    if (((RoomSample) candidate).id == roomIdValue) {
                                        matchedRoom = candidate;
                                        break;
                                    }

                                    continue;
                                }

                                matchedRoom = null;
                                break;
                            }
                        }
                    }
                }

                RoomSample sample = (RoomSample) matchedRoom;
                if (sample == null) {
                    lookupValue = null;
                } else {
                    lookupValue = sample.setupTaxonomy;
                }
            } else {
                lookupValue = null;
            }

            RoomLookup lookup = (RoomLookup) lookupValue;
            // Labels are recomputed only when lookup changes; a change to RoomCatalog.categories
            // alone does not refresh them.
            boolean lookupChanged = composer.changed(lookup);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyMarker.EMPTY;
            if (lookupChanged || remembered == empty) {
                RoomLabels created;
                if (lookup != null) {
                    String typeLabel = lookup.roomSlug;
                    String categoryLabel = lookup.settingSlug;
                    // Finds the first category whose id equals settingSlug, then, in its rooms,
                    // the first type whose id equals roomSlug and whose kind equals
                    // lookup.roomType.
                    Iterator categoryIterator = RoomCatalog.categories.iterator();

                    RoomCategory category;
                    while (true) {
                        if (categoryIterator.hasNext()) {
                            Object candidate = categoryIterator.next();
                            if (UiHelpers.safeEquals(((RoomCategory) candidate).id, categoryLabel)) {
                                category = (RoomCategory) candidate;
                                break;
                            }

                            continue;
                        }

                        category = null;
                        break;
                    }

                    Object matchedType;
                    Iterable types;
                    if (category == null || (types = category.rooms) == null) {
                        matchedType = null;
                    } else {
                        Iterator typeIterator = types.iterator();

                        while (true) {
                            if (typeIterator.hasNext()) {
                                Object candidate = typeIterator.next();
                                RoomType type = (RoomType) candidate;
                                if (UiHelpers.safeEquals(type.id, typeLabel) && UiHelpers.safeEquals(type.kind, lookup.roomType)) {
                                    matchedType = candidate;
                                    break;
                                }

                                continue;
                            }

                            matchedType = null;
                            break;
                        }
                    }

                    RoomType roomType = (RoomType) matchedType;
                    // Prefer catalog labels over raw ids when the catalog provides them
                    if (category != null) {
                        // Example: a matched category whose name is null keeps settingSlug as its
                        // label.
                        String label = category.name;
                        if (label != null) {
                            categoryLabel = label;
                        }
                    }

                    if (roomType != null) {
                        String label = roomType.name;
                        if (label != null) {
                            typeLabel = label;
                        }
                    }

                    // The category label comes first and the type label second; with no lookup
                    // both are null.
                    created = new RoomLabels(categoryLabel, typeLabel);
                } else {
                    created = new RoomLabels(null, null);
                }

                remembered = created;
                composer.updateRememberedValue(created);
            }

            RoomLabels labels = (RoomLabels) remembered;
            // rememberedValue takes no key, so stored values are matched by call order: the
            // labels, then this picker flag, then the dismiss action.
            Object pickerState = composer.rememberedValue();
            if (pickerState == empty) {
                // The picker starts hidden, and the stored flag is reused on later passes.
                pickerState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickerState);
            }

            StateHolder showPicker = (StateHolder) pickerState;
            String unavailable = StringResolver.stringResource(R.string.dsf_value_unavailable, composer);
            // hasRoom depends only on the parsed id, not on whether a sample or lookup was found.
            boolean hasRoom = roomId != null;
            // Two DeviceLocationRow entries, indexes 0 and 1, share the labels and the picker
            // flag, followed by EXTRA_ROW.
            UiHelpers.renderOptionsGroup(StringResolver.stringResource(R.string.dsf_section_device_location, composer), new ComposableLambda3[]{ComposableLambdaFactory.composableLambda(1525317160, new DeviceLocationRow(labels, unavailable, hasRoom, showPicker, 0), composer),
                                         ComposableLambdaFactory.composableLambda(-1619817849, new DeviceLocationRow(labels, unavailable, hasRoom, showPicker, 1), composer), BooleanUtil.EXTRA_ROW}, composer, 0);
            // The dialog shows only when the flag is true and the id parsed; the two replaceable
            // groups have different keys, so switching branches swaps groups rather than reusing
            // one.
            if ((Boolean) showPicker.getValue() && roomId != null) {
                composer.startReplaceableGroup(803275990);
                int roomIdValue = roomId;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // Created once and bound to showPicker, so the same dismiss action is passed
                    // on every later pass.
                    dismissValue = new ChooseLocationAction(showPicker, 13);
                    composer.updateRememberedValue(dismissValue);
                }

                Callable2 onDismiss = (Callable2) dismissValue;
                Duration duration = AccountRepository.DEFAULT_DURATION;
                // flags >> 9 & 14 moves dvl's field (bits 10-12) to bits 1-3, since dvl is the
                // dialog's first parameter, and 3080 adds bit 3 and fills onDismiss's field.
                // Example: 2048 for dvl becomes 4, giving 3084.
                GeometryUtils.showLocationDialog(dvl, roomIdValue, lookup, onDismiss, composer, flags >> 9 & 14 | 3080);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(803380739);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SimpleRowUpdate(dsc, dvc, dvf, dvl, i, 5);
        }

    }

    public static final void ToggleRow(ImageVectorRef icon, String title, String subtitle, String value, boolean active, Callable2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1330809608);
        // onClick gets no comparison here; its field, bits 16-18, comes only from changed.
        int flags = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128)
                | (composer.changed(value) ? 2048 : 1024) | (composer.changed(active) ? 16384 : 8192);
        // 0x12493 holds bit 0 and the "same" bits of all six fields, including onClick's 65536, so
        // the body is skipped only when the caller has marked onClick as same.
        if (composer.shouldExecute(flags & 1, (flags & 0x12493) != 74898)) {
            ModifierRoot modifier = Modifier.INSTANCE;
            // active goes to clickable where SettingsItem passes false, and to leadingIcon where
            // SettingsItem passes true.
            Modifier rowModifier = ModifierUtils.padding(0.0F, 3.0F, 1, ClickableHelper.clickable(
                    SizeModifier.height(48.0F, 2, SizeModifier.fillMaxWidth(modifier, 1.0F)), active, title, new ClickableOptions(0), onClick, 8));
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new ArrangementAlignment(2)), Alignments.CENTER_VERTICAL, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            UiNodeFactory.INSTANCE.getClass();
            LayoutApplier constructor = ComposerSlots.APPLIER;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSlot setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY;
            ComposeHelpers.updateNode(setMeasurePolicy, composer, rowPolicy);
            ComposerSlot setLocals = ComposerSlots.SET_LOCALS;
            ComposeHelpers.updateNode(setLocals, composer, rowLocals);
            Integer rowHashValue = rowHash;
            ComposerSlot setKeyHash = ComposerSlots.SET_KEY_HASH;
            ComposeHelpers.updateNode(setKeyHash, composer, rowHashValue);
            ComposerKey applyHash = NodeSetters.SET_HASH_BLOCK;
            ComposeHelpers.applyHashSetter(composer, applyHash);
            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
            ComposeHelpers.updateNode(setModifier, composer, rowMaterialized);
            // Shifting by 9 brings active's field (bits 13-15) to bits 4-6 for leadingIcon, and
            // value's field (bits 10-12) to bits 1-3 for the value text.
            int shifted = flags >> 9;
            IconBadges.leadingIcon(icon, active, null, composer, flags & 0xe | shifted & 0x70);
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers.updateNode(setLocals, composer, columnLocals);
            ComposeHelpers.updateHash(columnHash, composer, setKeyHash, composer, applyHash);
            ComposeHelpers.updateNode(setModifier, composer, columnMaterialized);
            long primaryColor = ThemeColors.textPrimary;
            // flags >> 3 & 0xe moves title's field (bits 4-6) to the text call's first field, and
            // the subtitle call uses >> 6 for bits 7-9. Example: a changed title's 32 becomes 4.
            TextComponents.text(title, null, primaryColor, null, HomeUiHelpers.sp(14), FontWeights.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    flags >> 3 & 0xe | 0x186000, 0, 262058);
            TextComponents.text(subtitle, null, ThemeColors.textSecondary, null, HomeUiHelpers.sp(12), null, null, 0L, null, HomeUiHelpers.sp(17), 0, false, 0, 0, null, composer,
                    flags >> 6 & 0xe | 0x6000, 48, 260074);
            composer.endGroup(true);
            // Unlike SettingsItem, the trailing text shows the caller's value rather than a fixed
            // string.
            TextComponents.text(value, null, ColorUtils.withAlpha(0.7F, primaryColor), null, HomeUiHelpers.sp(12), FontWeights.detailWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                    shifted & 0xe | 0x186000, 24576, 245674);
            ImageVectorRef trailing = AppIcons.trailingArrow();
            long tint = ThemeColors.iconTint;
            IconComposable.Icon(trailing, null, SizeModifier.size(modifier, 16.0F), tint, composer, 432, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleRowUpdater(icon, title, subtitle, value, active, onClick, changed);
        }
    }
}
