/*
 * Declares a composition local key whose default comes from a lambda that makes a new
 * ConstantsSource of ConstantsSource.BLACK.
 */
package unnamed;

/** The content color local: the color text takes when neither it nor its style sets one. */
public abstract class DefaultDuration {
    public static final CompositionLocalKey local = new CompositionLocalKey(() -> new ConstantsSource(ConstantsSource.BLACK));
}
