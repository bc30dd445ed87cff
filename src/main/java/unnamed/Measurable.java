/*
 * One method that builds a component's instance from a StyleBuilder.
 */
package unnamed;

/**
 * Makes a component's instance from the container it is resolved in.
 */
public interface Measurable {
    Object resolve(StyleBuilder builder);
}
