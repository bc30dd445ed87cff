/*
 * Exposes DEFAULT_VALUE as zero and builds an IntValueHolder of zero when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new IntValueHolder(0);
    }
}
