/*
 * Keyed menu item that pairs a platform TextClassification with an int index. Over KeyedItem it
 * adds only a toString listing key, classification and index.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends KeyedItem {
    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification, int index) {
        // The key is stored by KeyedItem; toString reads it back as this.key.
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendIntAndChar(new StringBuilder("TextContextMenuRemoteActionItem(key=").append(this.key).append(", textClassification=").append(this.textClassification).append(", index="), this.index, ')');
    }
}
