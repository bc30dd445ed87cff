/*
 * A one-method interface that maps a double to a double and can be written as a lambda.
 */
package unnamed;

/** A function of one double, such as a scale's forward or inverse mapping. */
public interface DoubleFunction {
    double evaluate(double input);
}
