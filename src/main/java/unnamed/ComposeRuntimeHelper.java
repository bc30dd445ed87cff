/*
 * Static entry points that the screens call for node updates, text units and two small form
 * widgets. Most names are aliases: each forwards straight to addSideEffect, to updateIfChanged or
 * to HomeUiHelpers.sp, so a change to one target changes every alias of it. The form widgets open
 * a replaceable group, emit their children through ScreenSupport, BasicText2 or textButton, and
 * close that group before returning, so the composer's group stack stays balanced. packTwoFloats
 * is the only value worked out in this class itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Node updates and text units as the screens call them (updateIfChanged is NodeUpdater's). */
public abstract class ComposeRuntimeHelper extends NodeUpdater {
    /** Runs block on the current node (the layout-node check after the key hash). */
    public static void addSideEffect(Composer composer, Function2 block) {
        // Every call passes kotlin.Unit as the value, so all the aliases below send the same value
        // along with their block.
        composer.apply(kotlin.Unit.INSTANCE, block);
    }

    public static void f0(Function2 setter, Composer composer, Object value) {
        // Arguments pass through in the same order, and whether setter runs is decided inside
        // updateIfChanged.
        updateIfChanged(setter, composer, value);
    }

    public static void c0(Composer composer, Function2 block) {
        // c0 and the seven methods after it, reconcile through update, all forward unchanged to
        // addSideEffect, so they differ only in name.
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
        // packInt, toDp and fontSizeOf return exactly what sp returns for the same int, so sp(14)
        // and toDp(14) give equal longs.
        return HomeUiHelpers.sp(value);
    }

    public static long toDp(int value) {
        return HomeUiHelpers.sp(value);
    }

    public static long fontSizeOf(int value) {
        return HomeUiHelpers.sp(value);
    }

    public static long Q(double value) {
        // Q and the three double methods after it pass the double unchanged to HomeUiHelpers.sp,
        // so a value such as 12.5 is not cut to an int on the way.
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
        // The double is narrowed to float before packing, so digits beyond float precision are
        // dropped, and the second argument is the same constant on every call.
        return HomeUiHelpers.packFloatWithBits((float) value, 8589934592L);
    }

    /** Two floats packed in a long, the first in the upper half (an offset or an origin). */
    public static long packTwoFloats(float first, float second) {
        // The second float's bits are masked to 32 bits so that sign extension from a negative
        // value cannot spill into the upper half. For example, 1.0f and 2.0f have bits 0x3F800000
        // and 0x40000000 and pack to 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    /**
     * A labelled text field (the sign-in and password-reset forms): the label, then value, which a typed
     * text replaces through onValueChange while enabled. keyboardType (6 an email) and keyboardOptions only
     * shape the keyboard, and secret only how the text draws, which the node tree stand-in leaves out.
     */
    public static void AirQualityCard(String label, String value, AuthProvider onValueChange, boolean secret, int keyboardType,
            Object keyboardOptions, boolean enabled, Composer composer, int changed, int defaults) {
        // One replaceable group with a fixed key wraps both children, so the label and the field
        // keep their positions across recompositions.
        composer.startReplaceableGroup(-1297401531);
        // The label is emitted before the field, so it is the group's first child.
        ScreenSupport.text(label, composer);
        // value, onValueChange, enabled and keyboardOptions are forwarded to BasicText2.render,
        // and its other arguments are the same constants on every call.
        BasicText2.render(value, onValueChange, null, enabled, null, keyboardOptions, null, true, 1, 1, null, null, null, null, null, composer, 0, 0, 4);
        composer.endGroup(false);
    }

    /** The form's main button (send, sign in), labelled label and clickable while enabled. */
    public static void SelectableChip(int defaults, ClickAction onClick, Composer composer, String label, boolean enabled) {
        // SelectableChip and ToggleChip differ only in the key they hand to chip, so each button
        // gets its own group and its own remembered lambda.
        chip(-1297401530, onClick, composer, label, enabled);
    }

    /** The form's second button (back, switch form), labelled label and clickable while enabled. */
    public static void ToggleChip(int defaults, ClickAction onClick, Composer composer, String label, boolean enabled) {
        chip(-1297401529, onClick, composer, label, enabled);
    }

    private static void chip(int key, ClickAction onClick, Composer composer, String label, boolean enabled) {
        // The same key opens the group and keys the remembered content lambda, which ties the
        // lambda to this button's position.
        composer.startReplaceableGroup(key);
        MemoizedLambda content = ComposableLambdaFactory.rememberComposableLambda(key, (kotlin.jvm.functions.Function3) (scope, inner, changed) -> {
            // The label is drawn through the Composer that the lambda receives as its second
            // argument, not through the outer composer.
            ScreenSupport.text(label, (Composer) inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        // onClick and enabled go straight to textButton, and the remembered lambda is passed as
        // its content.
        ComposableLambdaFactory.textButton(onClick, null, enabled, null, null, null, content, composer, 0, 2);
        composer.endGroup(false);
    }
}
