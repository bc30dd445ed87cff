/*
 * Wraps a plain string. boundaryAt finds word edges with java.text.BreakIterator, and
 * getSelectionPath builds an Android StaticLayout on demand.
 */
package unnamed;

import android.graphics.Path;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.text.BreakIterator;

/** A laid-out text, as far as the app asks it: the word around an offset. */
public final class TextLayout {
    public final String text;

    public TextLayout(String text) {
        this.text = text;
    }

    /** The word around the offset as a packed range: the start in the high 32 bits, the end in the low. */
    public long boundaryAt(int offset) {
        // Offsets outside 0..length are clamped first, so -3 acts as 0.
        int at = Math.max(0, Math.min(offset, text.length()));
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        // An offset already on a boundary starts the word there; otherwise the range starts at the
        // previous boundary.
        int start = words.isBoundary(at) ? at : words.preceding(at);
        int end = words.following(at);
        // Past the last boundary, following returns DONE, so the range ends at the text's length.
        if (end == BreakIterator.DONE) {
            end = text.length();
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Adds to path the outline of the characters from start to end, as Android lays the text out on one line. */
    public void getSelectionPath(int start, int end, Path path) {
        // Builds a new layout on every call, with a default paint and half the int maximum as
        // width, so lines break only at the text's own line breaks.
        StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(), Integer.MAX_VALUE / 2).build().getSelectionPath(start, end, path);
    }
}
