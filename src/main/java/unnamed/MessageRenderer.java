package unnamed;

/** Scrolling. */
public abstract class MessageRenderer {
    /** The message of the error that a detailed pairing error carries. */
    public static int messageResFor(PairingError detail) {
        return detail.getMessageRes();
    }

    /** value rounded to the nearest integer (NaN cannot be rounded). */
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** A scroll position remembered at this point of the composition. */
    public static ScrollPosition rememberScroll(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyMarker.EMPTY) {
            remembered = new ScrollPosition();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollPosition) remembered;
    }

    /** Lets the node's content scroll vertically by position while enabled. */
    public static Modifier verticalScroll(Modifier modifier, ScrollPosition position, boolean enabled) {
        return modifier.then(new Scroll(position, enabled));
    }

    /** A modifier element that scrolls its node's content. */
    public static final class Scroll implements Modifier.Element {
        public final ScrollPosition position;
        public final boolean enabled;

        Scroll(ScrollPosition position, boolean enabled) {
            this.position = position;
            this.enabled = enabled;
        }
    }
}
