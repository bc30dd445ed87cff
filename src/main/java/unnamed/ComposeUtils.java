/*
 * Helpers the screens call from composition. Most forward to ContentSurface, Spacers or
 * SwitchColors. rememberScrollHolder and switchRow work directly on the Composer's slots and node
 * groups. The icon fields are the only shared state, and each is filled on first use and reused
 * after that.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Collection helpers of the UI code. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The haptics toggle's icon, built on first use. */
    public static ImageVectorRef vibrationIcon;

    /** A read-only set of the elements, in their order. */
    public static Set setOf(Object[] elements) {
        // Kotlin's toSet keeps the first occurrence of each element in array order, so a duplicate
        // appears once, and an empty array gives an empty set.
        return ArraysKt.toSet(elements);
    }

    /** Writes the flag into the state (a write that recomposes its readers). */
    public static void setFlag(BooleanState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The routes' scroll positions, remembered at this point of the composition. */
    public static RouteScrollState rememberScrollHolder(Composer composer) {
        // The first composition of this group finds the empty marker, creates the holder and
        // stores it in the slot just read. Later compositions read the same instance back, so
        // scroll positions outlive recomposition. updateRememberedValue must follow
        // rememberedValue directly, because it writes to the slot that the read used up.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyMarker.EMPTY) {
            remembered = new RouteScrollState();
            composer.updateRememberedValue(remembered);
        }
        // The cast holds only while every composition calls this at the same point of the group,
        // so that the slot it reads is the one it filled.
        return (RouteScrollState) remembered;
    }

    public static void StyledText(String text, Modifier modifier, long color, AutoSizeSpec autoSize, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextOverflowStyle textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ContentSurface.StyledText(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** A switch's colors: checked thumb and track, unchecked thumb and track (the others at their defaults). */
    public static SwitchColors switchColors(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack, Composer composer, int defaults) {
        return new SwitchColors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void VerticalSpacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    private static ImageVector quietStart;

    /** The quiet hours' start row's icon: a placeholder, one solid triangle. */
    public static ImageVector quietStartIcon() {
        // The icon is built on the first call and kept in the static field, so every later call
        // returns the same ImageVector.
        if (quietStart == null) {
            quietStart = IconFactory.placeholder("QuietStart", "M12,3", "L21,20", "H3", "Z");
        }
        return quietStart;
    }

    /** A setting's row: its label, and a switch that hands onChange the other state while enabled. */
    public static void switchRow(String label, boolean checked, boolean enabled, ValueTransform onChange, Composer composer, int changed) {
        // A new group gets its node from the applier factory. A reused group keeps its earlier
        // node, and useNode throws if there is none. The label and the switch then compose as
        // child groups of this node until endGroup(true) closes it.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, new MeasurePolicy("Row", null, null));
        ScreenSupport.text(label, composer);
        SwitchComposable.Switch(checked, onChange::transform, Modifier.INSTANCE, enabled, null, composer, 0, 16);
        composer.endGroup(true);
    }

    /** A note: a line of text in color (bit 1 of defaults leaves the colour at the secondary text's). */
    public static void noteText(String text, long color, Composer composer, int changed, int defaults) {
        // Only the bit of value 2 in defaults is tested: defaults 2 gives
        // ColorTokens.textSecondary whatever color is, while defaults 0 uses color. The changed
        // argument is not passed on.
        ContentSurface.StyledText(text, null, (defaults & 2) != 0 ? ColorTokens.textSecondary : color, null, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 262138);
    }
}
