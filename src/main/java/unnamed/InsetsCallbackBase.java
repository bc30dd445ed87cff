/*
 * Abstract base whose only state is the dispatch mode, fixed at construction for subclasses to
 * read.
 */
package unnamed;

/** The base of an inset-animation callback: its dispatch mode (1 hands the insets on to children, 0 stops them). */
public abstract class InsetsCallbackBase {
    public final int dispatchMode;

    public InsetsCallbackBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }
}
