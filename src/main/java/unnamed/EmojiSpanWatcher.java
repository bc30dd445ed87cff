/*
 * Hands text insertions in an EmojiView to EmojiCompatRuntime. Depending on the runtime's load
 * state, each insertion is either processed at once over its changed range or turned into a
 * deferred update request; the static helper reprocesses a whole EditText and then restores its
 * selection.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiSpanWatcher implements TextWatcher {
    /**
     * When false, onTextChanged does nothing.
     */
    public boolean enabled;
    /**
     * Created on the first deferred request and reused for later ones.
     */
    public ShowKeyboardTask pendingMenu;
    public final EmojiView view;

    public EmojiSpanWatcher(EmojiView emojiView) {
        this.view = emojiView;
        this.enabled = true;
    }

    /**
     * Acts only when oldSelStart is 1 and the EditText is attached; after processing the full text
     * it restores the saved selection, using whichever bound is non-negative when only one is,
     * since getSelectionStart and getSelectionEnd return -1 without a selection.
     */
    public static void updateEmojiSpans(EditText editText, int oldSelStart) {
        if (oldSelStart != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        EmojiCompatRuntime runtime = EmojiCompatRuntime.getInstance();
        runtime.processSpans(editableText, 0, editableText == null ? 0 : editableText.length(), 0);
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionEnd);
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EmojiView emojiView = this.view;
        // Skips edit mode, a disabled watcher, an unready runtime and changes that remove more
        // than they add (before > count).
        if (emojiView.isInEditMode() || !this.enabled || !EmojiCompatRuntime.isReady() || before > count) {
            return;
        }
        boolean z = s instanceof Spannable;
        if (z) {
            int loadState = EmojiCompatRuntime.getInstance().getLoadState();
            // State 1 processes only the inserted range, e.g. start 5 and count 2 cover 5 to 7;
            // states 0 and 3 fall through to a deferred request; any other state does nothing.
            if (loadState != 0) {
                if (loadState != 1) {
                    if (loadState != 3) {
                        return;
                    }
                } else {
                    if (!z) {
                        return;
                    }
                    Spannable spannable = (Spannable) s;
                    EmojiCompatRuntime.getInstance().processSpans(spannable, start, start + count, 0);
                    return;
                }
            }
            EmojiCompatRuntime runtime = EmojiCompatRuntime.getInstance();
            if (this.pendingMenu == null) {
                this.pendingMenu = new ShowKeyboardTask(emojiView);
            }
            runtime.requestUpdate(this.pendingMenu);
        }
    }
}
