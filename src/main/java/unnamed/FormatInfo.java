/*
 * Decodes QR format information. encode builds each of the 32 possible masked codes, decode picks
 * the one nearest the two read copies, and the constructor splits the winning 5 data bits.
 */
package unnamed;

/**
 * A QR symbol's format information: its error-correction level bits and data mask, read from the
 * 15-bit BCH(15,5) code that the symbol carries twice (masked with 0x5412).
 */
public final class FormatInfo {
    public final int errorCorrectionBits;
    public final int mask;

    public FormatInfo(int data) {
        // Bits 4..3 give the error-correction bits and bits 2..0 the mask, so data 21 (binary
        // 10101) yields 2 and 5.
        this.errorCorrectionBits = (data >> 3) & 0x03;
        this.mask = data & 0x07;
    }

    /** The masked 15-bit code that carries the 5 data bits. */
    static int encode(int data) {
        int remainder = data << 10;
        // For each set bit from 14 down to 10, 0x537 shifted under it is XORed away, leaving a
        // 10-bit remainder below the 5 data bits.
        for (int bit = 14; bit >= 10; bit--) {
            if ((remainder & (1 << bit)) != 0) {
                remainder ^= 0x537 << (bit - 10);
            }
        }
        return ((data << 10) | remainder) ^ 0x5412;
    }

    /** The format whose code is nearest either copy, within 3 differing bits; null when none is. */
    public static FormatInfo decode(int maskedBits1, int maskedBits2) {
        int bestDifference = Integer.MAX_VALUE;
        int bestData = 0;
        for (int data = 0; data < 32; data++) {
            int code = encode(data);
            int difference = Math.min(Integer.bitCount(code ^ maskedBits1), Integer.bitCount(code ^ maskedBits2));
            // Strict < keeps the lowest data value when two codes tie.
            if (difference < bestDifference) {
                bestDifference = difference;
                bestData = data;
            }
        }
        return bestDifference <= 3 ? new FormatInfo(bestData) : null;
    }
}
