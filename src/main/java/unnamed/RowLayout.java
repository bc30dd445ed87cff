package unnamed;

/** Row measure policies under the class name some screens use (see RowPolicies). */
public abstract class RowLayout extends RowPolicies {
}
