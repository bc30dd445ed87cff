/*
 * Enumerates the cut, copy, paste, select-all and autofill text actions. Each is declared with a
 * menu id from BackgroundModifiers, a platform string resource and a drawable attribute.
 */
package unnamed;

public enum TextAction {
    Cut(BackgroundModifiers.cutMenuId, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(BackgroundModifiers.copyMenuId, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(BackgroundModifiers.pasteMenuId, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(BackgroundModifiers.selectAllMenuId, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(BackgroundModifiers.autofillMenuId, android.R.string.autofill, 0);

    /**
     * Typed as Object because it holds the BackgroundModifiers id values exactly as they are
     * given.
     */
    public final Object menuId;

    TextAction(Object obj, int i, int i2) {
        this.menuId = obj;
    }
}
