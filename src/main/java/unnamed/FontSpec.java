/*
 * Holds the fields of one provider font as final values set once.
 */
package unnamed;

import android.net.Uri;

/**
 * One font that a font provider gives: the file to open (uri), its weight, whether it is italic, and its
 * index in a TrueType collection (AppUtil.buildFontFamily loads it).
 */
public final class FontSpec {
    public final Uri uri;
    public final int weight;
    public final boolean italic;
    public final int ttcIndex;

    /**
     * The parameter order is uri, ttcIndex, weight, italic, which differs from the field order, so
     * callers pass the collection index second.
     */
    public FontSpec(Uri uri, int ttcIndex, int weight, boolean italic) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
    }
}
