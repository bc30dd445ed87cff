/*
 * Holds only the string constant center; the class has no instances or behaviour.
 */
package unnamed;

/** A row's children's arrangement that Arrangements does not name: centred. */
public abstract class HorizontalArrangements {
    public static final String center = "center";
}
