/*
 * Lets a picker hand on any enum entry by its name.
 */
package unnamed;

/** An enum's entry as a picker hands it on (ValueSetter 10 keeps its name). */
public interface EnumValue {
    String name();
}
