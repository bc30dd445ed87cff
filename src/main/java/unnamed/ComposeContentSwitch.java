/*
 * Packs many composable bodies into one three-argument lambda, and the kind fixed at construction
 * picks which body invoke runs. Kinds 0 to 8 draw UI content and return Unit: single text labels,
 * eyebrow-and-headline column blocks, an about section with footer, a settings row or a divider.
 * Each of these skips its content when the composer says no work is needed. Kinds 9 to 15 turn one
 * settings value into its localized label and return that String, each inside a keyed replaceable
 * group. Any other kind acts as a measure policy that gives the child a minimum size of 48.
 */
package unnamed;

import com.caldevik.app.R;

import kotlin.Unit;

public final class ComposeContentSwitch implements ComposableLambda3 {
    /**
     * Chosen once in the constructor, so each instance always runs the same branch of invoke.
     */
    public final int kind;

    public ComposeContentSwitch(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                RowScopeHolder rowScopeHolder = (RowScopeHolder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Bit 0 of changed goes in as the first flag, and the second is false only when
                // bits 0 and 4 read 0 and 1. For example, changed 16 gives 16 & 17 = 16, so it is
                // false, while 17 or 0 gives true. When shouldExecute returns false,
                // skipToGroupEnd runs instead of drawing.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Draws the resolved string with no explicit color, font size, weight or style
                    // argument; all of those are passed as null or 0.
                    TextBlock.StyledText(StringResolver.stringResource(R.string.room_care_choose_date, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same skip rule and plain-text drawing as kind 0; only the string resource differs.
            case 1:
                RowScopeHolder rowScopeHolder2 = (RowScopeHolder) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    TextBlock.StyledText(StringResolver.stringResource(R.string.room_care_choose_time, composer2), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Same skip rule and plain-text drawing as kind 0, with its own string resource.
            case 2:
                RowScopeHolder rowScopeHolder3 = (RowScopeHolder) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = (Integer) obj3;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    TextBlock.StyledText(StringResolver.stringResource(R.string.room_care_record_report, composer3), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Builds a column of three texts: an eyebrow label, a bold headline at font size 26 in
            // the primary text color, and copy at size 14 in the secondary color.
            case 3:
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = (Integer) obj3;
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 17) != 16)) {
                    LayoutNodes.EyebrowLabel(StringResolver.stringResource(R.string.rooms_loading_eyebrow, composer4), 0L, composer4, 0, 2);
                    TextBlock.StyledText(StringResolver.stringResource(R.string.rooms_empty_headline, composer4), null, ColorTokens.primaryText, null, HomeUiHelpers.fontSize(26), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1597440, 0, 262058);
                    TextBlock.StyledText(StringResolver.stringResource(R.string.rooms_no_devices_copy, composer4), null, ColorTokens.secondaryText, null, HomeUiHelpers.fontSize(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 24576, 0, 262122);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Same eyebrow, title and copy layout as kind 3, but the title and copy sizes come
            // from styles derived from shared text styles, not from explicit font sizes.
            case 4:
                ColumnScopeHolder columnScopeHolder2 = (ColumnScopeHolder) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = (Integer) obj3;
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    LayoutNodes.EyebrowLabel(StringResolver.stringResource(R.string.sensor_detail_loading_eyebrow, composer5), 0L, composer5, 0, 2);
                    String title = StringResolver.stringResource(R.string.sensor_detail_loading_title, composer5);
                    int mask = TextStyleFactory.defaultMask;
                    // Derives the title style from the shared title style with bold weight and the
                    // factor 0.98f. The copy below derives from the body style, with no weight
                    // change.
                    TextShadow style = TextStyleFactory.derive(TextStyleFactory.titleStyle, FontWeight.Bold, 0.98f, 0L, 24);
                    TextBlock.StyledText(title, null, ColorTokens.primaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer5, 0, 0, 131066);
                    TextBlock.StyledText(StringResolver.stringResource(R.string.sensor_detail_loading_copy, composer5), null, ColorTokens.secondaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.derive(TextStyleFactory.bodyStyle, null, 0.0f, 0L, 30), composer5, 0, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Draws the about section with a version string built by applySuffix, then the footer,
            // both in this composer.
            case 5:
                ColumnScopeHolder columnScopeHolder3 = (ColumnScopeHolder) obj;
                Composer composer6 = (Composer) obj2;
                int changed6 = (Integer) obj3;
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 17) != 16)) {
                    SettingsComponents.AboutSection(StringUtils.applySuffix("1.0.3", "-debug"), composer6, 0);
                    LayoutNodes.FooterSection(0, composer6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Same skip rule and plain-text drawing as kind 0, with its own string resource.
            case 6:
                RowScopeHolder rowScopeHolder4 = (RowScopeHolder) obj;
                Composer composer7 = (Composer) obj2;
                int changed7 = (Integer) obj3;
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 17) != 16)) {
                    TextBlock.StyledText(StringResolver.stringResource(R.string.device_lifecycle_cancel, composer7), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Draws one settings row from a row icon and three resolved strings, passed as title,
            // copy and value.
            case 7:
                ColumnScopeHolder columnScopeHolder4 = (ColumnScopeHolder) obj;
                Composer composer8 = (Composer) obj2;
                int changed8 = (Integer) obj3;
                if (composer8.shouldExecute(changed8 & 1, (changed8 & 17) != 16)) {
                    SettingsComponents.SimpleRow(ResultsKt.rowIcon(), StringResolver.stringResource(R.string.privacy_delete_permanent_title, composer8), StringResolver.stringResource(R.string.privacy_delete_permanent_copy, composer8), StringResolver.stringResource(R.string.privacy_value_final, composer8), composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Draws only a divider.
            case 8:
                ColumnScopeHolder columnScopeHolder5 = (ColumnScopeHolder) obj;
                Composer composer9 = (Composer) obj2;
                int changed9 = (Integer) obj3;
                if (composer9.shouldExecute(changed9 & 1, (changed9 & 17) != 16)) {
                    SettingsComponents.Divider(0, composer9);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // From this kind through 15 the int argument is read but not used. Each branch opens a
            // replaceable group with a fixed key, resolves one string and closes the group before
            // returning the String.
            case 9:
                ThemeMode themeMode = (ThemeMode) obj;
                Composer composer10 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // startReplaceableGroup and the endGroup below must stay paired on every path that
                // completes normally, or the composer's group structure goes out of balance.
                composer10.startReplaceableGroup(-1859665370);
                // Only Dark picks the dark label; any other ThemeMode, including null, falls to
                // the light label.
                String themeLabel = StringResolver.stringResource(themeMode == ThemeMode.Dark ? R.string.dsf_value_theme_dark : R.string.dsf_value_theme_light, composer10);
                composer10.endGroup(false);
                return themeLabel;
            case 10:
                EnumByName enumByName = (EnumByName) obj;
                Composer composer11 = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer11.startReplaceableGroup(1054665118);
                int ordinal = enumByName.ordinal();
                int resId;
                // Ordinal 0 maps to the public CA label and 1 to the TOFU label. Any other ordinal
                // reports an unexpected value and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Logger2.unexpectedValue();
                        return null;
                    }
                    resId = R.string.li_tls_tofu;
                } else {
                    resId = R.string.li_tls_public_ca;
                }
                String securityLabel = StringResolver.stringResource(resId, composer11);
                composer11.endGroup(false);
                return securityLabel;
            case 11:
                AqiModeSettings aqiModeSettings = (AqiModeSettings) obj;
                Composer composer12 = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer12.startReplaceableGroup(684027387);
                // Only UsEpa picks its own label; every other value, null included, gets the AQHI+
                // label.
                String aqiLabel = StringResolver.stringResource(aqiModeSettings == AqiModeSettings.UsEpa ? R.string.dsm_aqi_us_epa : R.string.dsm_aqi_aqhi_plus, composer12);
                composer12.endGroup(false);
                return aqiLabel;
            case 12:
                TvocModeSettings tvocModeSettings = (TvocModeSettings) obj;
                Composer composer13 = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer13.startReplaceableGroup(958016486);
                // Only Voc picks its own label; every other value, null included, gets the WELL
                // label.
                String tvocLabel = StringResolver.stringResource(tvocModeSettings == TvocModeSettings.Voc ? R.string.dsm_tvoc_voc : R.string.dsm_tvoc_well, composer13);
                composer13.endGroup(false);
                return tvocLabel;
            case 13:
                LanguageSetting languageSetting = (LanguageSetting) obj;
                Composer composer14 = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer14.startReplaceableGroup(-2088380915);
                // Only English picks its own label; every other value, null included, gets the
                // Canadian French label.
                String localeLabel = StringResolver.stringResource(languageSetting == LanguageSetting.English ? R.string.dsm_locale_english : R.string.dsm_locale_french_canada, composer14);
                composer14.endGroup(false);
                return localeLabel;
            case 14:
                RoutineIntensity routineIntensity = (RoutineIntensity) obj;
                Composer composer15 = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer15.startReplaceableGroup(-895857577);
                int ordinal2 = routineIntensity.ordinal();
                int resId2;
                // Ordinals 0, 1 and 2 map to the gentle, standard and active labels in that order.
                // Anything else reports an unexpected value and returns null.
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            Logger2.unexpectedValue();
                            return null;
                        }
                        resId2 = R.string.notif_intensity_active;
                    } else {
                        resId2 = R.string.notif_intensity_standard;
                    }
                } else {
                    resId2 = R.string.notif_intensity_gentle;
                }
                String intensityLabel = StringResolver.stringResource(resId2, composer15);
                composer15.endGroup(false);
                return intensityLabel;
            case 15:
                RestOverride restOverride = (RestOverride) obj;
                Composer composer16 = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer16.startReplaceableGroup(-1336558230);
                int ordinal3 = restOverride.ordinal();
                int resId3;
                // Ordinals 0, 1 and 2 map to the automatic, rest and awake labels in that order.
                // Anything else reports an unexpected value and returns null.
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        if (ordinal3 != 2) {
                            Logger2.unexpectedValue();
                            return null;
                        }
                        resId3 = R.string.notif_override_awake;
                    } else {
                        resId3 = R.string.notif_override_rest;
                    }
                } else {
                    resId3 = R.string.notif_override_automatic;
                }
                String overrideLabel = StringResolver.stringResource(resId3, composer16);
                composer16.endGroup(false);
                return overrideLabel;
            // Every kind outside 0 to 15 lands here and is treated as a measure call: obj is the
            // measure scope, obj2 the child and obj3 the incoming constraints.
            default:
                MeasureScope measureScope = (MeasureScope) obj;
                LayoutMeasurable measurable = (LayoutMeasurable) obj2;
                ConstraintsHolder constraintsHolder = (ConstraintsHolder) obj3;
                // Asks the child for its intrinsic height at the largest width the incoming
                // constraints allow.
                int height = measurable.intrinsicHeight(ConstraintsHolder.maxWidth(constraintsHolder.value));
                // Enforce a minimum touch size of 48
                int size = Math.max(height, measureScope.roundToPx(48.0f));
                // Measures the child again, with constraints copied from the incoming ones and
                // rebuilt from size. For example, an intrinsic height of 30 px with 48 rounding to
                // 126 px gives a size of 126.
                Buffer2 placeable = measurable.measure(ConstraintsHolder.copy(constraintsHolder.value, 0, 0, size, size, 3));
                // The layout reports the placeable's width but the child's intrinsic height rather
                // than size. Both size and height are handed to the draw action, so in the example
                // above a 126-px placeable sits in a 30-px-high layout.
                return measureScope.layout(placeable.width, height, ColorScheme.DEFAULT, new CanvasDrawAction(placeable, size, height, 3));
        }
    }
}
