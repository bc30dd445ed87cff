/*
 * Declares two abstract queries that each primitive kind answers.
 */
package unnamed;

/** A JSON primitive: its text, and whether it is written as a quoted string. */
public abstract class PrimitiveValue {
    public abstract String nullLabel();

    public abstract boolean isNullable();
}
