/*
 * A Measurable whose resolve ignores its StyleBuilder and returns the object passed to the
 * constructor, whatever id it was given.
 */
package unnamed;

public final class ConstantResult implements Measurable {
    public final int id;
    public final Object value;

    public ConstantResult(int i, Object obj) {
        this.id = i;
        this.value = obj;
    }

    @Override
    public final Object resolve(StyleBuilder styleBuilder) {
        int i = this.id;
        return this.value;
    }
}
