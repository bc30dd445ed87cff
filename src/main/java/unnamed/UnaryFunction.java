/*
 * A single-method interface, so a lambda can supply the formatter.
 */
package unnamed;

/** A function of one value (a metric row's value formatter). */
public interface UnaryFunction {
    Object apply(Object value);
}
