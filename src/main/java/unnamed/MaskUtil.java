package unnamed;

public final class MaskUtil {
    private MaskUtil() {
    }

    /** The last value that start, start + step … reaches without passing end. */
    public static int progressionLast(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /**
     * The changed flags of a call, as they hold when its scope restarts: a parameter that was
     * different is now the same; same, static and unknown stay; the force bit stays.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return flags & 0xC9249249 | lowBits | highBits >> 1 | lowBits << 1 & highBits;
    }
}
