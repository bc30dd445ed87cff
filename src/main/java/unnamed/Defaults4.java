/*
 * Holds an int zero and calls SizeProvider.create once, when the class is initialised.
 */
package unnamed;

public abstract class Defaults4 {
    public static final int ZERO = 0;

    static {
        SizeProvider.create(0, 0, ZERO, 0, 5);
    }
}
