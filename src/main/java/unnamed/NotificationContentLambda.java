/*
 * Draws one of four notification-settings rows picked by mode: 0 a toggle for significant alerts,
 * 1 a toggle for quiet hours, 2 a time row for the quiet start, and any other value a time row for
 * the quiet end. Each row reads its current value from the shared AlertsSettings state and
 * resolves its title and subtitle from string resources. It then hands SwitchComposable a
 * remembered EventForwarder built from onAction and controller. When composer.shouldExecute
 * declines, the row is skipped.
 */
package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;

public final class NotificationContentLambda implements ComposableFunction3 {
    public final AlertsSettings state;
    public final ValueTransform onAction;
    public final PreferenceDraftStore controller;
    /**
     * Values other than 0, 1 and 2 all fall through to the quiet-end row.
     */
    public final int mode;

    public NotificationContentLambda(AlertsSettings state, ValueTransform onAction, PreferenceDraftStore controller, int mode) {
        this.mode = mode;
        this.state = state;
        this.onAction = onAction;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerEmptyMarker.EMPTY;
        PreferenceDraftStore controller = this.controller;
        ValueTransform onAction = this.onAction;
        AlertsSettings state = this.state;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ImageVector icon = IconFactory.swapHoriz;
                        // The swap icon is built once and cached in the static
                        // IconFactory.swapHoriz. Later compositions, and any other reader of that
                        // field, reuse the stored vector instead of rebuilding the path.
                        if (icon == null) {
                            // The icon is a 24 by 24 vector named Filled.SwapHoriz, filled with
                            // the solid ICON_FILL color and added to the builder as one path.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SwapHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidColor fill = new SolidColor(ColorUtil.ICON_FILL);
                            VectorPathBuilder path = new VectorPathBuilder(1);
                            path.j(6.99F, 11.0F);
                            path.h(3.0F, 15.0F);
                            path.i(3.99F, 4.0F);
                            path.o(-3.0F);
                            path.f(14.0F);
                            path.o(-2.0F);
                            path.f(6.99F);
                            path.o(-3.0F);
                            path.c();
                            path.j(21.0F, 9.0F);
                            path.i(-3.99F, -4.0F);
                            path.o(3.0F);
                            path.f(10.0F);
                            path.o(2.0F);
                            path.g(7.01F);
                            path.o(3.0F);
                            path.h(21.0F, 9.0F);
                            path.c();
                            ImageVectorBuilder.addPath(builder, path.a, fill);
                            icon = builder.build();
                            IconFactory.swapHoriz = icon;
                        }
                        String label = StringResolver.stringResource(R.string.notif_significant_title, composer);
                        String description = StringResolver.stringResource(R.string.notif_significant_subtitle, composer);
                        // checked is read straight from the settings state on each composition.
                        boolean checked = state.significantEnabled;
                        // The handler is keyed on onAction through changed and on controller
                        // through changedInstance, and | keeps both checks running. It is rebuilt
                        // only when one of them changed or nothing is stored yet.
                        boolean keysChanged = composer.changed(onAction) | composer.changedInstance(controller);
                        Object onToggle = composer.rememberedValue();
                        if (keysChanged || onToggle == empty) {
                            // The last EventForwarder argument differs per row (4 here, then 2, 0
                            // and 5 below), so the handlers must not be swapped between rows.
                            onToggle = new EventForwarder(onAction, controller, 4);
                            composer.updateRememberedValue(onToggle);
                        }
                        SwitchComposable.toggleRow(icon, label, description, checked, false, null, (ValueTransform) onToggle, composer, 0, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Follows the same pattern as mode 0, but takes its icon from
                        // IconFactory.quietIcon and its checked value from state.quietEnabled.
                        ImageVector icon = IconFactory.quietIcon();
                        String label = StringResolver.stringResource(R.string.notif_quiet_title, composer);
                        String description = StringResolver.stringResource(R.string.notif_quiet_subtitle, composer);
                        boolean checked = state.quietEnabled;
                        boolean keysChanged = composer.changed(onAction) | composer.changedInstance(controller);
                        Object onToggle = composer.rememberedValue();
                        if (keysChanged || onToggle == empty) {
                            onToggle = new EventForwarder(onAction, controller, 2);
                            composer.updateRememberedValue(onToggle);
                        }
                        SwitchComposable.toggleRow(icon, label, description, checked, false, null, (ValueTransform) onToggle, composer, 0, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ImageVector icon = ComposeUtils.quietStartIcon();
                        String label = StringResolver.stringResource(R.string.notif_quiet_start_title, composer);
                        String description = StringResolver.stringResource(R.string.notif_quiet_start_subtitle, composer);
                        // The stored quietStart string is passed to timeRow unchanged; nothing
                        // here parses it.
                        String quietStart = state.quietStart;
                        boolean keysChanged = composer.changed(onAction) | composer.changedInstance(controller);
                        Object onPick = composer.rememberedValue();
                        if (keysChanged || onPick == empty) {
                            onPick = new EventForwarder(onAction, controller, 0);
                            composer.updateRememberedValue(onPick);
                        }
                        SwitchComposable.timeRow(icon, label, description, quietStart, (ValueTransform) onPick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ImageVector icon = SwitchComposable.quietEndIcon();
                        String label = StringResolver.stringResource(R.string.notif_quiet_end_title, composer);
                        String description = StringResolver.stringResource(R.string.notif_quiet_end_subtitle, composer);
                        // Same as mode 2, but for quietEnd, with the icon from
                        // SwitchComposable.quietEndIcon.
                        String quietEnd = state.quietEnd;
                        boolean keysChanged = composer.changed(onAction) | composer.changedInstance(controller);
                        Object onPick = composer.rememberedValue();
                        if (keysChanged || onPick == empty) {
                            onPick = new EventForwarder(onAction, controller, 5);
                            composer.updateRememberedValue(onPick);
                        }
                        SwitchComposable.timeRow(icon, label, description, quietEnd, (ValueTransform) onPick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
