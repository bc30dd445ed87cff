/*
 * Holds one mutable resolution, null until some code assigns it.
 */
package unnamed;

/** The font resolution a text waits on; {@link FontStateChecker} refuses to go on while it is unset. */
public final class FontResolutionState {
    public Object resolution;
}
