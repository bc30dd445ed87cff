/*
 * Renders one notification-policy settings row as a Compose content lambda; kind selects the row.
 * Kind 0 draws the rest-override row, kind 1 the routine-intensity row and any other kind the
 * summary-time row. Each row reads its current value from NotificationPolicyPrefs and builds its
 * change handler as an EventForwarder over onClick and launcher. The forwarder is held in the
 * composer's remembered slot and rebuilt only when either input changed or nothing is remembered
 * yet. The first two rows add an unsupported note when the server does not carry the matching
 * capability.
 */
package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;

public final class OverrideNotificationAction implements ComposableFunction3 {

    public final int kind;
    public final NotificationPolicyPrefs settings;
    public final ValueTransform onClick;
    public final PreferenceDraftStore launcher;

    public OverrideNotificationAction(NotificationPolicyPrefs settings, ValueTransform onClick, PreferenceDraftStore launcher, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.onClick = onClick;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0:
                {
                    ColumnScopeHolder scope = (ColumnScopeHolder) arg1;
                    Composer composer = (Composer) arg2;
                    // arg3 is the int change mask Compose passes to content lambdas.
                    int integerParam = (Integer) arg3;

                    scope.getClass();

                    // The second argument is false only when bit 4 is set and bit 0 is clear. For
                    // example, a mask of 16 gives false, while 17 or 0 gives true. When
                    // shouldExecute returns false, the row is skipped through skipToGroupEnd.
                    boolean isModeChosen = composer.shouldExecute(integerParam & 1, (integerParam & 17) != 16);

                    if (isModeChosen) {
                        ImageVector icon = LazyFunctionsKt.createIcon();
                        String title = StringResolver.stringResource(com.caldevik.app.R.string.notif_override_title, composer);
                        String subtitle = StringResolver.stringResource(com.caldevik.app.R.string.notif_override_subtitle, composer);

                        PreferenceDraftStore launcher1 = launcher;
                        ValueTransform onClick1 = onClick;
                        NotificationPolicyPrefs prefs = this.settings;

                        RestOverride value = prefs.restOverride;
                        ComposeContentSwitch contentSwitch = new ComposeContentSwitch(15);
                        PreferenceCapability noteKind = PreferenceCapability.REST_OVERRIDE;
                        // The note is built only when serverCarries lacks REST_OVERRIDE; otherwise
                        // null is passed and no note is shown.
                        UnsupportedNote unsupportedNote = !prefs.serverCarries.contains(noteKind) ? new UnsupportedNote(R.string.notif_unsupported_note) : null;

                        // The bitwise | makes both change checks run on every pass, where || would
                        // skip the second check once the first returned true.
                        boolean shouldUpdate = (composer.changed(onClick1) | composer.changedInstance(launcher1));

                        Object onUpdate = composer.rememberedValue();
                        // EMPTY means nothing has been remembered in this slot yet, as on the
                        // first composition, so a forwarder must be created.
                        if (shouldUpdate || onUpdate == ComposerEmptyMarker.EMPTY) {
                            // The trailing int passed to EventForwarder differs per row: 8 here, 7
                            // for intensity and 3 for summary time.
                            onUpdate = new EventForwarder(onClick1, launcher1, 8);
                            composer.updateRememberedValue(onUpdate);
                        }
                        ValueTransform onUpdate2 = (ValueTransform) onUpdate;
                        ContentRenderer.render(icon, title, subtitle, RestOverride.ICON, value, contentSwitch, unsupportedNote, onUpdate2, null, composer, 0, 256);
                        return Unit.INSTANCE;
                    }
                    // The branch that does not render still calls skipToGroupEnd, so the
                    // composer's group structure stays consistent.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                ColumnScopeHolder scope = (ColumnScopeHolder) arg1;
                Composer composer = (Composer) arg2;
                int integerParam = (Integer) arg3;
                    scope.getClass();

                    boolean isModeChosen = composer.shouldExecute(integerParam & 1, (integerParam & 17) != 16);

                    if (isModeChosen) {
                        ImageVector icon = MediaTypeExtensionsKt.createIconAlt();
                        String title = StringResolver.stringResource(R.string.notif_intensity_title, composer);
                        String subtitle = StringResolver.stringResource(R.string.notif_intensity_subtitle, composer);

                        PreferenceDraftStore launcher1 = launcher;
                        ValueTransform onClick1 = onClick;
                        NotificationPolicyPrefs prefs = this.settings;

                        RoutineIntensity value = prefs.routineIntensity;
                        ComposeContentSwitch contentSwitch = new ComposeContentSwitch(14);
                        PreferenceCapability noteKind = PreferenceCapability.ROUTINE_INTENSITY;
                        // The same rule as the rest-override row, applied to the ROUTINE_INTENSITY
                        // capability.
                        UnsupportedNote unsupportedNote = !prefs.serverCarries.contains(noteKind) ? new UnsupportedNote(R.string.notif_unsupported_note) : null;

                        boolean shouldUpdate = (composer.changed(onClick1) | composer.changedInstance(launcher1));

                        Object onUpdate = composer.rememberedValue();
                        if (shouldUpdate || onUpdate == ComposerEmptyMarker.EMPTY) {
                            // The forwarder is rebuilt under the same condition as in the first
                            // row.
                            onUpdate = new EventForwarder(onClick1, launcher1, 7);
                            composer.updateRememberedValue(onUpdate);
                        }
                        ValueTransform onUpdate2 = (ValueTransform) onUpdate;
                        ContentRenderer.render(icon, title, subtitle, RoutineIntensity.ICON, value, contentSwitch, unsupportedNote, onUpdate2, null, composer, 0, 256);
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            default:
                {
                ColumnScopeHolder scope = (ColumnScopeHolder) arg1;
                Composer composer = (Composer) arg2;
                int integerParam = (Integer) arg3;
                    scope.getClass();

                    boolean isModeChosen = composer.shouldExecute(integerParam & 1, (integerParam & 17) != 16);

                    if (isModeChosen) {
                        ImageVector icon = IconFactory.create();
                        String title = StringResolver.stringResource(R.string.notif_summary_time_title, composer);
                        String subtitle = StringResolver.stringResource(R.string.notif_summary_time_subtitle, composer);

                        // The summary row shows settings.summaries.label as text and, unlike the
                        // other two rows, has no unsupported note.
                        String label = settings.summaries.label;

                        boolean shouldUpdate = (composer.changed(onClick) | composer.changedInstance(launcher));
                        Object onToggle = composer.rememberedValue();

                        if (shouldUpdate || onToggle == ComposerEmptyMarker.EMPTY) {
                            onToggle = new EventForwarder(onClick, launcher, 3);
                            composer.updateRememberedValue(onToggle);
                        }
                        // The summary row is drawn by renderSummary, not ContentRenderer.render,
                        // and its remembered forwarder acts as the toggle handler.
                        ResultsKt.renderSummary(icon, title, subtitle, label, (ValueTransform) onToggle, composer, 0);
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
        }
    }
}
