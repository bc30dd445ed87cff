package unnamed;

/** Row policies under the class name some screens call them by (see RowPolicies). */
public abstract class Rows extends RowPolicies {
}
