/*
 * Each entry's sort key comes from a cast chosen by mode. Any mode other than 6 reads the entry as
 * a ValuePair and returns its second value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The sort key of an environment report's entries: 6 a period's start, 7 an indexed sample's time. */
public final class SelectorLambda implements Function1 {
    public final int mode;

    public SelectorLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object item) {
        return mode == 6 ? ((AssessedPeriod) item).start : ((ValuePair) item).second;
    }
}
