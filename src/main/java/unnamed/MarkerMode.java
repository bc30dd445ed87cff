/*
 * Two marker styles: Value is ordinal 0 and Top is ordinal 1.
 */
package unnamed;

/** How a chart marks the scrubbed sample: a dot on its value, or a glowing dot at the top. */
public enum MarkerMode {
    Value,
    Top
}
