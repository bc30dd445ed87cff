/*
 * Empty annotation type; with no @Retention it is recorded in class files but not visible at
 * runtime.
 */
package unnamed;

public @interface Marker {
}
