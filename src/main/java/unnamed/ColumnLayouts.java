package unnamed;

/** Column measure policies under the class name some screens use (see ColumnPolicies). */
public abstract class ColumnLayouts extends ColumnPolicies {
}
