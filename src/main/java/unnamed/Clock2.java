/*
 * Captures System.nanoTime once, when the class initializes, beside a zero offset.
 */
package unnamed;

public abstract class Clock2 {

    public static final int INITIAL_OFFSET = 0;

    public static final long START_NANOS = System.nanoTime();

}
