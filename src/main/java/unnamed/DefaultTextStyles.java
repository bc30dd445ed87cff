/*
 * Exposes TextStyleFactory.body as the fallback body text style.
 */
package unnamed;

/** The text styles that text takes when no theme gives one. */
public abstract class DefaultTextStyles {
    public static final TextStyle body = TextStyleFactory.body;
}
