/*
 * Emits a switch node and hosts the notification settings rows. Switch creates or reuses one
 * SWITCH_APPLIER node whose text is on or off and whose modifier carries the click. toggleRow and
 * timeRow forward to NotificationPageKt, and quietEndIcon builds its icon on the first call.
 */
package unnamed;

/** The switch: a node that shows its state (on or off); a click asks onCheckedChange for the other one. */
public abstract class SwitchComposable {
    static final LayoutApplier SWITCH_APPLIER = new LayoutApplier("Switch");

    /** Bits of defaults: 8 leaves enabled at true, 16 the colors at their defaults. */
    public static void Switch(boolean checked, AuthProvider onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors, Composer composer,
            int changed, int defaults) {
        // The click is added only when onCheckedChange is non-null and either bit 8 of defaults is
        // set or enabled is true. It passes !checked, so a checked switch asks for false.
        Modifier used = onCheckedChange == null || !((defaults & 8) != 0 || enabled) ? modifier
                : ClickableHelper.clickable(modifier, true, null, new ClickableOptions(2), () -> onCheckedChange.transform(!checked), 0);
        // The modifier is materialized before the node starts. It is stored with updateIfChanged
        // only after the text.
        Modifier materialized = ComposedModifiers.materialize(composer, used);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(SWITCH_APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_TEXT, composer, checked ? "on" : "off");
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
        composer.endGroup(true);
    }

    /** The notification settings' toggle row (NotificationCardContent). */
    public static void toggleRow(ImageVectorRef icon, String title, String subtitle, boolean checked, boolean enabled, String reason,
            ValueTransform onCheckedChange, Composer composer, int changed, int defaults) {
        NotificationPageKt.NotificationCardContent(icon, title, subtitle, checked, enabled, reason, onCheckedChange, composer, changed, defaults);
    }

    /** The notification settings' time row (TimeWindowRow). */
    public static void timeRow(ImageVectorRef icon, String title, String subtitle, String time, ValueTransform onPick, Composer composer, int changed) {
        NotificationPageKt.TimeWindowRow(icon, title, subtitle, time, onPick, composer, changed);
    }

    private static ImageVector quietEnd;

    /** The quiet hours' end row's icon: a placeholder, one solid square. */
    public static ImageVector quietEndIcon() {
        // The icon is cached in a static field, so every later call returns the same ImageVector.
        if (quietEnd == null) {
            quietEnd = IconFactory.placeholder("QuietEnd", "M5,5", "H19", "V19", "H5", "Z");
        }
        return quietEnd;
    }
}
