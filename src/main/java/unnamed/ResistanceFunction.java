/*
 * Returns overscrollOffset minus a pull-back: maxResistance minus |delta| when |delta| is above
 * 0.7 × max and at most max, otherwise 0.3 × max. For example, with max 100, delta 80 gives offset
 * − 20 and delta 10 gives offset − 30.
 */
package unnamed;

public final class ResistanceFunction implements ScrollDeltaProvider {
    @Override
    public float computeScrollDelta(float overscrollOffset, float delta, float maxResistance) {
        float absInput = Math.abs(
                overscrollOffset + delta - overscrollOffset
        );
        return overscrollOffset -
                (absInput <= maxResistance && maxResistance -
                        (0.3f * maxResistance - 0 * absInput) < absInput ?
                        maxResistance - absInput :
                        0.3f * maxResistance -
                                0 * absInput);
    }
}
