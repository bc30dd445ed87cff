/*
 * Static helpers that hand work on to other code. pollenPanel passes its presentation and composer
 * to PollenPanel.render. set delegates to updateIfChanged, reached through the
 * ComposeRuntimeHelper superclass. todayIcon builds a vector once and keeps it in a static field
 * for later calls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Node updates as some screens call them (see NodeUpdater and ComposeRuntimeHelper). */
public abstract class Updaters extends ComposeRuntimeHelper {
    /** The particle card's pollen panel (PollenPanel) under the name the card calls it by. */
    public static void pollenPanel(PollenPresentation pollen, Modifier modifier, Composer composer, int changed) {
        // Only pollen and composer reach PollenPanel.render; the modifier and changed arguments
        // are not passed on.
        PollenPanel.render(pollen, composer);
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        // The arguments go through unchanged, in the order setter, composer, value.
        updateIfChanged(setter, composer, value);
    }

    private static ImageVector todayIcon;

    /** The today tab's icon: a placeholder, one filled square. */
    public static ImageVector todayIcon() {
        // The first call builds the icon and stores it, and later calls return that same object.
        if (todayIcon == null) {
            // The path runs from (4,4) to (20,4), (20,20) and (4,20), then closes, which traces a
            // 16 by 16 square.
            todayIcon = PrivacyModifiers.placeholder("Outlined.Today", new VectorPathBuilder().moveTo(4.0F, 4.0F).horizontalLineTo(20.0F).verticalLineTo(20.0F)
                    .horizontalLineTo(4.0F).close());
        }
        return todayIcon;
    }
}
