/*
 * Declares one method producing a value from a JsonInput scope and a float.
 */
package unnamed;

public interface ValueProvider {

    Object getValue(JsonInput scope, float value);
}
