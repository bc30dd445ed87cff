/*
 * Composes the frame's unavailable message inside one replaceable group, emitting the title, then
 * the detail, then the back button.
 */
package unnamed;

/** Layout pieces of the navigation's frame. */
public abstract class LayoutHelpers {
    /** A title, its detail, and a back button labelled backLabel. */
    public static void unavailableMessage(String title, String detail, String backLabel, ClickAction onBack, Modifier modifier, Composer composer, int changed) {
        // The endGroup call below closes this group; the fixed key tells this group apart from its
        // siblings.
        composer.startReplaceableGroup(-226315931);
        ScreenSupport.text(title, composer);
        ScreenSupport.text(detail, composer);
        ScreenSupport.button(backLabel, onBack, composer);
        composer.endGroup(false);
    }
}
