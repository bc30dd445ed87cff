/*
 * Abstract indexed store of floats; subclasses supply reading, writing, clearing, sizing and
 * copying.
 */
package unnamed;

public abstract class FloatBuffer {
    public abstract void clear();

    public abstract FloatBuffer copy();

    public abstract float getValue(int i);

    public abstract void setValue(float f, int i);

    public abstract int size();
}
