/*
 * Ordinal 0 is Precise and ordinal 1 is City, in declaration order.
 */
package unnamed;

/** How precise a chosen location is: an exact fix or a city. */
public enum Precision {
    Precise,
    City
}
