/*
 * Static lookup table sized to the length of StringBuilders.createArray(9). Indexes 0 to 8 get
 * case numbers 1 to 9, for example index 6 maps to 3 and indexes 2 to 5 map to 4 to 7; any further
 * slot stays 0.
 */
package unnamed;

public abstract class WhenMappings {
    public static final int[] mappings;

    static {
        int[] iArr = new int[StringBuilders.createArray(9).length];
        // A NoSuchFieldError inside any of these blocks is swallowed, which leaves that slot at 0.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[6] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[4] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        mappings = iArr;
    }
}
