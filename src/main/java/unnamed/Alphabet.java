/*
 * Pairs a named character table with its bits per character, taken as the trailing zeros of the
 * table's length.
 */
package unnamed;

/** The characters of a base encoding, each standing for one value of bitsPerChar bits. */
public final class Alphabet {
    public final String name;
    public final char[] chars;
    public final int bitsPerChar;

    public Alphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
        // This equals log2 of the length only when the length is a power of two: 64 characters
        // give 6, 32 give 5.
        this.bitsPerChar = Integer.numberOfTrailingZeros(chars.length);
    }
}
