/*
 * Builds a static table from Layout.Alignment ordinals to switch case numbers: only ALIGN_CENTER
 * gets 1, and every other alignment stays 0.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignmentMapping {
    // Ordinal lookup table for switches over Layout.Alignment.
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] switchMap = new int[Layout.Alignment.values().length];
        // If ALIGN_CENTER is absent from the runtime enum, the NoSuchFieldError is swallowed and
        // the table remains all zeros.
        try {
            switchMap[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$text$Layout$Alignment = switchMap;
    }
}
