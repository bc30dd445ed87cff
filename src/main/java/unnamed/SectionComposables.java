/*
 * Draws each item as one line through ScreenSupport.text. String.valueOf turns a null item into
 * the text "null" rather than failing.
 */
package unnamed;

import java.util.ArrayList;

/** A section's items, each as its text: one row an item, or the items in a column. */
public final class SectionComposables {
    private SectionComposables() {
    }

    public static void ItemRows(ArrayList items, Composer composer, int changed) {
        composer.startReplaceableGroup(-1530802410);
        for (Object item : items) {
            ScreenSupport.text(String.valueOf(item), composer);
        }
        composer.endGroup(false);
    }

    public static void ItemColumn(ArrayList items, Composer composer, int changed) {
        composer.startReplaceableGroup(-1530802411);
        // ItemColumn only wraps ItemRows in a group of its own, so both draw the same lines.
        ItemRows(items, composer, changed);
        composer.endGroup(false);
    }
}
