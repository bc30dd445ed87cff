package unnamed;

import kotlin.jvm.functions.Function2;

/** Node updates and text units as the screens call them (updateIfChanged is NodeUpdater's). */
public abstract class ComposeRuntimeHelper extends NodeUpdater {
    /** Runs block on the current node (the layout-node check after the key hash). */
    public static void addSideEffect(Composer composer, Function2 block) {
        composer.apply(kotlin.Unit.INSTANCE, block);
    }

    public static void f0(Function2 setter, Composer composer, Object value) {
        updateIfChanged(setter, composer, value);
    }

    public static void c0(Composer composer, Function2 block) {
        addSideEffect(composer, block);
    }

    public static void reconcile(Composer composer, Function2 block) {
        addSideEffect(composer, block);
    }

    public static void applySlot(Composer composer, Function2 block) {
        addSideEffect(composer, block);
    }

    public static void applyUpdater(Composer composer, Function2 block) {
        addSideEffect(composer, block);
    }

    public static void applyUpdate(Composer composer, Function2 block) {
        addSideEffect(composer, block);
    }

    public static void applyNode(Composer composer, Function2 block) {
        addSideEffect(composer, block);
    }

    public static void apply(Composer composer, Function2 block) {
        addSideEffect(composer, block);
    }

    public static void update(Composer composer, Function2 block) {
        addSideEffect(composer, block);
    }

    /** value sp as a text unit. */
    public static long sp(int value) {
        return HomeUiHelpers.sp(value);
    }

    public static long packInt(int value) {
        return HomeUiHelpers.sp(value);
    }

    public static long toDp(int value) {
        return HomeUiHelpers.sp(value);
    }

    public static long fontSizeOf(int value) {
        return HomeUiHelpers.sp(value);
    }

    public static long Q(double value) {
        return HomeUiHelpers.sp(value);
    }

    public static long packDouble(double value) {
        return HomeUiHelpers.sp(value);
    }

    public static long spDecimal(double value) {
        return HomeUiHelpers.sp(value);
    }

    public static long spDouble(double value) {
        return HomeUiHelpers.sp(value);
    }

    /** value em (relative to the font size) as a text unit. */
    public static long em(double value) {
        return HomeUiHelpers.packFloatWithBits((float) value, 8589934592L);
    }

    /** Two floats packed in a long, the first in the upper half (an offset or an origin). */
    public static long packTwoFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
