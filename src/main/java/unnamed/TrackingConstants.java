/*
 * Holds one MemoizedLambda created once when the class is initialized.
 */
package unnamed;

public abstract class TrackingConstants {
    public static final MemoizedLambda content = new MemoizedLambda(641200809, ComposerSlot.CONTENT, false);
}
