/*
 * Keeps a mutable copy of a field's text and its selection ends. replace edits the text and
 * collapses the selection to a cursor.
 */
package unnamed;

/** A text field's text while edit commands run on it, with its selection (the cursor when both ends agree). */
public final class EditingBuffer {
    public final StringBuilder content;
    public int selectionStart;
    public int selectionEnd;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.content = new StringBuilder(text);
        setSelection(selectionStart, selectionEnd);
    }

    /** Puts text in place of start..end; the cursor then stands after the new text. */
    public void replace(int start, int end, String text) {
        content.replace(start, end, text);
        // Example: replace(2, 5, "ab") on "hello" leaves "heab" with both ends at 4.
        selectionStart = selectionEnd = start + text.length();
    }

    /**
     * Stores both ends as given, with no bounds or order check.
     */
    public void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }
}
