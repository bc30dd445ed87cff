/*
 * A ConditionBase whose check never fails: isSatisfied returns true whatever definition and
 * orientation data it holds.
 */
package unnamed;

public final class AlwaysSatisfiedCheck extends ConditionBase {

    @Override
    public boolean isSatisfied() {
        return true;
    }

    public AlwaysSatisfiedCheck(ValueHolder4 definition, OrientationData orientationData) {
        super(definition, orientationData);
    }
}
