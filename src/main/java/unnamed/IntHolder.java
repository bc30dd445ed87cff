/*
 * Mutable box for one nullable Integer, which is null until assigned.
 */
package unnamed;

public final class IntHolder {
    public Integer value;
}
