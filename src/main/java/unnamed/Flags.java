/*
 * Collects unrelated static helpers: collection builders over string arrays, a boolean state
 * setter, a lazily built notifications icon and two spacer wrappers.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class Flags {
    private Flags() {
    }

    /** A read-only set of the elements, in their order. */
    public static Set setOf(String[] elements) {
        // Kotlin's toSet keeps first-seen order and drops duplicates, so {a, b, a} gives a set of
        // two, a then b.
        return ArraysKt.toSet(elements);
    }

    /** A read-only list of the elements, in their order. */
    public static java.util.List listOf(String[] elements) {
        // The list is a view over the array: its size is fixed and later writes to the array show
        // through it.
        return ArraysKt.asList(elements);
    }

    /** A read-only set of the one element. */
    public static Set setOf(String element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** Sets a boolean state to the value. */
    public static void setBoolean(BooleanState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Null until create is first called; after that it holds the one icon that every later call
     * returns.
     */
    private static ImageVector notificationsIcon;

    /** The notifications row's icon: a placeholder, one filled circle. */
    public static ImageVector create() {
        if (notificationsIcon == null) {
            notificationsIcon = PrivacyModifiers.placeholder("Filled.Notifications", new VectorPathBuilder().moveTo(12.0F, 4.0F).reflectiveCurveTo(20.0F, 4.0F, 20.0F, 12.0F)
                    .reflectiveCurveTo(20.0F, 20.0F, 12.0F, 20.0F).reflectiveCurveTo(4.0F, 20.0F, 4.0F, 12.0F).reflectiveCurveTo(4.0F, 4.0F, 12.0F, 4.0F).close());
        }
        return notificationsIcon;
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The quiet hours' start row's icon (QuietSettingIcons): the quiet start placeholder. */
    public static VectorIcon createIcon() {
        return (VectorIcon) ComposeUtils.quietStartIcon();
    }

    /**
     * Does the same as spacer above; both forward unchanged to Spacers.spacer.
     */
    public static void Spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
