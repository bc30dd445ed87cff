/*
 * Stores the kind int, fixed at construction, for subclasses to read.
 */
package unnamed;

/** Base of a source built with an int of its kind ({@link RandomSource} passes 0). */
public abstract class BaseRequest {
    public final int kind;

    protected BaseRequest(int kind) {
        this.kind = kind;
    }
}
