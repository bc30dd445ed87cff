/*
 * forNumber enforces the 1 to 40 range, while the constructor accepts any number unchecked.
 */
package unnamed;

/**
 * A QR symbol's version (1 to 40; the symbol is 17 + 4 * number modules a side). Versions 7 and up
 * carry their number in an 18-bit BCH(18,6) code.
 */
public final class Version {
    public final int number;

    public Version(int number) {
        this.number = number;
    }

    public static Version forNumber(int number) {
        if (number < 1 || number > 40) {
            throw new IllegalArgumentException("No QR version " + number);
        }
        return new Version(number);
    }

    /** The 18-bit code that carries a version's number. */
    static int encode(int number) {
        int remainder = number << 12;
        // Divides by the generator 0x1F25, aligning its top bit 12 under each set bit from 17
        // down, which leaves a 12-bit remainder. For version 7 this gives 0xC94, so the code is
        // 0x7C94.
        for (int bit = 17; bit >= 12; bit--) {
            if ((remainder & (1 << bit)) != 0) {
                remainder ^= 0x1F25 << (bit - 12);
            }
        }
        return (number << 12) | remainder;
    }

    /** The version whose code is nearest the bits, within 3 differing bits; null when none is. */
    public static Version decodeVersionInfo(int versionBits) {
        int bestDifference = Integer.MAX_VALUE;
        int bestNumber = 0;
        // Versions below 7 are never tried, and the strict < keeps the lower number on a tie.
        for (int number = 7; number <= 40; number++) {
            int difference = Integer.bitCount(encode(number) ^ versionBits);
            if (difference < bestDifference) {
                bestDifference = difference;
                bestNumber = number;
            }
        }
        // For example, 0x7C94 with one bit flipped differs from version 7's code by 1 bit, so
        // version 7 is returned.
        return bestDifference <= 3 ? new Version(bestNumber) : null;
    }
}
