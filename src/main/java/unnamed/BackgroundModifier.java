/*
 * Delegates to Event.background unchanged, so both names give the same modifier for the same
 * colour and shape.
 */
package unnamed;

/** A background of a colour in a shape (Event.background) under the name some screens give it. */
public abstract class BackgroundModifier {
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return Event.background(modifier, color, shape);
    }
}
