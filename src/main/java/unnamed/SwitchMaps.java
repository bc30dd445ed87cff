/*
 * Builds the per-ordinal case table for Priority switches, where each constant's ordinal maps to
 * ordinal plus one, so case numbers start at 1.
 */
package unnamed;

/** Case numbers of enum switches, by ordinal: each constant's case in declaration order. */
public final class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$Priority = caseNumbers(Priority.values().length);

    private SwitchMaps() {
    }

    private static int[] caseNumbers(int count) {
        int[] cases = new int[count];
        for (int i = 0; i < count; i++) {
            cases[i] = i + 1;
        }
        return cases;
    }
}
