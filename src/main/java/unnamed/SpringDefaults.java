/*
 * Static holder of CONTENT, a MemoizedLambda built from SpringCurve.FIRST when the class loads.
 */
package unnamed;

public abstract class SpringDefaults {
    public static final MemoizedLambda CONTENT;

    static {
        SpringCurve first = SpringCurve.FIRST;
        CONTENT = new MemoizedLambda(1121996006, first, false);
        SpringCurve second = SpringCurve.SECOND;
        new MemoizedLambda(1716959002, second, false);
    }
}
