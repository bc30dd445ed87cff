/*
 * Builds arrays in one static block, each indexed by enum ordinal. Each entry is the 1-based case
 * number a switch jumps to, and an ordinal left at 0 falls to the switch's default.
 */
package unnamed;

/* Ordinal-to-case tables used by enum switches. */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ModeType;
    public static final int[] $SwitchMap$unnamed$LevelType;

    static {
        // Sizing each table by values().length gives one slot per constant, so every ordinal
        // indexes in range even when no case is written for it.
        int[] modeMap = new int[ModeType.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            modeMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        int[] stateMap = new int[StateType.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            stateMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            stateMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            stateMap[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            stateMap[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        int[] optionMap = new int[OptionType.values().length];
        try {
            optionMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            optionMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // The OptionType table is the one published under the ModeType map.
        $SwitchMap$unnamed$ModeType = optionMap;
        // Case numbers follow the switch's case order, not ordinal order: ordinal 2 maps to case
        // 1, ordinal 0 to case 2 and ordinal 1 to case 3, so the LevelType with ordinal 0 runs the
        // second case.
        int[] levelMap = new int[LevelType.values().length];
        // Writing index 2 needs LevelType to have at least three constants; with fewer, the store
        // throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError catch does not handle,
        // and class loading fails.
        try {
            levelMap[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            levelMap[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            levelMap[1] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$LevelType = levelMap;
    }
}
