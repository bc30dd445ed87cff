/*
 * Static helpers that write values into the composer's current node. Writes are skipped when the
 * value equals the one remembered from the last pass. Most methods forward to updateIfChanged or
 * Composer.apply, and textSp, spInt and spDouble all return HomeUiHelpers.sp of their argument.
 * The other wrappers differ only in name and argument order, so a caller may use whichever name
 * its screen expects.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** Updates the current node through a setter when the value differs from the one last set. */
public abstract class NodeUpdater {
    /** A turned-off channel's row icon (ChannelOffRow), built once. */
    public static VectorIcon notificationsOffIcon;

    public static void updateIfChanged(Function2 setter, Composer composer, Object value) {
        // While inserting, the write always happens, because a new node has no earlier value.
        // Otherwise Objects.equals compares the value with the remembered slot, so a null that
        // meets a remembered null is also skipped. Example: remembered 5 and value 5 means no
        // call; value 6 remembers 6 and runs the setter.
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            // The value is remembered before apply, so the next pass compares against it.
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Runs op on the current node each time the composition passes here. */
    public static void apply(Composer composer, Function2 op) {
        composer.apply(kotlin.Unit.INSTANCE, op);
    }

    /** Sets the node's key hash through setter when it changed, then runs check on the node. */
    public static void setKeyHashIfChanged(Object keyHash, Composer composer, Function2 setter, Composer same, Function2 check) {
        // The key hash is written only when it changed, but check runs on every pass, after the
        // hash.
        updateIfChanged(setter, composer, keyHash);
        composer.apply(kotlin.Unit.INSTANCE, check);
    }

    /** Runs block on the current node (the layout-node check). */
    public static void init(Composer composer, Function2 block) {
        composer.apply(kotlin.Unit.INSTANCE, block);
    }

    /** Runs the key-hash block on the current node (as apply). */
    public static void applyHash(Composer composer, Function2 block) {
        apply(composer, block);
    }

    /** updateIfChanged, applyHash and HomeUiHelpers.sp under the names the Today banner calls them. */
    public static void setNodeValue(Function2 setter, Composer composer, Object value) {
        updateIfChanged(setter, composer, value);
    }

    public static void initKeyHash(Composer composer, Function2 block) {
        applyHash(composer, block);
    }

    public static long textSp(double value) {
        // All three sp helpers return HomeUiHelpers.sp of the given number; they differ only in
        // the parameter type.
        return HomeUiHelpers.sp(value);
    }

    /** A size in sp (the notification settings' names for HomeUiHelpers.sp). */
    public static long spInt(int value) {
        return HomeUiHelpers.sp(value);
    }

    public static long spDouble(double value) {
        return HomeUiHelpers.sp(value);
    }
}
