package unnamed;

/** Column measure policies under the name some screens use (see ColumnPolicies). */
public abstract class ColumnMeasurePolicies extends ColumnPolicies {
}
