/*
 * Orders byte arrays lexicographically, treating each byte as unsigned 0..255. An array that is a
 * prefix of a longer one sorts first.
 */
package unnamed;

import java.util.Comparator;

public enum UnsignedByteComparator implements Comparator {
    INSTANCE;

    UnsignedByteComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        byte[] val1 = (byte[]) o1;
        byte[] val2 = (byte[]) o2;

        int length = Math.min(val1.length, val2.length);
        for (int i = 0; i < length; i++) {
            int val1Byte = Byte.toUnsignedInt(val1[i]);
            int val2Byte = Byte.toUnsignedInt(val2[i]);
            if (val1Byte != val2Byte) {
                // Comparing 0x80 with 0x01 gives 128 - 1 = 127, so 0x80 sorts after 0x01, whereas
                // a signed comparison would treat it as -128.
                return val1Byte - val2Byte;
            }
        }

        return val1.length - val2.length;
    }

    @Override
    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
