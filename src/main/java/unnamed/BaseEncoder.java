/*
 * Turns bytes into characters of an alphabet, bitsPerChar bits per character; subclasses write
 * whole blocks through encodeBlock, and encodePartial packs the trailing bytes into a long and
 * reads them back from the top in bitsPerChar-bit groups.
 */
package unnamed;

import java.io.IOException;

/** A base encoding over an alphabet: whole blocks by the subclass, the last partial block here. */
public abstract class BaseEncoder {
    public final Alphabet alphabet;
    public final Character paddingChar;

    public BaseEncoder(Alphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encodeBlock(StringBuilder sb, byte[] bytes, int length) throws IOException;

    /** Encodes the last length bytes from offset, padding the output to a whole block. */
    public final void encodePartial(StringBuilder sb, byte[] bytes, int offset, int length) {
        int bits = alphabet.bitsPerChar;
        long buffer = 0;
        for (int i = 0; i < length; i++) {
            // Each byte is shifted in and the buffer then moves up one more byte, so the data sits
            // one zero byte above the bottom and the last character's missing low bits read as
            // zeros.
            buffer = (buffer | (bytes[offset + i] & 255)) << 8;
        }
        // For base 64 (6 bits) and the single byte 0xFF: buffer 0xFF00, shift 10, giving index 63,
        // then 0xFF0 & 63 = 48; the loop stops at done 12.
        int shift = (length + 1) * 8 - bits;
        int done = 0;
        for (; done < length * 8; done += bits) {
            // The mask chars.length - 1 picks the right bits only when the alphabet holds exactly
            // 2^bits characters.
            sb.append(alphabet.chars[(int) (buffer >>> (shift - done)) & (alphabet.chars.length - 1)]);
        }
        if (paddingChar != null) {
            // A block is the least number of bytes that fills whole characters: 3 for base 64.
            int blockBits = 8 * bits / Math.min(8, Integer.lowestOneBit(bits));
            // For base 64, blockBits = 48 / 2 = 24, so padding at done 12 and 18 adds two
            // characters, four in all.
            for (; done < blockBits; done += bits) {
                sb.append(paddingChar.charValue());
            }
        }
    }
}
