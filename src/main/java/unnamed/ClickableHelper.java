/*
 * Builds click modifiers. Every overload ends in the Callable2 clickable, which appends a
 * Clickable element to the modifier chain. That element keeps enabled, label, role and onClick,
 * and hands out onClick only while enabled. The class also carries unrelated helpers: a decoder
 * wrapper that names the failing field, a zxing grid sampler and a close icon built once.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

import java.util.Objects;

/** The clickable modifier: a click on its node runs onClick while enabled. */
public abstract class ClickableHelper {
    /** Bits of defaults: 1 leaves enabled at true, 2 the label and 4 the role at none. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, ClickableOptions role, Callable2 onClick, int defaults) {
        // Each set bit in defaults overrides its argument. With defaults 1 and enabled false, the
        // element is still enabled; with defaults 6, label and role become null whatever was
        // passed.
        return modifier.then(new Clickable((defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : label,
                (defaults & 4) != 0 ? null : role, onClick));
    }

    public static Modifier g(Modifier modifier, boolean enabled, String label, ClickableOptions role, Callable2 onClick, int defaults) {
        return clickable(modifier, enabled, label, role, onClick, defaults);
    }

    /** A click that performs an Action (the label offer's report buttons). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, ClickableOptions role, Action onClick, int defaults) {
        // Each call wraps the Action in a new lambda, so two modifiers built from the same Action
        // never compare equal.
        return clickable(modifier, enabled, label, role, () -> {
            onClick.perform();
            return kotlin.Unit.INSTANCE;
        }, defaults);
    }

    /** A clickable surface: enabled decides whether a click runs onClick; the interaction source and ripple only draw. */
    public static Modifier clickable(Modifier modifier, InteractionTracker interactionSource, FixedDuration indication, boolean enabled, Callable2 onClick) {
        // The interaction source and indication are dropped, and defaults 0 keeps enabled exactly
        // as passed.
        return clickable(modifier, enabled, null, null, onClick, 0);
    }

    static final class Clickable implements Modifier.Element, UiNode.ClickHandler {
        final boolean enabled;
        final String label;
        final ClickableOptions role;
        final Callable2 onClick;

        Clickable(boolean enabled, String label, ClickableOptions role, Callable2 onClick) {
            this.enabled = enabled;
            this.label = label;
            this.role = role;
            this.onClick = onClick;
        }

        @Override
        public Callable2 clickHandler() {
            // A disabled element reports no handler, even though it still holds onClick.
            return enabled ? onClick : null;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Clickable)) {
                return false;
            }
            Clickable clickable = (Clickable) other;
            // onClick is compared by identity, so a lambda recreated on every recomposition yields
            // an unequal element each time.
            return enabled == clickable.enabled && Objects.equals(label, clickable.label) && role == clickable.role && onClick == clickable.onClick;
        }

        @Override
        public int hashCode() {
            // role is left out of the hash. Equal elements still hash alike, because equals checks
            // every field that is hashed here.
            return Objects.hash(enabled, label, onClick);
        }
    }

    /** Reads an id that travels as a number, naming the field in the error when it is not one. */
    public static int decodeId(kotlinx.serialization.encoding.Decoder decoder, String field) {
        try {
            return decoder.decodeInt();
        } catch (kotlinx.serialization.SerializationException | NumberFormatException e) {
            // The original failure is kept as the cause, so it stays in the exception chain.
            throw new kotlinx.serialization.SerializationException("Invalid " + field, e);
        }
    }

    /** clickable, under the short name some rows call it by. */
    public static Modifier g(Modifier modifier, boolean enabled, String label, ClickableOptions role, NoArgFunction onClick, int defaults) {
        return clickable(modifier, enabled, label, role, onClick, defaults);
    }

    public static Modifier clickableWith(Modifier modifier, boolean enabled, String label, ClickableOptions role, Callable2 onClick, int defaults) {
        return clickable(modifier, enabled, label, role, onClick, defaults);
    }

    /** Samples a width by height grid of modules from the image through the transform (zxing's GridSampler). */
    public static BitGrid sample(BitGrid image, int width, int height, PerspectiveTransform transform) throws NoStackTraceException {
        try {
            return new BitGrid(GridSampler.getInstance().sampleGrid(image.matrix, width, height, transform));
        } catch (NotFoundException e) {
            // The same shared INSTANCE is thrown on every failure instead of a new exception.
            throw NoStackTraceException.INSTANCE;
        }
    }

    private static ImageVector closeIcon;

    /** A dialog's close icon: a placeholder, one solid cross. */
    public static ImageVector closeIcon() {
        // The icon is built on the first call and reused after that.
        if (closeIcon == null) {
            closeIcon = IconFactory.placeholder("Close", "M6,4", "L12,10", "L18,4", "L20,6", "L14,12", "L20,18", "L18,20", "L12,14", "L6,20", "L4,18", "L10,12", "L4,6", "Z");
        }
        return closeIcon;
    }
}
