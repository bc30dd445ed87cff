package unnamed;

public final class MaskUtil {
    private MaskUtil() {
    }

    /** The last value that start, start + step … reaches without passing end. */
    public static int progressionLast(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
