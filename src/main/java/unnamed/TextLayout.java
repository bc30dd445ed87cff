package unnamed;

import java.text.BreakIterator;

/** A laid-out text, as far as the app asks it: the word around an offset. */
public final class TextLayout {
    public final String text;

    public TextLayout(String text) {
        this.text = text;
    }

    /** The word around the offset as a packed range: the start in the high 32 bits, the end in the low. */
    public long boundaryAt(int offset) {
        int at = Math.max(0, Math.min(offset, text.length()));
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int start = words.isBoundary(at) ? at : words.preceding(at);
        int end = words.following(at);
        if (end == BreakIterator.DONE) {
            end = text.length();
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
