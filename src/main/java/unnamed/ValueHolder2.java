/*
 * Holds one value and dereferences it in the constructor, so a null argument fails at once.
 */
package unnamed;

public final class ValueHolder2 {

    public final HeldValue value;

    public ValueHolder2(HeldValue value) {
        value.getClass();
        this.value = value;
    }
}
