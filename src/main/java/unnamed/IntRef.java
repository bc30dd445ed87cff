/*
 * Boxes a mutable int. toString shows the value and the identity hash in hex, for example
 * IntRef(element = 3)@1b6d3586.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    public final String toString() {
        int value = element;
        int hashCode = ((Object) this).hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        String hashString = Integer.toString(hashCode, 16);
        hashString.getClass();
        return "IntRef(element = " + value + ")@" + hashString;
    }
}
