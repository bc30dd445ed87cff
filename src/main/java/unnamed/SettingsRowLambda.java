/*
 * Composable settings content chosen by classId. Id 0 draws one notifications row and id 1 draws
 * one delete row. Any other id draws a pairing row, a removed-devices row and a Bluetooth-pairings
 * row, separated by dividers. Each row resolves its title, subtitle and trailing value strings and
 * takes an icon. It also passes a remembered RowClickHandler that wraps callback with a code
 * specific to that row. A handler is rebuilt only when callback changed or nothing has been stored
 * yet.
 */
package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;

public final class SettingsRowLambda implements ComposableLambda3 {
    /**
     * Selects the branch invoke renders, with every value other than 0 and 1 falling to the
     * default branch.
     */
    public final int classId;
    /**
     * This function is given to every RowClickHandler, so clicks on any row reach it.
     */
    public final ComposableFunction callback;

    public SettingsRowLambda(int i, ComposableFunction composableFunction) {
        this.classId = i;
        this.callback = composableFunction;
    }

    @Override // unnamed.ComposableLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScopeHolder columnScopeHolder;
        Composer composer;
        int i;
        boolean changed;
        Object rememberedValue;
        ImageVector pairingModifiers;
        ImageVector create;
        String resolveString;
        String resolveString2;
        String resolveString3;
        int i2 = this.classId;
        Unit unit = Unit.INSTANCE;
        Object composerEmptyMarker = ComposerEmptyMarker.EMPTY;
        ComposableFunction composableFunction = this.callback;
        boolean z = false;
        switch (i2) {
            case 0:
                columnScopeHolder = (ColumnScopeHolder) obj;
                composer = (Composer) obj2;
                i = (Integer) obj3;
                // A null scope is rejected with NullPointerException.
                columnScopeHolder.getClass();
                // The second argument is false only when bits 0 and 4 of the flags together equal
                // 16. For example, flags 18 give 18 & 17 = 16, so false, while flags 17 give true.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    ImageVector create2 = Flags.create();
                    resolveString2 = StringResolver.stringResource(R.string.notif_page_title, composer);
                    resolveString = StringResolver.stringResource(R.string.app_experience_notifications_subtitle, composer);
                    String resolveString4 = StringResolver.stringResource(R.string.settings_value_review, composer);
                    // changed compares callback with the value recorded at this position in the
                    // last composition.
                    changed = composer.changed(composableFunction);
                    rememberedValue = composer.rememberedValue();
                    // The empty marker means nothing has been stored yet, which is the case on the
                    // first composition.
                    if (changed || rememberedValue == composerEmptyMarker) {
                        // Code 0 tags this row. The other rows use 6, 12, 13 and 14.
                        rememberedValue = new RowClickHandler(0, composableFunction);
                        // Storing the handler lets later compositions reuse the same instance
                        // while callback stays the same.
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SettingsComponents.HighlightCard(create2, resolveString2, resolveString, resolveString4, (Callable2) rememberedValue, composer, 0);
                } else {
                    // When the body is skipped, the content already emitted for this group is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                columnScopeHolder = (ColumnScopeHolder) obj;
                composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScopeHolder.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    // The delete row takes its icon from PrivacyModifiers.
                    create = PrivacyModifiers.create();
                    resolveString2 = StringResolver.stringResource(R.string.privacy_button_delete, composer);
                    resolveString = StringResolver.stringResource(R.string.privacy_delete_row_subtitle, composer);
                    resolveString3 = StringResolver.stringResource(R.string.privacy_value_final, composer);
                    changed = composer.changed(composableFunction);
                    rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerEmptyMarker) {
                        rememberedValue = new RowClickHandler(6, composableFunction);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Only the delete row uses AccentCard; every other row in this lambda uses
                    // HighlightCard.
                    SettingsComponents.AccentCard(create, resolveString2, resolveString, resolveString3, (Callable2) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                columnScopeHolder = (ColumnScopeHolder) obj;
                composer = (Composer) obj2;
                i = (Integer) obj3;
                columnScopeHolder.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // The first row of the default branch takes its icon from PairingModifiers.
                    pairingModifiers = PairingModifiers.create();
                    resolveString2 = StringResolver.stringResource(R.string.settings_pair_new_title, composer);
                    resolveString = StringResolver.stringResource(R.string.settings_pair_new_subtitle, composer);
                    resolveString3 = StringResolver.stringResource(R.string.settings_value_ble, composer);
                    changed = composer.changed(composableFunction);
                    rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerEmptyMarker) {
                        rememberedValue = new RowClickHandler(12, composableFunction);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SettingsComponents.HighlightCard(pairingModifiers, resolveString2, resolveString, resolveString3, (Callable2) rememberedValue, composer, 0);
                    // A divider follows each of the first two rows in this branch.
                    SettingsComponents.Divider(0, composer);
                    // The icon cache is a static field, so it is shared by every instance and kept
                    // across compositions.
                    ImageVector imageVector = MapUtil.cachedIcon;
                    // Build the icon once and cache it.
                    if (imageVector == null) {
                        // Width, height and viewport are all 24 units.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Inventory2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(ConstantsSource.DEFAULT_COLOR);
                        // The three closed subpaths trace a body spanning x 2 to 22 and y 2 to 22,
                        // a bar from x 9 to 15 at y 12 to 14, and a strip from x 4 to 20 at y 4 to
                        // 7.
                        VectorPathBuilder defaults3 = new VectorPathBuilder(1);
                        defaults3.moveTo(20.0f, 2.0f);
                        defaults3.horizontalLineTo(4.0f);
                        defaults3.curveTo(3.0f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f);
                        defaults3.verticalLineToRelative(3.01f);
                        defaults3.curveTo(2.0f, 7.73f, 2.43f, 8.35f, 3.0f, 8.7f);
                        defaults3.verticalLineTo(20.0f);
                        defaults3.curveToRelative(0.0f, 1.1f, 1.1f, 2.0f, 2.0f, 2.0f);
                        defaults3.horizontalLineToRelative(14.0f);
                        defaults3.curveToRelative(0.9f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        defaults3.verticalLineTo(8.7f);
                        defaults3.curveToRelative(0.57f, -0.35f, 1.0f, -0.97f, 1.0f, -1.69f);
                        defaults3.verticalLineTo(4.0f);
                        defaults3.curveTo(22.0f, 2.9f, 21.0f, 2.0f, 20.0f, 2.0f);
                        defaults3.close();
                        defaults3.moveTo(15.0f, 14.0f);
                        defaults3.horizontalLineTo(9.0f);
                        defaults3.verticalLineToRelative(-2.0f);
                        defaults3.horizontalLineToRelative(6.0f);
                        defaults3.verticalLineTo(14.0f);
                        defaults3.close();
                        defaults3.moveTo(20.0f, 7.0f);
                        defaults3.horizontalLineTo(4.0f);
                        defaults3.verticalLineTo(4.0f);
                        defaults3.horizontalLineToRelative(16.0f);
                        defaults3.verticalLineTo(7.0f);
                        defaults3.close();
                        // Adds all the collected nodes as one path filled with the solid
                        // default-colour brush.
                        ImageVectorBuilder.addPath(builder, defaults3.nodes, solidColorBrush);
                        imageVector = builder.build();
                        MapUtil.cachedIcon = imageVector;
                    }
                    String resolveString5 = StringResolver.stringResource(R.string.device_lifecycle_archive_title, composer);
                    resolveString = StringResolver.stringResource(R.string.settings_removed_devices_subtitle, composer);
                    String resolveString6 = StringResolver.stringResource(R.string.device_lifecycle_review, composer);
                    // This branch uses its own changed and remembered slots for the second row, so
                    // its handler is cached separately from the rows around it.
                    boolean changed2 = composer.changed(composableFunction);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmptyMarker) {
                        rememberedValue2 = new RowClickHandler(13, composableFunction);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    SettingsComponents.HighlightCard(imageVector, resolveString5, resolveString, resolveString6, (Callable2) rememberedValue2, composer, 0);
                    SettingsComponents.Divider(0, composer);
                    // The third row takes its icon from SensorIcons instead of building one.
                    pairingModifiers = SensorIcons.getFilledSensors();
                    resolveString2 = StringResolver.stringResource(R.string.bp_title, composer);
                    resolveString = StringResolver.stringResource(R.string.settings_bluetooth_pairings_subtitle, composer);
                    resolveString3 = StringResolver.stringResource(R.string.settings_value_manage, composer);
                    changed = composer.changed(composableFunction);
                    rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerEmptyMarker) {
                        rememberedValue = new RowClickHandler(14, composableFunction);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SettingsComponents.HighlightCard(pairingModifiers, resolveString2, resolveString, resolveString3, (Callable2) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
